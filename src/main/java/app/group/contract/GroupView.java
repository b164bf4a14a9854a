/*
 * View contract for group screens that adds access to the hosting Activity.
 */
package app.group.contract;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface GroupView extends BaseView {
    Activity getActivity();
}
