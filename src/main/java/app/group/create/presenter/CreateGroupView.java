/*
 * Gives the presenter the host Activity and a way to close the page.
 */
package app.group.create.presenter;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface CreateGroupView extends BaseView {
    Activity getActivity();
    void finishPage();
}
