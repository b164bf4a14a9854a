/*
 * Drives the invite-friends screen. init sets up the view's list, wires the invite button to the
 * adapter's checked set, and requests the candidate list with no search term. The button stays
 * disabled, with a label that shows no count, until at least one user is checked. A click joins
 * the checked ids into one string and asks the model to add them to the group; success closes the
 * activity and failure shows a toast.
 */
package app.group.invitemember.mvp;

import android.view.View;
import android.widget.TextView;

import com.seltaro.vchat.feature.group.invitemember.fragment.adapter.InviteMemberAdapter;
import com.nortanex.httpclient.model.response.ApplyGroupFdListResp;

import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;
import lib.base.utils.StringUtils;

import java.util.Locale;

public class InviteMemberPresenterImpl extends InviteMemberPresenter {
    public InviteMemberPresenterImpl(InviteMemberView view) {
        super(new InviteMemberModelImpl(), view);
    }

    /**
     * Must be set through setInviteButton before bindInviteButton runs, because that method uses
     * it without a null check.
     */
    public TextView inviteButton;

    public void setInviteButton(TextView inviteButton) {
        this.inviteButton = inviteButton;
    }

    public final void bindInviteButton() {
        final InviteMemberAdapter adapter = getView().getAdapter();
        // Returns before touching the button when the view has no adapter yet, so initRecyclerView
        // must run first, as init arranges.
        if (adapter == null) return;

        inviteButton.setEnabled(false);
        inviteButton.setText("邀请");
        adapter.setOnCheckedChangeListener(checkedUserIds -> {
            // Example: three checked users give the label 邀请(3) and enable the button; unchecking
            // all of them restores the plain label and disables it.
            if (checkedUserIds.size() > 0) {
                //邀请
                inviteButton.setText(String.format(Locale.getDefault(), "邀请(%d)", checkedUserIds.size()));
                inviteButton.setEnabled(true);
            } else {
                inviteButton.setText("邀请");
                inviteButton.setEnabled(false);
            }
        });
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInviteClick();
            }
        });
    }

    public final void onInviteClick() {
        final InviteMemberAdapter adapter = getView().getAdapter();
        if (adapter == null) return;
        String userIds = StringUtils.join(adapter.getCheckedUserIds());
        // Stops without sending a request when the join yields null.
        if (userIds == null) return;
        sendInvite(userIds);
    }

    public void init() {
        getView().initRecyclerView();
        bindInviteButton();
        requestApplyList(null /* 第一次请求, search 为空 */);
    }

    public final void sendInvite(String userIds) {
        getModel().joinGroup(getView().getGroupId(), userIds, new BaseModel.Callback<String>() {
            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtils.show(getView().getActivity(), errMsg);

            }

            @Override
            public void onSuccess(String okMsg) {
                // A successful invite ends the hosting activity instead of refreshing the list.
                getView().getActivity().finish();
            }
        });
    }

    public void requestApplyList(String search) {
        final InviteMemberAdapter adapter = getView().getAdapter();
        if (adapter == null) {
            return;
        }
        getModel().loadApplyList(getView().getGroupId(), search, new BaseModel.Callback<ApplyGroupFdListResp>() {
            @Override
            public void onSuccess(ApplyGroupFdListResp data) {
                // The search term that produced this result goes to the adapter with the data;
                // only success is overridden, so failures fall to the base callback.
                adapter.setData(data, search);
            }
        });
    }
}
