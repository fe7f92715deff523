/*
 * Only a(Class) creates instances, a new one on every call, so two wrappers of the same class are
 * never the same object.
 */
package o3;

/** Firebase's Qualified, which the build does not have: a component type; a(Class) is unqualified. */
public final class p {
    public final Class type;

    private p(Class type) {
        this.type = type;
    }

    public static p a(Class type) {
        return new p(type);
    }
}
