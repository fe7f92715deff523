/*
 * Idle state shared through INSTANCE; the private constructor stops other instances; priority
 * zero.
 */
package state;

/** Nothing loading. */
public final class IdleState extends ViewState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
        super(0);
    }
}
