/*
 * What the removal presenter needs from its screen: the list adapter, list setup, the group id and
 * the host Activity.
 */
package app.group.removemember.mvp;

import android.app.Activity;

import com.seltaro.vchat.feature.group.removemember.fragment.adapter.RemoveMemberAdapter;

import lib.base.mvp.BaseView;

public interface RemoveMemberView extends BaseView {
    RemoveMemberAdapter getAdapter();

    void setupRecyclerView();

    String getGroupId();

    Activity getActivity();
}
