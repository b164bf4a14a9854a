/*
 * Coordination tab: sets up its status and title bars and takes its title from its MainTab. It
 * then has the host activity place a function list into its container.
 */
package app.main.tabs;

import android.view.ViewGroup;

import com.seltaro.vchat.widget.titlebar.HomeTitleBar;
import com.scyc.vchat.R;

import app.tio.ui.base.BaseActivity;
import app.tio.ui.base.FragmentHostActivity;
import app.function.list.ui.FunctionListFragment;
import app.main.base.BaseFragment;

public class CoordinationFragment extends BaseFragment {

    public FunctionListFragment coordinationFragment;
    public HomeTitleBar titleBar;

    @Override
    public void initContent() {
        titleBar = (HomeTitleBar) findView(R.id.homeTitleBar);
        initStatusBar((ViewGroup) findView(R.id.fl_statusBar));
        // getTab is already set by MainPagerAdapter, so the tab's title resource is available
        // here.
        titleBar.setTitle(getString(getTab().titleRes));
        coordinationFragment = new FunctionListFragment();
        coordinationFragment.setContainerId(R.id.coordination_fragment_container);
        // The cast assumes the host is a BaseActivity; if there is no activity, the list is not
        // placed.
        FragmentHostActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.replaceFragment(coordinationFragment);
        }
    }

    @Override
    public void onPageScrolled(int scrollCount, boolean fromSelect) {
        super.onPageScrolled(scrollCount, fromSelect);
        // Passing true allows swiping away from this tab, unlike in UserFragment.
        setSlidable(true);
    }

}
