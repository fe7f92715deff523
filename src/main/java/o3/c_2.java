/*
 * e receives a G_2 and returns an untyped Object.
 */
package o3;

import B.G_2;

/** Firebase's ComponentFactory, which the build does not have. */
public interface c_2 {
    Object e(G_2 container);
}
