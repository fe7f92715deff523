/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with its integer id, an
 * optional argument-spec class and an optional ViewPredicate. The static initializer builds a
 * fixed table of these wrappers, and some of them are kept in named constants. Every constructor
 * leads into the five-argument one, which builds the platform action from the id and label
 * whenever no action object is passed. As a result the action field is never null after
 * construction. Equality and hashing depend only on the wrapped action, and toString names the
 * action through NodeInfoWrapper.actionName, falling back to the label.
 */
package accessibility.compat;

import viewsupport.Api34Actions;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Declared as Object but always holds an AccessibilityNodeInfo.AccessibilityAction, because
     * getId and toString cast it without a check; a non-null argument is stored as given and a
     * null one is replaced in the constructor.
     */
    public final Object action;
    /**
     * Id given at construction; toString looks the name up by this value, while getId reads the id
     * of the wrapped action instead.
     */
    public final int actionId;
    /**
     * Argument-spec class paired with the action, for example ScrollActionSpec for ids 1024 and
     * 2048; null for entries created without one.
     */
    public final Class actionClass;
    /**
     * Optional ViewPredicate; every entry built in this class passes null, and equals ignores it.
     */
    public final ViewPredicate filter;
    public static final AccessibilityActionCompat CLICK;
    /**
     * FOCUS and CLEAR_FOCUS are set at their declarations with ids 1 and 2, and Java runs field
     * initializers and static blocks in textual order, so both exist before the static block runs.
     */
    public static final AccessibilityActionCompat CLEAR_FOCUS = new AccessibilityActionCompat(2);
    public static final AccessibilityActionCompat COLLAPSE;
    public static final AccessibilityActionCompat DISMISS;
    public static final AccessibilityActionCompat EXPAND;
    public static final AccessibilityActionCompat FOCUS = new AccessibilityActionCompat(1);
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_UP;
    public static final AccessibilityActionCompat SET_PROGRESS;

    static {
        // Legacy integer ids, each a power of two from 4 up to 2097152; an entry built without a
        // spec class gets a null actionClass.
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        // Ids 256 and 512 take MovementActionSpec, 1024 and 2048 take ScrollActionSpec, 131072
        // takes SetSelectionActionSpec and 2097152 takes SetTextActionSpec as their argument
        // class.
        new AccessibilityActionCompat(256, MovementActionSpec.class);
        new AccessibilityActionCompat(512, MovementActionSpec.class);
        new AccessibilityActionCompat(1024, ScrollActionSpec.class);
        new AccessibilityActionCompat(2048, ScrollActionSpec.class);
        SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, SetSelectionActionSpec.class);
        EXPAND = new AccessibilityActionCompat(262144);
        COLLAPSE = new AccessibilityActionCompat(524288);
        DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, SetTextActionSpec.class);

        // Actions the running platform lacks are passed as null and rebuilt from their id.
        int sdkInt = Build.VERSION.SDK_INT;
        // Actions used without a version check are read straight from
        // AccessibilityNodeInfo.AccessibilityAction, and each is paired with the matching
        // android.R.id value as its id.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, (String) null, (ViewPredicate) null, ScrollToPositionActionSpec.class);
        SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, (String) null, (ViewPredicate) null, (Class) null);
        SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, (String) null, (ViewPredicate) null, (Class) null);
        // Stays null and is passed by the last entry below API 34, so that entry's platform action
        // is rebuilt from its id.
        AccessibilityNodeInfo.AccessibilityAction action = null;
        // API thresholds differ by group: 29 for the page actions, 26 for move window, 28 for the
        // tooltips, 30 for press-and-hold and IME enter, 32 for drag, 33 for text suggestions and
        // 34 for scroll in direction.
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, (String) null, (ViewPredicate) null, (Class) null);
        SET_PROGRESS = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, (String) null, (ViewPredicate) null, SetProgressActionSpec.class);
        // MoveWindowActionSpec is attached whether or not the platform action exists, so the spec
        // class is the same on every API level.
        new AccessibilityActionCompat(sdkInt >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, (String) null, (ViewPredicate) null, MoveWindowActionSpec.class);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, (String) null, (ViewPredicate) null, (Class) null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, (String) null, (ViewPredicate) null, (Class) null);
        // On API 34 and later the action object comes from Api34Actions.scrollInDirection();
        // otherwise the null local is passed.
        new AccessibilityActionCompat(sdkInt >= 34 ? Api34Actions.scrollInDirection() : action, android.R.id.accessibilityActionScrollInDirection, (String) null, (ViewPredicate) null, (Class) null);
    }

    /**
     * Id-only form with no platform action, label, predicate or spec class, so the action is
     * rebuilt from the id with a null label.
     */
    public AccessibilityActionCompat(int actionId) {
        this((Object) null, actionId, (String) null, (ViewPredicate) null, (Class) null);
    }

    /**
     * Same as the id-only form, but it also records the given argument-spec class.
     */
    public AccessibilityActionCompat(int actionId, Class actionClass) {
        this((Object) null, actionId, (String) null, (ViewPredicate) null, actionClass);
    }

    /**
     * A null action is replaced by new AccessibilityAction(actionId, label), so new
     * AccessibilityActionCompat(16) wraps an action whose getId() is 16; a non-null action is kept
     * as passed, and getId then reports that action's own id.
     */
    public AccessibilityActionCompat(Object action, int actionId, String label, ViewPredicate viewPredicate, Class actionClass) {
        this.actionId = actionId;
        this.filter = viewPredicate;
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.action = action;
        }
        this.actionClass = actionClass;
    }

    /**
     * Reads the id from the wrapped platform action, not from the actionId field; for every
     * id-only entry above the two match, because the action was built from that id.
     */
    public final int getId(){
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null){
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)){
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) obj).action;
        Object ownAction = this.action;
        if (ownAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!ownAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object action = this.action;
        return action != null ? action.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AccessibilityActionCompat: ");
        int id = this.actionId;
        String name = NodeInfoWrapper.actionName(id);
        if (name.equals("ACTION_UNKNOWN")) {
            Object action = this.action;
            if (((AccessibilityNodeInfo.AccessibilityAction) action).getLabel() != null){
                name = ((AccessibilityNodeInfo.AccessibilityAction) action).getLabel().toString();
            }
        }
        builder.append(name);
        return builder.toString();
    }
}
