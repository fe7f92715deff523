/*
 * Failure state with priority zero; callers create a new instance each time.
 */
package state;

/** Failed, final. */
public final class FailedState extends ViewState {
    public FailedState() {
        super(0);
    }
}
