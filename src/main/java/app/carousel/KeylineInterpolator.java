/*
 * Blends a default keyline arrangement with two ordered sequences of shifted arrangements: one for
 * offsets below a start boundary and one for offsets above an end boundary. The constructor
 * measures how far the last state of each sequence shifts the outer keylines. It also precomputes
 * the cumulative fraction of that shift reached at each state. interpolateState finds the two
 * states around the progress value and blends their keylines. moveItem and distributeSpace rebuild
 * a single state.
 */
package app.carousel;

import A2.i_2;
import A2.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineInterpolator {
    public final float[] startInterpolations;
    public final float[] endInterpolations;
    public final float startShift;
    public final float endShift;
    public final List<KeylineState> startKeylines;
    public final List<KeylineState> endKeylines;
    public final KeylineState defaultState;

    /**
     * Both sequences must be non-empty, or these getters throw IndexOutOfBoundsException.
     */
    public final KeylineState getLastEndState() {
        List<KeylineState> list = this.endKeylines;
        return list.get(list.size() - 1);
    }

    public final KeylineState getLastStartState() {
        List<KeylineState> list = this.startKeylines;
        return list.get(list.size() - 1);
    }

    public KeylineInterpolator(KeylineState keylineState, ArrayList<KeylineState> startStates, ArrayList<KeylineState> endStates) {
        this.defaultState = keylineState;
        // The lists are wrapped, not copied, so later changes to the caller's ArrayLists show
        // through.
        this.startKeylines = Collections.unmodifiableList(startStates);
        this.endKeylines = Collections.unmodifiableList(endStates);
        // startShift compares field a of the first keylines and endShift compares field a of the
        // last keylines. Each is subtracted in the opposite order, so the two sides mirror each
        // other.
        float startDistance = ((KeylineState) com.google.android.gms.measurement.internal.a_2.c(startStates, 1)).getFirstKeyline().a - keylineState.getFirstKeyline().a;
        this.startShift = startDistance;
        float endDistance = keylineState.getLastKeyline().a - ((KeylineState) com.google.android.gms.measurement.internal.a_2.c(endStates, 1)).getLastKeyline().a;
        this.endShift = endDistance;
        this.startInterpolations = computeInterpolationPoints(startDistance, startStates, true);
        this.endInterpolations = computeInterpolationPoints(endDistance, endStates, false);
    }



    public static float[] computeInterpolationPoints(float distance, ArrayList<KeylineState> states, boolean fromStart) {
        int size = states.size();
        float[] points = new float[size];
        // Point 0 stays 0, and each later point adds that step's keyline movement divided by
        // distance. Example: distance 30 and first keylines at 0, 10 and 30 give {0, 0.333, 1}.
        for (int index = 1; index < size; index++) {
            int previousIndex = index - 1;
            KeylineState keyline = states.get(previousIndex);
            KeylineState keyline2 = states.get(index);
            float firstKeyline = fromStart ? keyline2.getFirstKeyline().a - keyline.getFirstKeyline().a : keyline.getLastKeyline().a - keyline2.getLastKeyline().a;
            if (index != size - 1) {
                points[index] = points[previousIndex] + (firstKeyline / distance);
            } else {
                // The last point is forced to exactly 1, so rounding in the running sum cannot
                // leave progress 1 beyond every point. With only two states no division happens.
                points[index] = 1.0f;
            }
        }
        return points;
    }

    public static KeylineState moveItem(KeylineState keylineState, int fromIndex, int toIndex, float startOffset, int firstFocalIndex, int lastFocalIndex, float space) {
        ArrayList arrayList = new ArrayList(keylineState.keylines);
        // The item is removed first, so toIndex refers to positions after the item is taken out.
        arrayList.add(toIndex, arrayList.remove(fromIndex));
        i_2 builder = new i_2(keylineState.itemSize, space);
        int size = arrayList.size();
        float offset = startOffset;
        // Items are packed end to end from startOffset, and each keyline is placed at its running
        // offset plus half its size d. Sizes 40 and 100 from 0 give 20 and 90. Focus is reassigned
        // by position, so the moved item is focal only if it lands between firstFocalIndex and
        // lastFocalIndex.
        for (int index = 0; index < size; index++) {
            j_2 keyline = (j_2) arrayList.get(index);
            float itemSize = keyline.d;
            builder.b(offset + (itemSize / 2.0f), keyline.c, itemSize, index >= firstFocalIndex && index <= lastFocalIndex, keyline.e, keyline.f, 0.0f, 0.0f);
            offset += keyline.d;
        }
        return builder.d();
    }


    public static KeylineState distributeSpace(KeylineState keylineState, float distortionThreshold, float distortionRatio, boolean isRtl, float focalItemIndex) {
        int anchorCount = 0;
        float itemStartOffset;
        float itemEndOffset;
        List<j_2> list = keylineState.keylines;
        ArrayList arrayList = new ArrayList(list);
        float keylineItemSize = keylineState.itemSize;
        i_2 builder = new i_2(keylineItemSize, distortionRatio);
        int firstFocalIndex = keylineState.firstFocalIndex;
        for (j_2 anchorCandidate : list) {
            if (anchorCandidate.e) {
                anchorCount++;
            }
        }
        // The threshold is shared equally among keylines with e unset, so 30 over three such
        // keylines shrinks each by 10. If every keyline has e set, the quotient is never used.
        float nonFocalItemsSize = distortionThreshold / (list.size() - anchorCount);
        // In right-to-left layouts, packing starts after the threshold, so the freed space sits at
        // the start. Otherwise it sits after the last item.
        float currentOffset = isRtl ? distortionThreshold : 0.0f;
        int index = 0;
        while (index < arrayList.size()) {
            j_2 keyline = (j_2) arrayList.get(index);
            if (keyline.e) {
                builder.b(keyline.b, keyline.c, keyline.d, false, true, keyline.f, 0.0f, 0.0f);
            } else {
                boolean focal = index >= firstFocalIndex && index <= keylineState.lastFocalIndex;
                float distributedItemSize = keyline.d - nonFocalItemsSize;
                // inverseLerp gives 1 when the new size equals focalItemIndex and 0 when it equals
                // the state's itemSize.
                float itemRatio = KeylineMath.inverseLerp(distributedItemSize, keylineItemSize, focalItemIndex);
                float itemCenter = (distributedItemSize / 2.0f) + currentOffset;
                // The distance the re-packed center moved from the original b is recorded on the
                // start side for RTL and on the end side otherwise. The other side gets 0.
                float localOffsetShift = itemCenter - keyline.b;
                if (isRtl) {
                    itemStartOffset = localOffsetShift;
                } else {
                    itemStartOffset = 0.0f;
                }
                if (isRtl) {
                    itemEndOffset = 0.0f;
                } else {
                    itemEndOffset = localOffsetShift;
                }
                builder.b(itemCenter, itemRatio, distributedItemSize, focal, false, keyline.f, itemStartOffset, itemEndOffset);
                currentOffset += distributedItemSize;
            }
            index++;
        }
        return builder.d();
    }


    public final KeylineState interpolateState(float offset, float minCenter, float maxCenter) {
        float[] segment;
        float progress;
        List<KeylineState> list;
        float[] interpolationPoints;
        float newStartShift = minCenter + this.startShift;
        float newEndShift = maxCenter - this.endShift;
        float startSlotSize = getLastStartState().getFocalKeyline().g;
        float endSlotSize = getLastEndState().getLastFocalKeyline().h;
        // When the last start state's focal g equals the whole start shift, the boundary moves
        // further in by that amount. The end side mirrors this using h.
        if (startSlotSize == this.startShift) {
            newStartShift += startSlotSize;
        }
        if (endSlotSize == this.endShift) {
            newEndShift -= endSlotSize;
        }
        if (offset < newStartShift) {
            progress = r2.a_2.b(1.0f, 0.0f, minCenter, newStartShift, offset);
            list = this.startKeylines;
            interpolationPoints = this.startInterpolations;
        } else if (offset > newEndShift) {
            progress = r2.a_2.b(0.0f, 1.0f, newEndShift, maxCenter, offset);
            list = this.endKeylines;
            interpolationPoints = this.endInterpolations;
        } else {
            // No shift interpolation needed
            return this.defaultState;
        }
        int size = list.size();
        float lastShiftValue = interpolationPoints[0];
        int index = 1;
        while (true) {
            // If progress exceeds every point, segment {0,0,0} blends state 0 with itself, so
            // state 0 is returned unchanged.
            if (index >= size) {
                segment = new float[]{0.0f, 0.0f, 0.0f};
                break;
            }
            float shiftValue = interpolationPoints[index];
            // Example: with points {0, 0.333, 1} and progress 0.5, the search stops at index 2 and
            // blends states 1 and 2, using a local factor taken between 0.333 and 1.
            if (progress <= shiftValue) {
                float localOffsetShift = r2.a_2.b(0.0f, 1.0f, lastShiftValue, shiftValue, progress);
                segment = new float[]{localOffsetShift, index - 1, index};
                break;
            } else {
                index++;
                lastShiftValue = shiftValue;
            }
        }
        KeylineState keylineState = list.get((int) segment[1]);
        KeylineState keylineState2 = list.get((int) segment[2]);
        float shiftFactor = segment[0];
        float keylineItemSize = keylineState.itemSize;
        // Neighbouring states must share item size and keyline count; otherwise
        // IllegalArgumentException is thrown instead of a partial blend.
        if (keylineItemSize != keylineState2.itemSize) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
        }
        List<j_2> keylines = keylineState.keylines;
        int shiftedKeylineCount = keylines.size();
        if (shiftedKeylineCount != keylineState2.keylines.size()) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
        }
        ArrayList shiftedKeylines = new ArrayList();
        for (int keyIndex = 0; keyIndex < keylines.size(); keyIndex++) {
            j_2 keyline = keylines.get(keyIndex);
            j_2 keyline2 = keylineState2.keylines.get(keyIndex);
            // Only fields a to d are blended. The flag resets to false and the last three values
            // to 0, so blended keylines lose whatever those fields carried.
            shiftedKeylines.add(new j_2(r2.a_2.a(keyline.a, keyline2.a, shiftFactor), r2.a_2.a(keyline.b, keyline2.b, shiftFactor), r2.a_2.a(keyline.c, keyline2.c, shiftFactor), r2.a_2.a(keyline.d, keyline2.d, shiftFactor), false, 0.0f, 0.0f, 0.0f));
        }
        return new KeylineState(keylineItemSize, shiftedKeylines, r2.a_2.c(shiftFactor, keylineState.firstFocalIndex, keylineState2.firstFocalIndex), r2.a_2.c(shiftFactor, keylineState.lastFocalIndex, keylineState2.lastFocalIndex));
    }

}
