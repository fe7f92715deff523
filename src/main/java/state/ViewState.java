/*
 * Base of the view states; holds only a priority fixed at construction.
 */
package state;

/** A loading state; a higher priority replaces a lower one while loading. */
public class ViewState {
    public final int priority;

    public ViewState(int priority) {
        this.priority = priority;
    }
}
