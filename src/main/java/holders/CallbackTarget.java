/*
 * Accepts any object as the target and keeps it final; the class is open to subclasses.
 */
package holders;

/** Holds the object a callback forwards to. */
public class CallbackTarget implements widgets.MenuItemClickListener {
    public final Object target;

    public CallbackTarget(Object target) {
        this.target = target;
    }
}
