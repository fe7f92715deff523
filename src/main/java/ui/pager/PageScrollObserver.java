package ui.pager;

// Callbacks for page scroll state and scroll position changes.
public interface PageScrollObserver {

    void onPageScrollStateChanged(int state);

    /**
     * offset is the fraction scrolled from position toward the following page.
     */
    void onPageScrolled(int position, float offset);
}
