/*
 * Builds one fragment per MainTab and serves them to FragmentPagerAdapter, along with titles and
 * icons looked up by position. On construction it reuses a fragment the FragmentManager already
 * holds, such as after the activity is recreated, instead of adding a duplicate. Each fragment is
 * tagged with its tab before it is stored.
 */
package app.main.pager;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.main.base.BaseFragment;
import app.main.tab.MainTab;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class MainPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed by MainTab.position, not by enum order; a slot stays null if that tab's fragment
     * could not be obtained.
     */
    public final BaseFragment[] fragments;

    public final Context context;

    public MainPagerAdapter(FragmentManager fm, ViewPager viewPager) {
        super(fm);
        this.context = viewPager.getContext();
        this.fragments = new BaseFragment[MainTab.values().length];
        for (MainTab tab : MainTab.values()) {
            try {
                BaseFragment fragment = null;
                // Matches on the exact class, so a subclass instance is not reused.
                for (Fragment frg : fm.getFragments()) {
                    if (frg.getClass() == tab.fragmentClass) {
                        fragment = (BaseFragment) frg;
                        break;
                    }
                }
                if (null == fragment) {
                    // Reflection needs a public no-argument constructor; any failure is caught
                    // below and leaves the slot null.
                    fragment = tab.fragmentClass.newInstance();
                }
                fragment.setTab(tab);
                fragments[tab.position] = fragment;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取Tab数量
     *
     * @return int
     */
    public int getTabCount() {
        return MainTab.values().length;
    }

    /**
     * 获取上下文
     *
     * @return Context
     */
    public Context getContext() {
        return context;
    }

    /**
     * 根据位置获取图标
     *
     * @param position 位置
     * @return int
     */
    public int getIconRes(int position) {
        // Returns 0 when no tab has this position.
        MainTab tab = MainTab.fromPosition(position);
        return null == tab ? 0 : tab.iconRes;
    }

    @Override
    public BaseFragment getItem(int position) {
        // The array is position-ordered, so position 1 returns GROUP's fragment, not FRIEND's.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return MainTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        MainTab tab = MainTab.fromPosition(position);
        // Returns an empty title for a position no tab owns.
        return null == tab ? "" : getContext().getText(tab.titleRes);
    }

}
