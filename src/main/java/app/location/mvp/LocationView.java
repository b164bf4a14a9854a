/*
 * Lets the location presenter show the resolved address and get an Activity for its dialog.
 */
package app.location.mvp;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface LocationView extends BaseView {
    void showAddress(String addr);

    Activity getActivity();
}
