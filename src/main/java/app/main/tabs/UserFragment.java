/*
 * User tab: it has no title bar of its own and only hosts a user centre fragment, which is
 * refreshed whenever the tab is shown.
 */
package app.main.tabs;

import com.scyc.vchat.R;

import app.tio.ui.base.BaseActivity;
import app.tio.ui.base.FragmentHostActivity;
import app.main.base.BaseFragment;
import app.user.ui.UserCenterFragment;

public class UserFragment extends BaseFragment {

    public UserCenterFragment userFragment;

    @Override
    public void initContent() {
        userFragment = new UserCenterFragment();
        userFragment.setContainerId(R.id.user_fragment_container);
        // The cast assumes the host is a BaseActivity; if there is no activity, the user centre is
        // not placed.
        FragmentHostActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.replaceFragment(userFragment);
        }
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
        // userFragment is null until initContent has run.
        if(null != userFragment){
            userFragment.refresh();
        }
    }

    @Override
    public void onPageScrolled(int scrollCount, boolean fromSelect) {
        super.onPageScrolled(scrollCount, fromSelect);
        // This is the only tab that passes false; every other tab passes true.
        setSlidable(false);
    }

}
