/*
 * Action menu for a single calendar entry, offering authorize, delete and rename. bindListeners
 * relies on the three TextViews assigned in initViews. It hides delete and rename for the current
 * user's own default calendar, then makes each option close this popup and open a follow-up
 * screen: the member chooser, a confirm dialog or a text input. Delete and rename send requests
 * through the presenter's model, refresh via presenter.updateList on success and toast the message
 * on error.
 */
package app.calendar.popup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.seltaro.vchat.calendar.calendarList.mvp.ActivityCalendarListPresenter;
import com.seltaro.vchat.widget.chooseMembers.ChooseMembersActivity;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.schedule_response.AllCalendarResp;

import app.prefs.UserPrefs;
import app.ui.dialog.common.ConfirmDialog;
import app.dialog.item.TextInputItem;
import app.http.callback.TioCallback;
import lib.base.toast.ToastUtils;

public class CalendarOperationPopup extends BasePopup {

    public ActivityCalendarListPresenter presenter;

    public TextView authorizeText;

    public TextView deleteText;

    public TextView renameText;

    public CalendarOperationPopup(View anchorView, ActivityCalendarListPresenter presenter) {
        super(anchorView);
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_window_calendar_operation;
    }

    @Override
    public void initViews() {
        authorizeText = findView(R.id.tv_authorization);
        deleteText = findView(R.id.tv_delete);
        renameText = findView(R.id.tv_rename);
    }

    /**
     * 删除日历
     */
    public void showDeleteDialog(View anchorView, AllCalendarResp.CalendarList data) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder("确定删除此日程？确定要删除此日程吗？删除后此日程对应的所有任务安排也将删除！");
        builder.setPositiveText("删除");
        builder.setNegativeText("取消");
        builder.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onClickPositive(View anchorView, ConfirmDialog dialog) {
                // The confirm dialog stays open while the delete request runs and is dismissed
                // only on success, so after an error the toast shows and the user can retry or
                // cancel.
                presenter.getModel().getDelCalendarReq(data.cId).enqueue(new TioCallback() {
                    @Override
                    public void onTioError(String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onTioSuccess(Object o) {
                        presenter.updateList();
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onClickNegative(View anchorView, ConfirmDialog dialog) {
                dialog.dismiss();
            }
        });
        // Uses the clicked view's context rather than this popup, which is dismissed right after
        // this method returns in bindListeners.
        builder.build().show(anchorView.getContext());
    }

    public void openAuthorization(View v, AllCalendarResp.CalendarList data) {
        Bundle bundle = new Bundle();
        // The Bundle passes a task key selecting the grant-authorization flow plus the calendar's
        // cId to ChooseMembersActivity.
        bundle.putString("task", "calendarGrantAuthorization");
        bundle.putString("cId", data.cId);
        ChooseMembersActivity.start(presenter.getView().getActivity(), bundle);
    }

    /**
     * 修改日历命名
     */
    public void renameCalendar(AllCalendarResp.CalendarList data, String name, TextInputItem item) {
        // Renaming goes through the add-calendar request, sent with the existing cId, the current
        // user id and a fixed description text.
        presenter.getModel().getAddCalendarReq(data.cId, name, UserPrefs.getUserId(),
                "修改日程名称").enqueue(new TioCallback<Object>() {
            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onTioSuccess(Object o) {
                ToastUtils.show("修改成功");
                // The input dialog is closed only on success, so a failed rename leaves the typed
                // name in place.
                item.dismiss();
                presenter.updateList();
            }
        });
    }

    public void bindListeners(AllCalendarResp.CalendarList data) {
        // 自己的默认日程不能删除和重命名
        if (data.userId.equals(UserPrefs.getUserId()) && "Y".equals(data.cDefault)) {
            deleteText.setVisibility(View.GONE);
            renameText.setVisibility(View.GONE);
        }

        authorizeText.setOnClickListener(v -> {
            openAuthorization(v, data);
            // Each option opens its follow-up first and then closes the menu.
            dismiss();
        });

        deleteText.setOnClickListener(v -> {
            showDeleteDialog(v, data);
            dismiss();
        });

        renameText.setOnClickListener(v -> {
            showRenameDialog(data);
            dismiss();
        });

        // Called last, so initData and initListeners run after these click handlers are attached.
        super.bindViews();
    }

    public void showRenameDialog(AllCalendarResp.CalendarList data) {
        TextInputItem textInputItem = new TextInputItem(new TextInputItem.TextInputListener() {
            @Override
            public void onClickPositive(View anchorView, String text, TextInputItem item) {
                // An empty string is turned into null so the single null check below rejects both
                // empty and missing input.
                if (TextUtils.isEmpty(text)) {
                    text = null;
                }
                if (text == null) {
                    ToastUtils.show("请输入日程名程");
                    return;
                }
                renameCalendar(data, text, item);
            }
        }, "重命名", data.cName);
        textInputItem.show(presenter.getView().getActivity());
    }
}
