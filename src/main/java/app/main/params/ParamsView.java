/*
 * View contract the params presenter relies on: access to the host activities and a call to build
 * the tabs.
 */
package app.main.params;

import android.app.Activity;

import com.seltaro.vchat.feature.main.MainActivity;

import lib.base.mvp.BaseView;

public interface ParamsView extends BaseView {
    Activity getActivity();

    MainActivity getMainActivity();

    void initTabs();
}
