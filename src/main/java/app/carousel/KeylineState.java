/*
 * Holds an item size, its ordered keylines and an inclusive range of focal keyline indices, with
 * getters for the first, last and focal keylines.
 */
package app.carousel;

import A2.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineState {
    public final float itemSize;
    public final List<j_2> keylines;
    public final int firstFocalIndex;
    public final int lastFocalIndex;


    public KeylineState(float itemSize, ArrayList<j_2> keylineList, int firstFocalIndex, int lastFocalIndex) {
        this.itemSize = itemSize;
        // The list is wrapped without copying, so the caller must not change keylineList
        // afterwards.
        this.keylines = Collections.unmodifiableList(keylineList);
        this.firstFocalIndex = firstFocalIndex;
        this.lastFocalIndex = lastFocalIndex;
    }

    public final j_2 getFocalKeyline() {
        // Both focal indices must lie within keylines, or the focal getters throw.
        return this.keylines.get(this.firstFocalIndex);
    }

    public final j_2 getFirstKeyline() {
        return this.keylines.get(0);
    }

    public final j_2 getLastFocalKeyline() {
        return this.keylines.get(this.lastFocalIndex);
    }

    public final j_2 getLastKeyline() {
        List<j_2> list = this.keylines;
        return list.get(list.size() - 1);
    }

}
