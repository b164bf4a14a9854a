/*
 * Splits the screen's work between two presenters. GroupMemberPresenter is created and init'd
 * without being kept, while GroupUserListPresenterImpl owns the list, the search box and the
 * member loading. The GroupMemberView methods setupAdapter and loadData hand their work to the
 * latter, and hideLoading and setTotalCount update the refresh view and the title.
 */
package com.seltaro.vchat.feature.group.member;

import android.os.Bundle;

import com.scyc.vchat.R;
import com.seltaro.vchat.widget.TioRefreshView;
import com.seltaro.vchat.widget.titlebar.MainTitleBar;

import app.group.member.mvp.GroupUserListPresenterImpl;
import app.group.member.mvp.GroupUserListView;
import app.group.members.GroupMemberPresenter;
import app.group.members.GroupMemberView;
import app.tio.ui.base.BaseActivity;

/**
 * All the members of the group of the extra "groupId", searchable by nick, with pull-to-refresh
 * and paging; the title shows their number.
 */
public class GroupMemberActivity extends BaseActivity implements GroupMemberView, GroupUserListView {
    public GroupUserListPresenterImpl presenter;
    public MainTitleBar titleBar;
    public TioRefreshView refreshView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tio_group_member_activity);
        titleBar = findViewById(R.id.titleBar);
        refreshView = findViewById(R.id.refresh_view);
        // Created before the other presenter's init, so it exists whenever setupAdapter or
        // loadData run.
        presenter = new GroupUserListPresenterImpl(this);
        new GroupMemberPresenter(this).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void setupAdapter() {
        presenter.initList(findViewById(R.id.recyclerView), refreshView);
        presenter.bindSearch(findViewById(R.id.et_input));
    }

    @Override
    public void loadData() {
        // Starts from page 1 with no search text (null).
        presenter.loadUsers(1, null);
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner.
        refreshView.setRefreshing(false);
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    @Override
    public void setTotalCount(int totalRow) {
        // For example, a group of 42 members shows 群成员(42).
        titleBar.setTitle("群成员(" + totalRow + ")");
    }
}
