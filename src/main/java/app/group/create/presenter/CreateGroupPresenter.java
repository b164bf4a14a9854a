/*
 * Drives the create-group screen by owning the list adapter and the confirm text view. It loads
 * friends through the model into the adapter, and selection changes refresh the confirm label. A
 * confirm click joins the selected ids, opens a name dialog, and calls the model's createGroup. On
 * success it opens the group chat for the returned group id and finishes the page; on failure it
 * shows a toast. The dialog is dismissed when the model reports finish. setupList must come before
 * loadFriends and onConfirmClick, which do nothing while the adapter is null.
 */
package app.group.create.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.group.dialog.GroupCreateDialog;
import lib.base.mvp.BaseModel;
import lib.base.toast.ToastUtils;
import lib.base.utils.StringUtils;

import com.seltaro.vchat.feature.group.create.fragment.adapter.ExCreateGroupAdapter;
import com.seltaro.vchat.feature.session.group.GroupSessionActivity;
import com.seltaro.vchat.widget.ContactsCatalogView;
import com.nortanex.httpclient.model.response.CreateGroupResp;
import com.nortanex.httpclient.model.response.MailListResp;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CreateGroupPresenter extends BaseCreateGroupPresenter {

    public ExCreateGroupAdapter adapter;
    /**
     * May be null when the host is not CreateGroupActivity; updateConfirmButton then does nothing.
     */
    public TextView confirmButton;

    public CreateGroupPresenter(CreateGroupView view) {
        super(new CreateGroupModelImpl(), view);
    }

    public void onConfirmClick() {
        if (adapter == null) return;
        // Joins the adapter's selected ids into one string for the request; a null join result
        // stops the flow before any dialog opens.
        String memberIds = StringUtils.join(adapter.getSelectedIds());
        if (memberIds == null) return;
        showGroupNameDialog(memberIds);
    }

    public void bindConfirmButton(TextView confirmButton) {
        this.confirmButton = confirmButton;
        if (confirmButton != null) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onConfirmClick();
                }
            });
        }
    }

    public void setupList(RecyclerView recyclerView, ContactsCatalogView catalogView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Anonymous subclass keeps the base selection handling through super, then refreshes the
        // confirm label.
        adapter = new ExCreateGroupAdapter() {
            @Override
            public void onSelectionChanged(LinkedList<String> selectedIds) {
                super.onSelectionChanged(selectedIds);
                updateConfirmButton(selectedIds);
            }
        };
        adapter.bindIndexView(catalogView, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Example: three selected ids enable the button with text 确定(3); none, or a null list,
     * disables it with plain 确定.
     */
    public final void updateConfirmButton(LinkedList<String> selectedIds) {
        // A null list is treated as empty, so the button ends up disabled.
        if (selectedIds == null) {
            selectedIds = new LinkedList<>();
        }
        if (confirmButton == null) return;
        confirmButton.setEnabled(selectedIds.size() != 0);
        if (selectedIds.size() != 0) {
            confirmButton.setText(String.format(Locale.getDefault(), "确定(%d)", selectedIds.size()));
        } else {
            confirmButton.setText("确定");
        }
    }

    /**
     * Calls go through CreateGroupModelImpl, so a call made while another is pending gets none of
     * these callbacks.
     */
    public final void createGroup(String groupName, String memberIds, final GroupCreateDialog dialog) {
        getModel().createGroup(groupName, memberIds, new BaseModel.DataCallback<CreateGroupResp>() {
            @Override
            public void onSuccess(CreateGroupResp response) {
                // 跳转到聊天
                GroupSessionActivity.start(getView().getActivity(), response.getGroupId());
                // 关闭页面
                getView().finishPage();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // Shows the model's failure text, which is either the server message or the
                // exception message.
                ToastUtils.show(getView().getActivity(), error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the name dialog once the request ends, after either success or failure.
                dialog.dismiss();
            }
        });
    }

    public void loadFriends(final String keyword) {
        // keyword is passed through unchanged, null on first load, and is also handed to
        // setContacts together with the results.
        if (adapter == null) return;
        getModel().fetchFriends(keyword, new BaseModel.DataCallback<List<MailListResp.Friend>>() {
            @Override
            public void onSuccess(List<MailListResp.Friend> friends) {
                adapter.setContacts(friends, keyword);
            }
        });
    }

    public final void showGroupNameDialog(final String memberIds) {
        new GroupCreateDialog(new GroupCreateDialog.OnCreateListener() {
            @Override
            public void onCreateClick(View button, String groupName, GroupCreateDialog dialog) {
                // An empty name is sent as null rather than as an empty string.
                if (TextUtils.isEmpty(groupName)) {
                    groupName = null;
                }
                createGroup(groupName, memberIds, dialog);
            }
        }).show(getView().getActivity());
    }
}
