/*
 * View contract for the invite screen: builds the list, exposes its adapter and the target group
 * id, and gives the activity used for toasts and closing.
 */
package app.group.invitemember.mvp;

import android.app.Activity;

import com.seltaro.vchat.feature.group.invitemember.fragment.adapter.InviteMemberAdapter;

import lib.base.mvp.BaseView;

public interface InviteMemberView extends BaseView {
    void initRecyclerView();

    String getGroupId();

    InviteMemberAdapter getAdapter();

    Activity getActivity();
}
