/*
 * Click handler that steps the tab strip's ViewPager one page back or forward from its current
 * item.
 */
package ui.pager;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

public final class TabStripArrowListener implements View.OnClickListener {

    public final PagerTabStrip tabStrip;
    // 0 moves to the previous page, anything else to the next one.
    public final int mode;

    public TabStripArrowListener(PagerTabStrip pagerTabStrip, int mode) {
        this.mode = mode;
        tabStrip = pagerTabStrip;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ViewPager viewPager = this.tabStrip.l;
                // No bounds check here; ViewPager clamps the requested item, so going back from
                // page 0 stays on page 0 and going forward from the last page stays put.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
            }
            default: {
                ViewPager viewPager = this.tabStrip.l;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        }
    }
}
