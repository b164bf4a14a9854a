/*
 * Shows the colleague list screen. It inflates the list layout, reads the deptType argument, and
 * hands the binding, search box and title bar to a ContactsPresenter that fills and drives the
 * list. A deptType of "0" roots the tree at the user's own department, and any other value roots
 * it at the organization. The presenter is built once the activity exists and is detached when the
 * view is destroyed.
 */
package app.contacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.contacts.presenter.ContactsPresenter;
import app.contacts.presenter.ContactsView;
import app.databinding.FriendListBaseBinding;

import com.seltaro.vchat.widget.edittext.TioEditText;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

import lib.base.fragment.BaseFragment;

/**
 * 同事列表
 */
public class ContactsFragment extends BaseFragment implements ContactsView {

    public FriendListBaseBinding binding;
    public TioEditText searchInput;
    public MainTitleBar titleBar;
    public ContactsPresenter presenter;
    public String deptType;
    public Bundle arguments;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindViews();

        // initAdapter must run before reloadContacts, because loadContacts returns without loading
        // while the adapter is still null.
        presenter = new ContactsPresenter(this, binding, deptType);
        presenter.prepare();
        presenter.initAdapter();
        presenter.setupSearch(searchInput);
        presenter.updateTitle(titleBar);
        presenter.reloadContacts();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arguments = getArguments();
        deptType = arguments.getString("deptType");
        binding = FriendListBaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    public ContactsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The search box opens search when it gains focus, so focus is cleared each time the
        // screen starts and the next tap can fire the listener again.
        searchInput.clearFocus();
    }

    public final void bindViews() {
        searchInput = findViewById(R.id.et_input);
        titleBar = findViewById(R.id.titleBar);
    }
}
