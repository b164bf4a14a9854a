/*
 * Counts, per ViewPager page position, how often each page settles (select counts) and how often
 * it is reached (scroll counts), forwarding every change to overridable hooks. The first
 * onPageScrolled seeds both trackers, onPageSelected records a scroll and reports the previous
 * page as unselected, and an idle scroll state records a select and reports the last settled page
 * as deselected. Counts live in TreeMaps keyed by position.
 */
package app.ui.events;

import androidx.viewpager.widget.ViewPager;

import java.util.TreeMap;

public class PageSelectionTracker implements ViewPager.OnPageChangeListener{
    public final ViewPager pager;
    public final TreeMap<Integer,Integer> selectCounts = new TreeMap<>();
     /**
      * -1 means no page has settled yet.
      */
     public int lastSelected = -1;

    public final TreeMap<Integer,Integer> scrollCounts = new TreeMap<>();
     /**
      * -1 means no page has been reached yet.
      */
     public int currentPage = -1;
    public PageSelectionTracker(ViewPager pager){
        this.pager = pager;
    }
    @Override
    public void onPageSelected(int position) {
        if(currentPage != -1){
            onPageUnselected(currentPage);
        }
        recordScroll(position, true);
        currentPage = position;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset,
                         int positionOffsetPixels) {
        // The first scroll callback seeds the starting page, counting it once as a scroll with
        // fromSelect false and once as a select, since no selection event came before it.
        if(currentPage == -1){
            currentPage = position;
            recordScroll(position, false);
        }
        if(lastSelected == -1){
            lastSelected = position;
            recordSelect(position);
        }
    }

    public int getSelectCount(int position){
        Integer count = selectCounts.get(position);
        return count == null ? 0 : count;
    }

    public void onSelectCountChanged(int pos,int count){

    }

    public void onScrollChanged(int position,int count,boolean fromSelect){

    }

    public void onPageDeselected(int position){

    }

    public void onPageUnselected(int position){

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only the idle state counts, so a drag that settles back on the same page records another
        // select; page 2 settling twice gives a count of 2.
        if(state == ViewPager.SCROLL_STATE_IDLE){
            if(lastSelected != -1){
                onPageDeselected(lastSelected);
            }
            int pos = pager.getCurrentItem();
            recordSelect(pos);
            lastSelected = pos;
        }
    }

    public int getScrollCount(int position){
        Integer count = scrollCounts.get(position);
        return count == null ? 0 : count;
    }
    public final void recordSelect(int position){
        // A position seen for the first time starts at 1; otherwise its count grows by one.
        if(selectCounts.get(position) == null){
            selectCounts.put(position, 1);
        }else{
            selectCounts.put(position, selectCounts.get(position)+1);
        }
        // The hook receives the updated total, not the increment.
        onSelectCountChanged(position, getSelectCount(position));
    }

    public final void recordScroll(int position,boolean fromSelect){
        if(scrollCounts.get(position) == null){
            scrollCounts.put(position, 1);
        }else{
            scrollCounts.put(position, scrollCounts.get(position)+1);
        }
        onScrollChanged(position, getScrollCount(position), fromSelect);
    }
}
