/*
 * View contract that exposes the hosting activity to the net-disk presenter.
 */
package app.netdisk.mvp;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface NetDiskView extends BaseView {
    Activity getActivity();
}
