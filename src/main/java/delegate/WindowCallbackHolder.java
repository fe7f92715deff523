/*
 * Immutable holder of one Window.Callback, fixed at construction, with no behaviour of its own.
 */
package delegate;

import android.view.Window;

/** Holds a window callback. */
public final class WindowCallbackHolder {
    public final Window.Callback windowCallback;

    public WindowCallbackHolder(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
