/*
 * Forwards pager events to a PagerTitleStrip. Adapter changes call a(), scrolls call c() with the
 * nearer page, and data-set changes call b() with the current item, then c() with that item and
 * the strip's q offset clamped to zero or above.
 */
package ui.pager;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class TitleStripUpdater extends DataSetObserver implements PageScrollObserver, AdapterChangeListener {

    public final PagerTitleStrip titleStrip;

    public TitleStripUpdater(PagerTitleStrip strip) {
        this.titleStrip = strip;
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager) {
        this.titleStrip.a();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset) {
        // Rounds to the nearer page: position 2 with offset 0.7 gives 3, while offset 0.5 stays at
        // 2.
        int page = offset > 0.5f ? position + 1 : position;
        this.titleStrip.c(page, offset, false);
    }

    @Override
    public void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.titleStrip;
        int currentItem = pagerTitleStrip.l.getCurrentItem();
        pagerTitleStrip.l.getAdapter();
        pagerTitleStrip.b(currentItem);
        float offset = pagerTitleStrip.q;
        // Negative offsets and NaN both fail the >= test and become 0.
        if (!(offset >= 0.0f)) {
            offset = 0.0f;
        }
        pagerTitleStrip.c(pagerTitleStrip.l.getCurrentItem(), offset, true);
    }
}
