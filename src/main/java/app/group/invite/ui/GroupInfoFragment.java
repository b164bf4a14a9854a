package app.group.invite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nortanex.httpclient.model.request.GroupUserListReq;
import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.seltaro.vchat.feature.group.info.fragment.adapter.MemberListAdapter;

import java.util.ArrayList;

import app.http.callback.TioCallback;
import lib.base.fragment.BaseFragment;
import lib.base.toast.ToastUtils;

/**
 * The group info content: the member grid of the group (first page of GroupUserListReq).
 */
public class GroupInfoFragment extends BaseFragment {
    public MemberListAdapter adapter;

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
        return recyclerView;
    }

    @Override
    public void onStart() {
        super.onStart();
        new GroupUserListReq(getArguments().getString("groupId"), "1", null).setCancelTag(this)
                .enqueue(new TioCallback<GroupUserListResp>() {
                    @Override
                    public void onTioSuccess(GroupUserListResp resp) {
                        adapter.setMembers(false, resp, false);
                    }

                    @Override
                    public void onTioError(String msg) {
                        ToastUtils.show(msg);
                    }
                });
    }
}
