/*
 * Loaded state with priority zero; a new instance per construction.
 */
package state;

/** Loaded. */
public final class LoadedState extends ViewState {
    public LoadedState() {
        super(0);
    }
}
