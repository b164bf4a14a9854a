/*
 * Group tab: status and title bars, then a group list placed into its container by the host
 * activity. The list is reloaded each time the tab is shown.
 */
package app.main.tabs;

import android.view.ViewGroup;

import com.seltaro.vchat.widget.titlebar.HomeTitleBar;
import com.scyc.vchat.R;

import app.tio.ui.base.BaseActivity;
import app.tio.ui.base.FragmentHostActivity;
import app.group.ui2.GroupListFragment;
import app.main.base.BaseFragment;

public class GroupFragment extends BaseFragment {

    public GroupListFragment groupFragment;
    public HomeTitleBar titleBar;

    @Override
    public void initContent() {
        titleBar = (HomeTitleBar) findView(R.id.homeTitleBar);
        initStatusBar((ViewGroup) findView(R.id.fl_statusBar));
        titleBar.setTitle(getString(getTab().titleRes));
        groupFragment = new GroupListFragment();
        groupFragment.setContainerId(R.id.group_fragment_container);
        // The cast assumes the host is a BaseActivity; if there is no activity, the list is not
        // placed.
        FragmentHostActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.replaceFragment(groupFragment);
        }
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        // groupFragment is null until initContent has run, so a show before then skips the reload.
        if(groupFragment != null){
            groupFragment.reload();
        }
    }

    @Override
    public void onPageScrolled(int scrollCount, boolean fromSelect) {
        super.onPageScrolled(scrollCount, fromSelect);
        // Passing true allows swiping away from this tab, unlike in UserFragment.
        setSlidable(true);
    }

}
