/*
 * Responds to touch-exploration changes by adjusting a view chosen through a CallbackHolder: type
 * 4 targets a SearchBar, and any other type targets a DropdownDelegate's icon. Equality and
 * hashing follow the delegate, so two listeners that wrap equal holders compare equal and hash
 * alike.
 */
package accessibility.compat;

import viewsupport.ViewSupport;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.search.SearchBar;

import java.util.WeakHashMap;

import widgets.TextFieldUtils;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final listeners.CallbackHolder delegate;

    public TouchExplorationListener(listeners.CallbackHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener touchExplorationListener = (TouchExplorationListener) o;
        return delegate.equals(touchExplorationListener.delegate);
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean touchExplorationEnabled) {
        listeners.CallbackHolder holder = this.delegate;
        switch (holder.type){
            case 4:
                int searchBarConstant = SearchBar.x0;
                ((SearchBar) holder.target).setFocusableInTouchMode(touchExplorationEnabled);
                break;
            default:
                endicons.DropdownDelegate dropdownDelegate = (endicons.DropdownDelegate) holder.target;
                AutoCompleteTextView autoCompleteTextView = dropdownDelegate.autoCompleteTextView;
                // The icon changes only for a non-null AutoCompleteTextView that TextFieldUtils
                // reports as not editable; otherwise the callback does nothing.
                if (autoCompleteTextView != null && !TextFieldUtils.isEditable(autoCompleteTextView)) {
                    int importance = touchExplorationEnabled ? 2 : 1;
                    WeakHashMap viewMap = ViewSupport.viewMap;
                    dropdownDelegate.iconView.setImportantForAccessibility(importance);
                    break;
                }
                break;
        }
    }
}
