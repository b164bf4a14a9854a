/*
 * Member picker screen whose behaviour lives in ChooseMembersPresenter. The activity inflates the
 * layout, hands the binding and the launch extras to the presenter, then forwards back presses and
 * teardown to it.
 */
package com.seltaro.vchat.widget.chooseMembers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.scyc.vchat.R;

import app.databinding.SearchBaseBinding;
import app.databinding.SearchBinding;
import app.group.contract.ChooseMembersPresenter;
import app.group.contract.GroupView;
import app.tio.ui.base.BaseActivity;

/**
 * The member picker: the organisation tree, a search, the chosen strip and 确定, for the task in
 * the extras (createGroup, inviteMembers + groupId, forward + chatLinkId/mids,
 * calendarGrantAuthorization + cId, scheduler + choosedUser).
 */
public class ChooseMembersActivity extends BaseActivity implements GroupView {
    public ChooseMembersPresenter presenter;

    public static void start(Context context, Bundle extras) {
        Intent intent = new Intent(context, ChooseMembersActivity.class);
        intent.putExtras(extras);
        // Starting an activity from a context that is not an activity needs the new-task flag, or
        // Android refuses the launch.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchBaseBinding binding = new SearchBinding(null, getLayoutInflater().inflate(R.layout.select_members_activity, null));
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        // An empty bundle stands in for missing extras, so the presenter is never given null.
        presenter = new ChooseMembersPresenter(this, binding, extras == null ? new Bundle() : extras);
        presenter.init();
    }

    @Override
    public void onBackPressed() {
        // Back is handed to the presenter and super is not called, so the screen closes only if
        // the presenter closes it.
        presenter.handleBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release this view once the screen is destroyed.
        presenter.detachView();
    }
}
