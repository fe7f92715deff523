/*
 * Single callback receiving a ViewPager; TitleStripUpdater implements it.
 */
package ui.pager;

import androidx.viewpager.widget.ViewPager;

public interface AdapterChangeListener {

    void onAdapterChanged(ViewPager pager);
}
