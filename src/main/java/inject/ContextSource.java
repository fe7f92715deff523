/*
 * The context is kept as a plain Object, so users must cast it.
 */
package inject;

/** Holds the context a provider builds from. */
public final class ContextSource {
    public final Object context;

    public ContextSource(Object context) {
        this.context = context;
    }
}
