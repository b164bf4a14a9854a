/*
 * Base class for the home tab pages: each one inflates its tab's layout, then runs the subclass's
 * initContent once the activity exists.
 */
package app.main.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends MainTabFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initContent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getTab must already be set when this runs; MainPagerAdapter calls setTab on every
        // fragment it builds.
        return inflater.inflate(getTab().layoutRes, container, false);
    }

    /**
     * 初始化内容
     */
    public abstract void initContent();
    
}
