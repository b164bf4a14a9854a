/*
 * Lets the group-list presenter reach the host Activity to launch screens.
 */
package app.netdisk.grouplist.presenter;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface GroupListView extends BaseView {

    Activity getActivity();
}
