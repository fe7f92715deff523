/*
 * Mutable pair of a page index and its fractional scroll offset.
 */
package ui.pager;

public final class ScrollPosition {
    public int page;
    public float positionOffset;
}
