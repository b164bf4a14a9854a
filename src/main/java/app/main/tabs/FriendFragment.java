/*
 * Organization tab: status and title bars, then an organization list placed into its container by
 * the host activity. The list is refreshed each time the tab is shown.
 */
package app.main.tabs;

import android.view.ViewGroup;

import com.seltaro.vchat.widget.titlebar.HomeTitleBar;
import com.scyc.vchat.R;

import app.tio.ui.base.BaseActivity;
import app.tio.ui.base.FragmentHostActivity;
import app.main.base.BaseFragment;
import app.organization.ui.OrganizationFragment;

public class FriendFragment extends BaseFragment {

    public OrganizationFragment friendFragment;
    public HomeTitleBar titleBar;

    @Override
    public void initContent() {
        titleBar = (HomeTitleBar) findView(R.id.homeTitleBar);
        initStatusBar((ViewGroup) findView(R.id.fl_statusBar));
        // The title comes from the MainTab resource that MainPagerAdapter assigned.
        titleBar.setTitle(getString(getTab().titleRes));
        friendFragment = new OrganizationFragment();
        friendFragment.setContainerId(R.id.friend_fragment_container);
        FragmentHostActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.replaceFragment(friendFragment);
        }
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        // friendFragment is null until initContent has run, so a show before then skips the
        // refresh.
        if(friendFragment != null){
            friendFragment.refresh();
        }
    }

    @Override
    public void onPageScrolled(int scrollCount, boolean fromSelect) {
        super.onPageScrolled(scrollCount, fromSelect);
        // Passing true allows swiping away from this tab, unlike in UserFragment.
        setSlidable(true);
    }

}
