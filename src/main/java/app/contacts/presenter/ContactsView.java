package app.contacts.presenter;

import android.app.Activity;

import framework.mvp.BaseView;

public interface ContactsView extends BaseView {
    Activity getActivity();
}
