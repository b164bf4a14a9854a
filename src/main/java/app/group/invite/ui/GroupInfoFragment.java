/*
 * Shows a group's members in a grid whose data comes from one request. onStart asks for page 1 of
 * the member list, works out whether the current user owns the group, and hands both to the
 * adapter. The group id lives only in the fragment arguments and is read again each time a request
 * or a tap needs it. A tap picks the next screen from the kind of item tapped.
 */
package app.group.invite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.httpclient.model.request.GroupUserListReq;
import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.seltaro.vchat.feature.group.info.fragment.adapter.MemberListAdapter;
import com.seltaro.vchat.feature.group.invitemember.InviteMemberActivity;
import com.seltaro.vchat.feature.group.member.GroupMemberActivity;
import com.seltaro.vchat.feature.group.removemember.RemoveMemberActivity;

import java.util.ArrayList;

import app.chat.client.feature.group.info.fragment.member.MemberItem;
import app.chat.client.feature.group.info.fragment.member.action.AddMemberPlaceholder;
import app.http.callback.TioCallback;
import app.prefs.UserPrefs;
import lib.base.fragment.BaseFragment;
import lib.base.toast.ToastUtils;

/**
 * The group info content: the member grid of the group (first page of GroupUserListReq), with the
 * invite tile, and for the owner the remove tile; a tile opens its screen, a member all the
 * members.
 */
public class GroupInfoFragment extends BaseFragment {
    public MemberListAdapter adapter;

    /**
     * Keeping groupId in the arguments rather than in a field lets it survive when the system
     * recreates the fragment.
     */
    public static GroupInfoFragment newInstance(String groupId) {
        GroupInfoFragment fragment = new GroupInfoFragment();
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        adapter = new MemberListAdapter(new ArrayList<>(), recyclerView);
        adapter.setOnItemClickListener((a, view, position) -> {
            MemberItem item = adapter.getData().get(position);
            // An item with no button is a member and opens the member list; an
            // AddMemberPlaceholder opens the invite screen; any other button opens the remove
            // screen.
            Class<?> screen = item.button == null ? GroupMemberActivity.class
                    : item.button instanceof AddMemberPlaceholder ? InviteMemberActivity.class : RemoveMemberActivity.class;
            startActivity(new Intent(getContext(), screen).putExtra("groupId", getArguments().getString("groupId")));
        });
        return recyclerView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, so the grid reloads each time the fragment becomes visible again, for
        // example after returning from the invite screen; the fragment itself is the cancel tag.
        new GroupUserListReq(getArguments().getString("groupId"), "1", null).setCancelTag(this)
                .enqueue(new TioCallback<GroupUserListResp>() {
                    @Override
                    public void onTioSuccess(GroupUserListResp resp) {
                        boolean owner = false;
                        for (GroupUserListResp.GroupMember member : resp.list) {
                            // owner becomes true once any listed member has grouprole 1 and a uid
                            // whose text equals the saved user id, and |= keeps it true; only this
                            // first page is checked.
                            owner |= member.grouprole == 1 && String.valueOf(member.uid).equals(UserPrefs.getUserId());
                        }
                        adapter.setMembers(owner, resp, true);
                    }

                    @Override
                    public void onTioError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
