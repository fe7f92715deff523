/*
 * Loading state, the only one whose priority comes from the caller.
 */
package state;

/** Loading, with a priority. */
public final class LoadingState extends ViewState {
    public LoadingState(int priority) {
        super(priority);
    }
}
