/*
 * View contract that gives the presenter the activity it uses to build the adapter, start screens
 * and finish.
 */
package app.contacts.presenter;

import android.app.Activity;

import lib.base.mvp.BaseView;

public interface ContactsView extends BaseView {
    Activity getActivity();
}
