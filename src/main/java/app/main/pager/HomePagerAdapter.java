/*
 * Wires the home ViewPager to the tab fragments. The constructor keeps every page alive and adds
 * the fade transition. It routes deselection and scroll events to the matching fragment, then
 * installs this adapter. The two overrides at the bottom tell a fragment it was selected or
 * hidden.
 */
package app.main.pager;

import androidx.viewpager.widget.ViewPager;

import com.seltaro.vchat.widget.PagerSlidingTabStrip;

import androidx.fragment.app.FragmentManager;

import app.ui.events.PageSelectionTracker;

public class HomePagerAdapter extends MainPagerAdapter implements PagerSlidingTabStrip.OnTabClickListener, PagerSlidingTabStrip.OnTabDoubleTapListener {

    public HomePagerAdapter(FragmentManager fm, ViewPager viewPager) {
        super(fm, viewPager);
        // The limit equals the tab count, so with five tabs every tab fragment stays in memory
        // while swiping.
        viewPager.setOffscreenPageLimit(getTabCount());
        viewPager.setPageTransformer(true, new FadePageTransformer());
        viewPager.addOnPageChangeListener(new PageSelectionTracker(viewPager) {
            @Override
            public void onPageUnselected(int position) {
                super.onPageUnselected(position);
                // The tracker reports the page that lost selection, and that fragment is told it
                // was deselected.
                getItem(position).onFragmentDeselected();
            }

            @Override
            public void onScrollChanged(int position, int count, boolean fromSelect) {
                super.onScrollChanged(position, count, fromSelect);
                // Forwards scroll progress to the fragment at that position; each tab fragment
                // uses it to set setSlidable.
                getItem(position).onPageScrolled(count, fromSelect);
            }
        });
        viewPager.setAdapter(this);
    }

    @Override
    public void onPageSelected(int position) {
        getItem(position).onFragmentSelected();
    }

    @Override
    public void onPageUnselected(int position) {
        getItem(position).onFragmentHidden();
    }
}
