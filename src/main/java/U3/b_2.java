/*
 * Bundles a set of library versions with the c_2 registrar; both references are final and kept
 * exactly as passed in.
 */
package U3;

import java.util.Set;

/** Firebase's DefaultUserAgentPublisher, which the build does not have: the library versions and the registrar. */
public final class b_2 {
    public final Set components;
    public final c_2 registrar;

    public b_2(Set components, c_2 registrar) {
        this.components = components;
        this.registrar = registrar;
    }
}
