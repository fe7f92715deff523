package holders;

/** Holds the object a callback forwards to. */
public class Clock implements widgets.OverflowMenu {
    public final Object target;

    public Clock(Object target) {
        this.target = target;
    }
}
