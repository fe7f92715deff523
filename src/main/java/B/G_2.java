/*
 * Lookup contract: c returns the set of components registered under one qualified type.
 */
package B;

import java.util.Set;

/** Firebase's ComponentContainer, which the build does not have: c gives all components of a type. */
public interface G_2 {
    Set c(o3.p qualified);
}
