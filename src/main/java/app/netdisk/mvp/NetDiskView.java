package app.netdisk.mvp;

import android.app.Activity;

import tio.ui.mvp.BaseView;

/**
 * Gives the presenter an Activity for starting screens.
 */
public interface NetDiskView extends BaseView {
    Activity getActivity();
}
