/*
 * Sets up the group creation screen by loading its layout and looking up the container frame, the
 * search box and the title bar. It then hands control to a ContactSearchPresenter, which creates
 * the fragment and watches the search box. As the ContactSearchView, this activity puts any
 * fragment passed to bindFragment into the frame. The presenter is detached when the activity is
 * destroyed.
 */
package com.seltaro.vchat.feature.group.create;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.group.create.CreateGroupFragment;
import app.group.search.ContactSearchPresenter;
import app.group.search.ContactSearchView;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;
import com.scyc.vchat.R;

import app.tio.ui.base.BaseActivity;

public class CreateGroupActivity extends BaseActivity implements
        ContactSearchView {

    public FrameLayout frameLayout;
    public EditText inputEditText;
    public MainTitleBar titleBar;

    public ContactSearchPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_create_group);
        initViews();
        initExtras();
        // initViews has already run, so inputEditText and frameLayout are set before the presenter
        // can use them through bindSearchInput or bindFragment.
        presenter = new ContactSearchPresenter(this);
        presenter.createFragment();
        presenter.bindSearchInput(inputEditText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public final void initViews() {
        frameLayout = findViewById(R.id.frameLayout);
        inputEditText = findViewById(R.id.et_input);
        titleBar = findViewById(R.id.titleBar);
    }

    public final void initExtras() {
    }

    @Override
    public void bindFragment(CreateGroupFragment fragment) {
        // The fragment takes the frame's id as its container, so the base activity places it
        // inside that frame.
        fragment.setContainerId(frameLayout.getId());
        super.addFragment(fragment);
    }

    public TextView getRightTextView() {
        // Returns null when the layout has no title bar, so callers must check before using the
        // view.
        if (titleBar != null) {
            return titleBar.getTvRight();
        }
        return null;
    }
}
