/*
 * Fetches one schedule through the model's request and copies its fields into the binding's text
 * views. It then builds the attachment list and wires and shows or hides the action buttons. The
 * constructor's binding, s_id, cName and canEdit are read later from the network callbacks.
 * adapter only exists once initRecyclerView has run. Each action (complete, delete, accept,
 * reject) builds its request through the model, toasts the error message on failure and finishes
 * the Activity on success. Tapping an attachment either opens a browser page for it or downloads
 * it into a fixed Download folder and opens the local copy.
 */
package com.seltaro.vchat.calendar.scheduleInfo.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.seltaro.vchat.calendar.addCalendar.AddCalendarActivity;
import com.seltaro.vchat.calendar.scheduleInfo.ParticipantsActivity;
import com.seltaro.vchat.calendar.scheduleInfo.adapter.EnclosureAdapter;
import com.seltaro.vchat.feature.browser.TioBrowserActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.schedule_request.DelAfterScheduleReq;
import com.nortanex.httpclient.model.schedule_request.DelUserScheduleReq;
import com.nortanex.httpclient.model.schedule_request.FinishScheduleReq;
import com.nortanex.httpclient.model.schedule_request.ProcessScheduleRnviteReq;
import com.nortanex.httpclient.model.schedule_response.ScheduleResp;

import app.databinding.ScheduleDetailBindingBase;
import app.prefs.UserPrefs;
import app.dialog.item.DeleteScheduleItem;
import app.ui.dialog.common.ConfirmDialog;
import app.ui.dialog.LoadingDialog;
import app.calendar.file.FileOpenUtils;
import app.http.ApiConfig;
import app.http.callback.DownloadCallback;
import app.http.callback.TioCallback;
import app.http.cookie.CookieUtils;
import lib.base.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads one schedule by s_id, fills the binding and wires the modify, delete, complete, accept and
 * reject buttons. canEdit false hides every action button.
 */
public class ActivityScheduleInfoPresenter extends ActivityScheduleInfoContract.Presenter {
    /**
     * Written only from the response callbacks, so nothing on screen changes until the schedule
     * has loaded.
     */
    public ScheduleDetailBindingBase binding;
    public String s_id;
    public String cName;
    /**
     * Read in initButtons before the creator and dqzt checks, so false hides every action button
     * whatever the user's role.
     */
    public Boolean canEdit;

    public ActivityScheduleInfoPresenter(ActivityScheduleInfoContract.View view, ScheduleDetailBindingBase binding, String s_id, String cName, Boolean canEdit) {
        // Each presenter builds its own model. s_id feeds the load, finish and delete builders;
        // accept and reject use resp.sId instead.
        super(new ActivityScheduleInfoModel(), view);
        this.binding = binding;
        this.s_id = s_id;
        this.cName = cName;
        this.canEdit = canEdit;
    }

    /**
     * On failure the dialog stays open and only the message is shown; on success the Activity is
     * finished first and the dialog dismissed after.
     */
    public void completeTask(ConfirmDialog dialog) {
        FinishScheduleReq req = getModel().getFinishScheduleReq(s_id);
        req.enqueueCached(new TioCallback() {
            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onTioSuccess(Object body) {
                getView().getActivity().finish();
                dialog.dismiss();
                ToastUtils.show("完成此任务");
            }
        });
    }

    /**
     * isAll picks the delete scope from DeleteScheduleItem: false sends DelUserScheduleReq, true
     * sends DelAfterScheduleReq. Both finish the screen on success.
     */
    public void delTasks(DeleteScheduleItem dialog, boolean isAll) {
        if (!isAll) {
            DelUserScheduleReq req = getModel().getDelUserScheduleReq(s_id);
            req.enqueueCached(new TioCallback() {
                @Override
                public void onTioError(String msg) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onTioSuccess(Object body) {
                    dialog.dismiss();
                    ToastUtils.show("删除成功");
                    getView().getActivity().finish();
                }
            });
        } else {
            DelAfterScheduleReq req = getModel().getDelAfterScheduleReq(s_id);
            req.enqueueCached(new TioCallback() {
                @Override
                public void onTioError(String msg) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onTioSuccess(Object body) {
                    ToastUtils.show("删除成功");
                    dialog.dismiss();
                    getView().getActivity().finish();
                }
            });
        }
    }

    /**
     * Used for schedules without a groupId; it sends the same request as delTasks with isAll false.
     */
    public void delTask(ConfirmDialog dialog) {
        DelUserScheduleReq req = getModel().getDelUserScheduleReq(s_id);
        req.enqueueCached(new TioCallback() {
            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onTioSuccess(Object body) {
                dialog.dismiss();
                ToastUtils.show("删除成功");
                getView().getActivity().finish();
            }
        });
    }

    /**
     * Token is "hhid_" + first cookie value + "_5", e.g. cookie value abc gives hhid_abc_5; with
     * no cookies it is the empty string.
     */
    public void downloadFile(ScheduleResp.File attachBean) {
        String fileid = attachBean.fileId;
        String token = "";
        if (CookieUtils.getCookies() != null && CookieUtils.getCookies().size() > 0) {
            token = "hhid_" + CookieUtils.getCookies().get(0).value() + "_5";
        }
        String url = ApiConfig.getBaseUrl() + "/netdisk/IM/downloadFile";
        TioMap<String, String> tioMap = TioMap.createDefault();
        tioMap.putParam("fileid", fileid);
        tioMap.putParam("token", token);
        // Tagged with the presenter itself, not the model, so cancelling by the model's tag leaves
        // downloads running.
        GetRequest<File> request = OkGo.<File>get(url)
                .tag(this)
                .params(tioMap);
        request.execute(new DownloadCallback() {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                Activity activity = getView().getActivity();
                // With no Activity, both the loading dialog and the old-file deletion are skipped,
                // but the download still runs.
                if (activity != null) {
                    LoadingDialog.show(activity, "下载中...");
                    //先删除旧文件
                    File oldFile = getDownloadFile(attachBean.fileName);
                    // getDownloadFile returns null for a name that resolves outside the Download
                    // folder, and then nothing is deleted.
                    if (oldFile != null && oldFile.exists()) {
                        oldFile.delete();
                    }
                }
            }

            @Override
            public void onSuccess(Response<File> response) {
                ToastUtils.show("下载完成");
                // Opens whatever path the downloaded File reports, not the path computed by
                // getDownloadFile.
                FileOpenUtils.openLocalFile(getView().getActivity(), response.body().getPath());
            }

            @Override
            public void onError(Response<File> response) {
                ToastUtils.show("下载失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after both success and error, so the loading dialog is
                // dismissed either way.
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Resolves fileName inside the fixed Download folder. It returns the file only if its
     * canonical path lies strictly inside that folder: "a.pdf" gives …/Download/a.pdf, while
     * "../a.pdf" canonicalises to …/files/a.pdf, fails the prefix test and gives null. The folder
     * itself also fails, because the prefix includes the trailing separator. An IOException yields
     * null too.
     */
    private static File getDownloadFile(String fileName) {
        File dir = new File("/storage/emulated/0/Android/data/com.seltaro.vchat/files/Download/");
        File file = new File("/storage/emulated/0/Android/data/com.seltaro.vchat/files/Download/" + fileName);
        try {
            if (file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                return file;
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    public String formatRemindText(String remind) {
        String remindText = "";
        // remind is a JSON list of minutes before the start, e.g. ["0","30","90","120"]; each
        // entry becomes one line ending in \r\n.
        List<String> remindList = new Gson().fromJson(remind, ArrayList.class);
        // A schedule with no reminder set has no remind list.
        if (remindList == null) {
            return remindText;
        }
        for (String num : remindList) {
            // Each entry must be a numeric string; Integer.parseInt throws for anything else.
            int r = Integer.parseInt(num);
            if (r == 0) {
                remindText = remindText + "任务开始时" + "\r\n";
            } else if (r > 0 && r < 60) {
                remindText = remindText + "开始前" + num + "分钟" + "\r\n";
            } else {
                // For 60 and over, whole hours come from r / 60 and leftover minutes from r % 60:
                // 90 gives 1 hour 30 minutes, and 120 gives 2 hours with no minute part.
                int re = r % 60;
                if (re == 0) {
                    remindText = remindText + "开始前" + (r / 60) + "小时" + "\r\n";
                } else {
                    remindText = remindText + "开始前" + (r / 60) + "小时" + re + "分钟" + "\r\n";
                }
            }
        }
        return remindText;
    }

    @Override
    public void init() {
        // Errors arrive as a message and are only toasted; the screen keeps its layout defaults.
        getModel().getScheduleByIdReq(s_id).enqueueCached(new TioCallback<ScheduleResp>() {
            @Override
            public void onTioError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onTioSuccess(ScheduleResp resp) {
                // A null body leaves every field and button as it was, and no listeners are set.
                if (resp != null) {
                    // 任务标题
                    binding.tvTitle.setText(resp.title);
                    // 任务开始结束
                    if ("Y".equals(resp.allDay)) {
                        // All-day schedules show an empty time line.
                        binding.tvTime.setText("");
                    } else {
                        String start = resp.start;
                        // Drops everything from the last colon, so a value ending in 09:30:00
                        // shows ending in 09:30. start and end must contain a colon, or substring
                        // gets -1 and throws.
                        String beforeStart = start.substring(0, start.lastIndexOf(":"));
                        String end = resp.end;
                        String beforeEnd = end.substring(0, end.lastIndexOf(":"));
                        binding.tvTime.setText(beforeStart + "  -  " + beforeEnd);
                    }
                    // 任务地点
                    binding.tvLocation.setText(resp.location);
                    // 任务负责人、参与人
                    for (ScheduleResp.User userBean : resp.users) {
                        if ("Y".equals(userBean.own)) {
                            binding.tvOwner.setText(userBean.userName);
                        }
                    }
                    String participants = "";
                    for (ScheduleResp.User userBean : resp.users) {
                        if (!"Y".equals(userBean.own)) {
                            participants = participants + userBean.userName + ",";
                        }
                    }
                    if (!"".equals(participants)) {
                        // Removes the trailing comma: owner plus A and B builds "A,B," and shows
                        // "A,B"; with no participants the text stays empty.
                        participants = participants.substring(0,participants.length() - 1);
                    }
                    binding.tvParticipants.setText(participants);
                    binding.tvParticipants.setOnClickListener((view) -> ParticipantsActivity.start(getView().getActivity(),resp));

                    // Subtracts one entry for the owner, e.g. three users show a count of 2.
                    binding.tvParticipantCount.setText("共" + (resp.users.size() - 1) + "人");
                    // 任务提醒
                    binding.tvRemind.setText(formatRemindText(resp.remind));
                    // 任务备注
                    binding.tvRemarks.setText(resp.remarks);
                    // 所属日历
                    binding.tvCalendar.setText(cName);
                    // 任务附件
                    initRecyclerView(binding.rvFiles);
                    adapter.setNewData(resp.files);
                    // 任务按钮
                    initButtons(resp);
                }
            }
        });
    }

    /**
     * Listeners are attached first and visibility decided after, so a hidden button still has its
     * handler.
     */
    public void initButtons(ScheduleResp resp) {
        binding.btnModify.setOnClickListener((view) -> {
            // A non-empty groupId marks a repeating schedule; these only get a toast and never
            // open the editor.
            if (resp.groupId != null && !"".equals(resp.groupId)) {
                ToastUtils.show("重复事件暂不支持修改");
                return;
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("cId", resp.cId);
                // The date is the part of start before the first space. The editor receives the
                // calendar id, that date, the whole response and task "modify", and this screen
                // then finishes.
                bundle.putString("date", resp.start.split(" ")[0]);
                bundle.putSerializable("schedules", resp);
                bundle.putString("task", "modify");
                AddCalendarActivity.start(getView().getActivity(), bundle);
                getView().getActivity().finish();
            }
        });
        binding.btnDelete.setOnClickListener((view) -> {
            if (resp.groupId != null && !"".equals(resp.groupId)) {
                // Repeating schedules use DeleteScheduleItem, whose isAll flag picks the delete
                // scope; single ones get a plain confirm dialog.
                new DeleteScheduleItem((v, dialog, isAll) -> {
                    delTasks(dialog, isAll);
                }).show(view.getContext());
            } else {
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder("确定要删除当前任务吗？");
                builder.setPositiveText("确定");
                builder.setNegativeText("取消");
                builder.setListener(new ConfirmDialog.Listener() {
                    @Override
                    public void onClickNegative(View v, ConfirmDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickPositive(View v, ConfirmDialog dialog) {
                        delTask(dialog);
                    }
                });
                ConfirmDialog dialog = builder.build();
                dialog.show(view.getContext());
            }
        });
        binding.btnComplete.setOnClickListener((view) -> {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder("完成后将不允许参与成员再进行反馈，确定要完成吗？");
            builder.setPositiveText("确定");
            builder.setNegativeText("取消");
            builder.setListener(new ConfirmDialog.Listener() {
                @Override
                public void onClickNegative(View v, ConfirmDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onClickPositive(View v, ConfirmDialog dialog) {
                    completeTask(dialog);
                }
            });
            ConfirmDialog dialog = builder.build();
            dialog.show(view.getContext());
        });
        binding.btnAccept.setOnClickListener((view) -> {
            // Accept sends dqzt "1" for the current user and resp.sId, and finishes on success
            // without a toast or dialog.
            ProcessScheduleRnviteReq req = getModel().getProcessScheduleRnviteReq(UserPrefs.getUserId(), resp.sId, "1");
            req.enqueueCached(new TioCallback() {
                @Override
                public void onTioError(String msg) {
                    ToastUtils.show(msg);
                }

                @Override
                public void onTioSuccess(Object body) {
                    getView().getActivity().finish();
                }
            });
        });
        binding.btnReject.setOnClickListener((view) -> {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder("确定要拒绝当前任务吗？");
            builder.setPositiveText("确定");
            builder.setNegativeText("取消");
            builder.setListener(new ConfirmDialog.Listener() {
                @Override
                public void onClickNegative(View v, ConfirmDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onClickPositive(View v, ConfirmDialog dialog) {
                    // Reject sends dqzt "-1", then finishes the Activity, dismisses the dialog and
                    // toasts.
                    ProcessScheduleRnviteReq req = getModel().getProcessScheduleRnviteReq(UserPrefs.getUserId(), resp.sId, "-1");
                    req.enqueueCached(new TioCallback() {
                        @Override
                        public void onTioError(String msg) {
                            ToastUtils.show(msg);
                        }

                        @Override
                        public void onTioSuccess(Object body) {
                            getView().getActivity().finish();
                            dialog.dismiss();
                            ToastUtils.show("拒绝成功");
                        }
                    });
                }
            });
            ConfirmDialog dialog = builder.build();
            dialog.show(view.getContext());
        });

        // Only with canEdit set may buttons show; a non-creator sees accept and reject depending on
        // their own dqzt.
        if (canEdit) {
            // A user who is not the creator loses modify, complete and delete, then their own
            // entry in users picks the invite buttons. "0" shows accept and reject, and "1" hides
            // both. "-1" shows both but turns reject into a non-clickable label. Any other dqzt,
            // or no matching entry, leaves accept and reject as they were.
            if (!UserPrefs.getUserId().equals(resp.userId)) {
                binding.btnModify.setVisibility(View.GONE);
                binding.btnComplete.setVisibility(View.GONE);
                binding.btnDelete.setVisibility(View.GONE);
                for (ScheduleResp.User userBean : resp.users) {
                    if (userBean.userId.equals(UserPrefs.getUserId())) {
                        if("0".equals(userBean.dqzt)){
                            binding.btnAccept.setVisibility(View.VISIBLE);
                            binding.btnReject.setVisibility(View.VISIBLE);
                            binding.btnModify.setVisibility(View.GONE);
                            binding.btnComplete.setVisibility(View.GONE);
                            binding.btnDelete.setVisibility(View.GONE);
                        }else if("1".equals(userBean.dqzt)){
                            binding.btnAccept.setVisibility(View.GONE);
                            binding.btnReject.setVisibility(View.GONE);
                            binding.btnModify.setVisibility(View.GONE);
                            binding.btnComplete.setVisibility(View.GONE);
                            binding.btnDelete.setVisibility(View.GONE);
                        }else if("-1".equals(userBean.dqzt)){
                            binding.btnAccept.setVisibility(View.VISIBLE);
                            binding.btnReject.setVisibility(View.VISIBLE);
                            binding.btnReject.setText("已拒绝");
                            binding.btnReject.setClickable(false);
                            binding.btnModify.setVisibility(View.GONE);
                            binding.btnComplete.setVisibility(View.GONE);
                            binding.btnDelete.setVisibility(View.GONE);
                        }
                    }
                }

            }else{
                // The creator gets modify, complete and delete; accept and reject are left
                // untouched.
                binding.btnModify.setVisibility(View.VISIBLE);
                binding.btnComplete.setVisibility(View.VISIBLE);
                binding.btnDelete.setVisibility(View.VISIBLE);
            }
        } else {
            binding.btnModify.setVisibility(View.GONE);
            binding.btnComplete.setVisibility(View.GONE);
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnAccept.setVisibility(View.GONE);
            binding.btnReject.setVisibility(View.GONE);
        }
        // Applied last, so a completed schedule hides modify and complete even for the creator;
        // delete keeps whatever the branches above set.
        if ("Y".equals(resp.completed)) {
            binding.btnModify.setVisibility(View.GONE);
            binding.btnComplete.setVisibility(View.GONE);
        }
    }

    /**
     * Null until initRecyclerView runs inside the load callback.
     */
    public EnclosureAdapter adapter;

    public void initRecyclerView(RecyclerView recyclerView) {
        // The adapter is handed the RecyclerView; only the item click listener is added here.
        adapter = new EnclosureAdapter(recyclerView);
        // 监听列表项点击事件
        ListItemClickListener listener = new ListItemClickListener();
        adapter.setOnItemClickListener(listener);
    }

    /**
     * Turns a tapped attachment into an action. Previewable names open the online editor page in
     * the in-app browser. Other names open the local copy from the Download folder if it exists,
     * and are downloaded otherwise.
     */
    public final class ListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        /**
         * Private constructor: only the enclosing presenter creates instances.
         */
        private ListItemClickListener() {}

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            EnclosureAdapter enclosureAdapter = (EnclosureAdapter) adapter;
            ScheduleResp.File bean = enclosureAdapter.getData().get(position);
            if (FileOpenUtils.isPreviewable(bean.fileName)) {
                // 文件可使用WebView加载
                String cookies = "hhid_";
                // Unlike downloadFile, with no cookies the token stays the bare "hhid_" prefix
                // rather than empty.
                if (CookieUtils.getCookies() != null && CookieUtils.getCookies().size() > 0) {
                    cookies = cookies + CookieUtils.getCookies().get(0).value() + "_5";
                }
                // urlParam is the file id followed by the fixed _tide_IM_mobile suffix.
                String rootUrl = ApiConfig.getEcdUrl("https://office.example/ecd_services") + "/netdisk/common/openEditor.mvc?token=" + cookies + "&urlParam=" + bean.fileId + "_tide_IM_mobile";
                TioBrowserActivity.start(getView().getActivity(), rootUrl);
            } else {
                // A null result, from a name that resolves outside the folder, also goes to
                // downloadFile.
                File file = getDownloadFile(bean.fileName);
                if (file == null || !file.exists()) {
                    downloadFile(bean);
                } else {
                    FileOpenUtils.openLocalFile(getView().getActivity(), file.getPath());
                }
            }
        }
    }
}
