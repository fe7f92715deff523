/*
 * Parcelable pager state holding a page position and an optional nested adapter state on top of
 * the base saved state. writeToParcel writes the base state, then the position int, then
 * adapterState, and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package ui.pager;

import creators.SavedStateCreator;

import savedstate.BaseSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class PagerSavedState extends BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(7);
    public int position;
    public Parcelable adapterState;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        ClassLoader classLoader2;
        // A null loader falls back to this class's loader so that adapterState can be unparcelled.
        if (classLoader == null) {
            classLoader2 = PagerSavedState.class.getClassLoader();
        } else {
            classLoader2 = classLoader;
        }
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader2);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FragmentPager.SavedState{");
        stringBuilder.append(Integer.toHexString(System.identityHashCode(this)));
        stringBuilder.append(" position=");
        return com.google.android.gms.measurement.internal.a_2.i(stringBuilder, "}", this.position);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, flags);
    }

    /**
     * When created from a super state, position stays 0 and adapterState stays null until they are
     * assigned.
     */
    public PagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
