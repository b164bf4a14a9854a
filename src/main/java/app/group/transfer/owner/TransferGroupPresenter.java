/*
 * Lists a group's members page by page and makes a chosen member the owner after a confirm dialog.
 * pageNum is the only shared state: init sets it to 1, loadMore increases it, and loadPage sends
 * it as text. The model passed to the base class is an empty BaseModel because every request here
 * is built and sent directly.
 */
package app.group.transfer.owner;

import android.view.View;

import com.nortanex.httpclient.model.request.ChangeOwnerReq;
import com.nortanex.httpclient.model.request.GroupUserListReq;
import com.nortanex.httpclient.model.response.GroupUserListResp;
import com.seltaro.vchat.feature.group.transfergroup.fragment.adapter.TransferGroupAdapter;

import app.http.callback.TioCallback;
import app.ui.dialog.common.ConfirmDialog;
import lib.base.mvp.BaseModel;
import lib.base.mvp.BasePresenter;
import lib.base.toast.ToastUtils;

/**
 * Pages the group's members (the adapter leaves the user out); a tapped member, once confirmed,
 * becomes the group's owner and the screen closes.
 */
public class TransferGroupPresenter extends BasePresenter<BaseModel, TransferOwnerView> {
    public int pageNum;

    public TransferGroupPresenter(TransferOwnerView view) {
        super(new BaseModel() {
        }, view);
    }

    public void init() {
        getView().setupRecyclerView();
        pageNum = 1;
        loadPage();
    }

    public void loadMore() {
        pageNum++;
        loadPage();
    }

    public final void loadPage() {
        new GroupUserListReq(getView().getGroupId(), String.valueOf(pageNum), null).enqueue(new TioCallback<GroupUserListResp>() {
            @Override
            public void onTioSuccess(GroupUserListResp resp) {
                TransferGroupAdapter adapter = getView().getGroupAdapter();
                if (resp.firstPage) {
                    // The first page replaces the adapter's rows and later pages are appended;
                    // both calls pass null as the second argument.
                    adapter.replaceFilteredData(resp, null);
                } else {
                    adapter.appendFilteredData(resp, null);
                }
                if (resp.lastPage) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    public void selectMember(int uid, String nick) {
        // The dialog only asks. The owner changes only after the positive button, which dismisses
        // the dialog before sending the request.
        new ConfirmDialog.Builder("确定选择 " + nick + " 为新群主？").setListener(new ConfirmDialog.Listener() {
            @Override
            public void onClickPositive(View view, ConfirmDialog dialog) {
                dialog.dismiss();
                changeOwner(uid);
            }

            @Override
            public void onClickNegative(View view, ConfirmDialog dialog) {
                dialog.dismiss();
            }
        }).build().show(getView().getActivity());
    }

    public final void changeOwner(int uid) {
        // uid is sent as its decimal text; for example, 1024 becomes "1024".
        new ChangeOwnerReq(getView().getGroupId(), String.valueOf(uid)).enqueue(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String data) {
                // On success the screen closes; on error a toast is shown and the screen stays
                // open, so the user can pick again.
                getView().getActivity().finish();
            }

            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
