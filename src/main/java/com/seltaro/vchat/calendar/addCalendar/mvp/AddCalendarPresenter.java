/*
 * Drives the add and edit form for a schedule. It wires the form's views to picker activities
 * opened for result, turns the form's label texts into one AddCalendarParams, and posts that
 * object as JSON through the model. In edit mode, modifySchedule loads an existing schedule into
 * the form. Participant and attachment changes then reach the server at once through their own
 * requests, and the rest goes with the save. Attachments are uploaded as soon as they are picked
 * and kept in parallel lists whose positions have to stay aligned. Tapping an attachment either
 * opens a previewable file in the in-app browser or downloads the file, subject to a size limit,
 * and opens it locally.
 */
package com.seltaro.vchat.calendar.addCalendar.mvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.seltaro.vchat.calendar.addCalendar.AddCalendarParams;
import com.seltaro.vchat.calendar.addCalendar.adapter.ScheduleFileListAdapter;
import com.seltaro.vchat.calendar.duration.DurationActivity;
import com.seltaro.vchat.calendar.remind.RemindActivity;
import com.seltaro.vchat.calendar.repeat.RepeatActivity;
import com.seltaro.vchat.feature.browser.TioBrowserActivity;
import com.seltaro.vchat.widget.chooseMembers.ChooseMembersActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.netdisk_response.NetdiskImUploadResp;
import com.nortanex.httpclient.model.response.DeptChildNodeResp;
import com.nortanex.httpclient.model.schedule_request.AddScheduleUsersReq;
import com.nortanex.httpclient.model.schedule_request.DeleteFujianReq;
import com.nortanex.httpclient.model.schedule_request.InsertFujianReq;
import com.nortanex.httpclient.model.schedule_response.ScheduleResp;
import com.nortanex.httpclient.model.usercenter_request.SysPhoneParamsReq;
import com.nortanex.httpclient.model.usercenter_response.SysClientParamsResp;

import app.databinding.ScheduleEditBaseBinding;
import app.prefs.AppSettings;
import app.prefs.UserPrefs;
import app.ui.dialog.common.ConfirmDialog;
import app.ui.dialog.LoadingDialog;
import app.dialog.item.ModifyScheduleItem;
import app.calendar.file.FileOpenUtils;
import lib.files.upload.FileUploader;
import app.http.ApiConfig;
import app.http.callback.DownloadCallback;
import app.http.callback.TioCallback;
import app.http.cookie.CookieUtils;
import lib.base.toast.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds the form state between the view's callbacks. The view must call init before anything else,
 * because init creates the adapter that initScheduleData and initFileList write to.
 */
public class AddCalendarPresenter extends AddCalendarContract.Presenter {
    /**
     * The value "modify" selects the edit behaviour in updateParticipants, initFileList and the
     * attachment delete listener. Any other value, null included, takes the create path.
     */
    public String task;
    public ScheduleEditBaseBinding binding;
    /**
     * The current participant picks, set by updateParticipants. They are handed back to
     * ChooseMembersActivity as "choosedUser" so the picker opens with them selected, and
     * createSchedule turns them into users.
     */
    public ArrayList<DeptChildNodeResp.DeptAndUser> deptAndUsers;
    /**
     * The edit-mode baseline: participants as the server last knew them. updateParticipants diffs
     * each new pick against it and then replaces it.
     */
    public ArrayList<DeptChildNodeResp.DeptAndUser> modifyDeptAndUsers;
    /**
     * A single params object reused by every save. createSchedule overwrites most fields each
     * time, but id, sId, groupId and updateOnly are set elsewhere and carry over.
     */
    public AddCalendarParams addCalendarParams = new AddCalendarParams();
    public String cId;
    /**
     * Attachments of a new schedule, sent inside the params. Index i here is the same attachment
     * as index i in fileList.
     */
    public List<AddCalendarParams.File> files = new ArrayList<>();
    /**
     * The adapter's data, with one entry per attachment in both modes. A row position indexes into
     * this list and into files or schedules.files.
     */
    public List<NetdiskImUploadResp> fileList = new ArrayList<>();
    public ScheduleFileListAdapter adapter;
    /**
     * Reminder labels as the remind picker shows them. createSchedule maps them to minute counts,
     * and formatRemindText refills the list from a loaded schedule.
     */
    public List<String> reminds = new ArrayList<>();
    /**
     * The schedule being edited. It stays null until modifySchedule, and every edit-mode path
     * reads it.
     */
    public ScheduleResp schedules;
    /**
     * Empty for a plain save. modifyTasks sets "Y" or "N" before saving a schedule that belongs to
     * a group.
     */
    public String updateOnly = "";

    public AddCalendarPresenter(AddCalendarContract.View view,
                                ScheduleEditBaseBinding binding,
                                String cId,
                                String task) {
        // The presenter builds its own model, so all requests below go through AddCalendarModel.
        super(new AddCalendarModel(), view);
        this.binding = binding;
        this.cId = cId;
        this.task = task;
    }

    @Override
    public void init() {
        // The default reminder, so a new schedule sends the remind list ["15"] unless the user
        // changes it.
        reminds.add("15分钟前");
        // Each picker is started for result, and its answer returns to the activity's
        // onActivityResult under request code 1, 2, 3 or 4.
        binding.selectMembersView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("task", "scheduler");
            if (deptAndUsers != null && deptAndUsers.size() > 0) {
                bundle.putSerializable("choosedUser", deptAndUsers);
            }
            Intent intent = new Intent(getView().getActivity(), ChooseMembersActivity.class);
            intent.putExtras(bundle);
            getView().getActivity().startActivityForResult(intent, 1);
        });
        binding.duration.setOnClickListener(v -> {
            Intent intent = new Intent(getView().getActivity(), DurationActivity.class);
            // The current duration label is handed over so the picker can show the present choice.
            intent.putExtra("time", (String) binding.duration.getText());
            getView().getActivity().startActivityForResult(intent, 2);
        });
        binding.remindView.setOnClickListener(v -> {
            Intent intent = new Intent(getView().getActivity(), RemindActivity.class);
            // Passes the labels as they stand, so the remind picker opens with the current
            // selection.
            intent.putStringArrayListExtra("reminds", (ArrayList<String>) reminds);
            getView().getActivity().startActivityForResult(intent, 3);
        });
        binding.repeatView.setOnClickListener(v -> {
            Intent intent = new Intent(getView().getActivity(), RepeatActivity.class);
            intent.putExtra("time", (String) binding.repeatValue.getText());
            getView().getActivity().startActivityForResult(intent, 4);
        });
        // Only the hint text follows the switch here. createSchedule reads the switch state itself
        // when saving.
        binding.privateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.visibilityText.setText("仅自己可见");
                } else {
                    binding.visibilityText.setText("被授权人可见");
                }
            }
        });
        binding.exitButton.setOnClickListener(v -> {
            // This is the presenter's finish, which asks for confirmation, not Activity.finish.
            finish();
        });
        binding.saveButton.setOnClickListener(v -> {
            createSchedule();
        });

        binding.attachmentView.setOnClickListener(v -> {
            FileUploader.upload(getView().getActivity());
        });
        // Creates the adapter field that the attachment methods use later.
        initRecyclerView(binding.fileRecyclerView);
    }

    /**
     * Validates the form, copies it into addCalendarParams, appends the current user as owner and
     * posts everything. Both the save button and the modify paths use it. In edit mode the params
     * already carry id, sId and possibly groupId and updateOnly.
     */
    public void createSchedule() {

        // A missing title shows a warning and returns before any params field is touched.
        if (binding.titleInput.getText() == null || "".equals(binding.titleInput.getText().toString())) {
            ToastUtils.showWarning("请填写日程主题");
            return;
        }

        String date = (String) binding.startDate.getText();
        if (date == null || "".equals(date)) {
            ToastUtils.showWarning("请填写日程开始时间");
            return;
        }

        // Schedules from this form are never all-day.
        addCalendarParams.setAllDay("N");

        String startTime = (String) binding.startTime.getText();
        // date2TimeStamp gives 0 when the text can't be parsed, so unreadable text yields a start
        // of 0.
        long start = date2TimeStamp(date + " " + startTime, "yyyy-MM-dd HH:mm");
        long end;
        // The visibility of durationTitle chooses the mode. Visible means one of the fixed
        // durations, and hidden (set by showEndDate) means an explicit end date and time.
        if (binding.durationTitle.getVisibility() == View.VISIBLE) {
            String scheduleLength = (String) binding.duration.getText();
            // A label other than these four leaves scheduleLength at its earlier or default value.
            if ("30分钟".equals(scheduleLength)) {
                addCalendarParams.setScheduleLength(30);
            } else if ("1小时".equals(scheduleLength)) {
                addCalendarParams.setScheduleLength(60);
            } else if ("2小时".equals(scheduleLength)) {
                addCalendarParams.setScheduleLength(120);
            } else if ("3小时".equals(scheduleLength)) {
                addCalendarParams.setScheduleLength(180);
            }
            // For example, a start of 09:00 with "1小时" adds 60 * 60 * 1000 = 3,600,000 ms, so the
            // end is 10:00.
            end = start + addCalendarParams.getScheduleLength() * 60 * 1000;
        } else {
            String endDate = (String) binding.endDate.getText();
            String endTime = (String) binding.endTime.getText();
            end = date2TimeStamp(endDate + " " + endTime, "yyyy-MM-dd HH:mm");
        }

        // Only an end before the start is rejected, so equal times pass.
        if (start > end) {
            ToastUtils.showToast("创建失败，开始时间不能小于结束时间！");
            return;
        }
        // The seconds are appended to give "yyyy-MM-dd HH:mm:ss", the pattern initScheduleData
        // parses back.
        addCalendarParams.setStart(date + " " + startTime + ":00");
        addCalendarParams.setStartTime(startTime);
        // The end is rebuilt from milliseconds so a duration that crosses midnight gets the next
        // date. For example, 23:30 plus "1小时" gives the following day at 00:30.
        Date endDate = new Date(end);
        Calendar c = Calendar.getInstance();
        c.setTime(endDate);
        // Calendar months are 0-based, hence the +1. Single digits get a leading zero, so month
        // index 2 becomes "03" while 11 stays "11".
        date = c.get(Calendar.YEAR) + "-"
                + (c.get(Calendar.MONTH) + 1 > 9 ? c.get(Calendar.MONTH) + 1 : "0" + (c.get(Calendar.MONTH) + 1))
                + "-"
                + (c.get(Calendar.DATE) > 9 ? c.get(Calendar.DATE) : "0" + c.get(Calendar.DATE));
        String endTime = (c.get(Calendar.HOUR_OF_DAY) > 9 ? c.get(Calendar.HOUR_OF_DAY) : "0" + c.get(Calendar.HOUR_OF_DAY))
                + ":"
                + (c.get(Calendar.MINUTE) > 9 ? c.get(Calendar.MINUTE) : "0" + c.get(Calendar.MINUTE));
        addCalendarParams.setEnd(date + " " + endTime + ":00");
        addCalendarParams.setEndTime(endTime);

        // Maps the repeat label to the server code. initScheduleData does the reverse mapping, so
        // the two must change together. An unknown label keeps the previous value.
        String repeat = (String) binding.repeatValue.getText();
        if ("不重复".equals(repeat)) {
            addCalendarParams.setRepeat("no");
        } else if ("每天".equals(repeat)) {
            addCalendarParams.setRepeat("everyday");
        } else if ("工作日".equals(repeat)) {
            addCalendarParams.setRepeat("workday");
        } else if ("每周".equals(repeat)) {
            addCalendarParams.setRepeat("everyweek");
        } else if ("每月".equals(repeat)) {
            addCalendarParams.setRepeat("everymonth");
        } else if ("每年".equals(repeat)) {
            addCalendarParams.setRepeat("everyyear");
        }

        // Each label becomes a minute count in the same order, for example ["任务开始时", "1小时前"]
        // becomes ["0", "60"].
        List<String> remindList = new ArrayList<>();
        for (String remind : reminds) {
            if ("任务开始时".equals(remind)) {
                remindList.add("0");
            } else if ("15分钟前".equals(remind)) {
                remindList.add("15");
            } else if ("30分钟前".equals(remind)) {
                remindList.add("30");
            } else if ("1小时前".equals(remind)) {
                remindList.add("60");
            } else if ("一天前".equals(remind)) {
                // "一天前" is sent as 1440 and formatRemindText maps 1440 back to the same label, so
                // both places must change together. Labels not listed here are dropped silently.
                remindList.add("1440");
            } else if (remind.endsWith("分钟前")) {
                // Any other "N分钟前" that formatRemindText loaded with an edited schedule.
                remindList.add(remind.substring(0, remind.length() - "分钟前".length()));
            }
        }
        // An empty reminds list sends an empty remind list.
        addCalendarParams.setRemind(remindList);

        // A repeating schedule being modified keeps the group id modifyTasks set.
        if (addCalendarParams.getGroupId() == null) {
            addCalendarParams.setGroupId("");
        }
        // Remarks and location are read from the inputs on every save, so cleared fields are sent
        // as empty.
        addCalendarParams.setRemarks(binding.remarksInput.getText().toString());
        addCalendarParams.setLocation(binding.locationInput.getText().toString());
        addCalendarParams.setMeetingRoom("");
        // The creating user's id comes from the stored login, not from the form.
        addCalendarParams.setUserId(UserPrefs.getUserId());
        addCalendarParams.setShowUsers("");
        addCalendarParams.setTitle(binding.titleInput.getText().toString());
        // The switch sets both allow and privates. initScheduleData turns the switch on for any
        // allow other than "N".
        if (binding.privateSwitch.isChecked()) {
            addCalendarParams.setAllow("Y");
            addCalendarParams.setPrivates(true);
        } else {
            addCalendarParams.setAllow("N");
            addCalendarParams.setPrivates(false);
        }
        addCalendarParams.setcId(cId);
        // Picked participants get own "N" and dqzt "0". The current user is appended last with own
        // "Y" and dqzt "1", so the list is never empty.
        List<AddCalendarParams.User> users = new ArrayList<>();
        if (deptAndUsers != null && deptAndUsers.size() > 0) {
            for (DeptChildNodeResp.DeptAndUser deptAndUser : deptAndUsers) {
                AddCalendarParams.User user = new AddCalendarParams.User();
                // Picker entries arrive with either set of field names, so each value falls back
                // to its alternative. Participants carry their id in user_id, while the owner
                // below uses userId.
                user.user_id = deptAndUser.userId == null ? deptAndUser.objId : deptAndUser.userId;
                user.dqzt = "0";
                user.own = "N";
                user.userName = deptAndUser.title == null ? deptAndUser.nickName : deptAndUser.title;
                user.deptName = deptAndUser.deptName == null ? (deptAndUser.dept == null ? null : deptAndUser.dept.deptName) : deptAndUser.deptName;
                user.deptId = deptAndUser.dwid == null ? deptAndUser.deptId : deptAndUser.dwid;
                user.loginName = deptAndUser.loginname == null ? deptAndUser.userName : deptAndUser.loginname;
                users.add(user);
            }
        }
        // The owner entry is built from UserPrefs, not from the picks.
        AddCalendarParams.User user = new AddCalendarParams.User();
        user.dqzt = "1";
        user.own = "Y";
        user.userId = UserPrefs.getUserId();
        user.userName = UserPrefs.getUserNick();
        user.loginName = UserPrefs.getUserAccount();
        users.add(user);
        addCalendarParams.setUsers(users);

        // In edit mode files stays empty, because those attachments were already sent through
        // InsertFujianReq.
        addCalendarParams.setFiles(files);
        Gson gson = new Gson();
        // The whole params object is serialised, and the users list is serialised a second time on
        // its own. Both strings go to the model along with updateOnly.
        String param = gson.toJson(addCalendarParams);
        String userParam = gson.toJson(addCalendarParams.getUsers());
        getModel().getAddUserScheduleReq(param, userParam, updateOnly).enqueueAsync(new TioCallback<ScheduleResp>() {
            @Override
            public void onTioSuccess(ScheduleResp scheduleResp) {
                // Success closes the screen. An error only shows a toast, so the form stays open
                // for another try.
                getView().getActivity().finish();
            }

            @Override
            public void onTioError(String e) {
                ToastUtils.showToast(e);
            }
        });
    }

    /**
     * Resolves fileName inside the app's fixed Download directory. It returns null when the
     * canonical path lands outside that directory (for example "../x") or when resolving throws,
     * and callers treat null as "no local copy".
     */
    private static File resolveDownloadFile(String fileName) {
        File dir = new File("/storage/emulated/0/Android/data/com.seltaro.vchat/files/Download/");
        File file = new File(dir.getPath() + File.separator + fileName);
        try {
            String base = dir.getCanonicalPath() + File.separator;
            // The base ends with a separator so that a sibling such as ".../Download2/x" doesn't
            // pass the prefix test.
            if (file.getCanonicalPath().startsWith(base)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses with the device's default time zone and locale. Any failure, null input included,
     * prints the trace and returns 0 instead of throwing.
     */
    public long date2TimeStamp(String dateStr, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(dateStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void downloadFile(NetdiskImUploadResp uploadResp) {
        // The limit is compared with the file's size in download, and both are plain ints.
        int downloadFileSize = AppSettings.getDownloadFileSize();
        // A stored size of 0 means the limit has not been fetched yet. It is fetched first, without
        // blocking the main thread, and the parameter call falls back to its cache if the request
        // fails.
        if (downloadFileSize == 0) {
            BaseReq<SysClientParamsResp> req = new SysPhoneParamsReq();
            req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
            req.setCancelTag(this);
            req.enqueue(new TioCallback<SysClientParamsResp>() {
                @Override
                public void onTioSuccess(SysClientParamsResp list) {
                    // The limit is stored only when the "download_file_size" entry is found.
                    // Otherwise size stays 0, this download uses the 104,857,600 fallback (1024 *
                    // 1024 * 100), and the next call asks again.
                    int size = 0;
                    if (list != null) {
                        for (SysClientParamsResp.params param : list) {
                            if (param.dictLabel.equals("download_file_size")) {
                                size = Integer.parseInt(param.dictValue);
                                AppSettings.setDownloadFileSize(size);
                                break;
                            }
                        }
                    }
                    download(uploadResp, size == 0 ? 1024 * 1024 * 100 : size);
                }

                @Override
                public void onTioError(String msg) {
                    // A failed parameter request still downloads, using the same fallback limit.
                    download(uploadResp, 1024 * 1024 * 100);
                }
            });
        } else {
            download(uploadResp, downloadFileSize);
        }
    }

    public void download(NetdiskImUploadResp uploadResp, int downloadFileSize) {
        // A file larger than the limit is never requested, and the user is told to use a PC
        // instead.
        if (uploadResp.size > downloadFileSize) {
            ToastUtils.showToast("文件过大，请在PC端下载打开");
            return;
        }
        String fileid = uploadResp.fileid;
        String oaToken = "";
        // The token is "hhid_", then the first cookie's value, then "_5", or empty when there are
        // no cookies.
        if (CookieUtils.getCookies() == null || CookieUtils.getCookies().size() <= 0) {
            oaToken = "";
        } else {
            oaToken = "hhid_" + CookieUtils.getCookies().get(0).value() + "_5";
        }
        String downloadUrl = ApiConfig.getBaseUrl() + "/netdisk/IM/downloadFile";
        // 创建参数组装类
        TioMap<String, String> params = TioMap.createDefault();
        params.putParam("fileid", fileid);
        params.putParam("token", oaToken);
        // Tagging with the presenter lets OkGo cancel this request by tag.
        Request request = OkGo.<File>get(downloadUrl)
                .tag(this);
        request.params(params)
                .execute(new DownloadCallback() {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        // Without an activity, neither the loading dialog nor the deletion of an
                        // old copy happens.
                        Activity activity = getView().getActivity();
                        if (activity != null) {
                            LoadingDialog.show(activity, "下载中...");

                            // 下载前删除本地已有的同名文件
                            File file = resolveDownloadFile(uploadResp.fileName); // xx.doc for example
                            // A null from resolveDownloadFile skips the deletion.
                            if (file != null && file.exists()) {
                                file.delete();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // 下载成功
                        ToastUtils.showToast("下载完成");
                        // Opens the file at the path the download callback produced.
                        FileOpenUtils.openLocalFile(getView().getActivity(), response.body().getPath());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // 下载失败
                        ToastUtils.showToast("下载失败");
                    }

                    @Override
                    public void onFinish() {
                        // onFinish follows both success and error, so the loading dialog is
                        // dismissed either way.
                        super.onFinish();
                        LoadingDialog.dismiss();
                    }
                });
    }

    /**
     * Shows the picked names and stores the picks. In edit mode it also sends the difference from
     * the baseline: one batched add request for new ids, and one delete per removed id.
     */
    public void updateParticipants(ArrayList<DeptChildNodeResp.DeptAndUser> deptAndUsers) {
        this.deptAndUsers = deptAndUsers;
        String participantStr = "";
        // Uses title, else nickName. For example, picks A and B give "A,B," before the trim below.
        for (DeptChildNodeResp.DeptAndUser deptAndUser : deptAndUsers) {
            String title = deptAndUser.title == null ? deptAndUser.nickName : deptAndUser.title;
            participantStr += title + ",";
        }
        // Removes the trailing comma, e.g. "A,B," becomes "A,B"; an empty selection gives "".
        if (participantStr.length() > 0) {
            participantStr = participantStr.substring(0, participantStr.length() - 1);
        }
        binding.participantsText.setText(participantStr);

        // 修改日程时参与人
        if ("modify".equals(task) && modifyDeptAndUsers != null) {
            List<AddCalendarParams.User> addUsers = new ArrayList<>();
            // Ids use userId, falling back to objId. For example, a baseline {A, B} and a new pick
            // {B, C} add C here and delete A below.
            for (DeptChildNodeResp.DeptAndUser deptAndUser : deptAndUsers) {
                Boolean addFlag = true;
                String userId = deptAndUser.userId == null ? deptAndUser.objId : deptAndUser.userId;
                for (DeptChildNodeResp.DeptAndUser modifyDeptAndUser : modifyDeptAndUsers) {
                    String modifyUserId = modifyDeptAndUser.userId == null ? modifyDeptAndUser.objId : modifyDeptAndUser.userId;
                    if (userId.equals(modifyUserId)) {
                        addFlag = false;
                        break;
                    }
                }
                if (addFlag) {
                    AddCalendarParams.User user = new AddCalendarParams.User();
                    user.user_id = userId;
                    user.dqzt = "0";
                    // This user name prefers nickName, whereas createSchedule prefers title.
                    user.userName = deptAndUser.nickName == null ? deptAndUser.title : deptAndUser.nickName;
                    user.deptName = deptAndUser.deptName == null ? deptAndUser.dept.deptName : deptAndUser.deptName;
                    user.deptId = deptAndUser.deptId == null ? deptAndUser.dwid : deptAndUser.deptId;
                    user.loginName = deptAndUser.loginname == null ? deptAndUser.userName : deptAndUser.loginname;
                    user.deptCode = deptAndUser.dwbm == null ? (deptAndUser.dept == null ? "" : deptAndUser.dept.code) : deptAndUser.dwbm;
                    user.cjdwbm = deptAndUser.dwbm == null ? (deptAndUser.dept == null ? "" : deptAndUser.dept.code) : deptAndUser.dwbm;
                    user.cjdwmc = deptAndUser.deptName == null ? (deptAndUser.dept == null ? "" : deptAndUser.dept.deptName) : deptAndUser.deptName;
                    // Links each added participant to the schedule being edited, which is why
                    // schedules must already be set.
                    user.sId = schedules.sId;
                    user.own = "N";
                    addUsers.add(user);
                }
            }
            if (addUsers.size() > 0) {
                String addUsersJson = new Gson().toJson(addUsers);
                AddScheduleUsersReq req = getModel().getAddScheduleUsersReq();
                // The request payload is held in its field, so it has to be assigned before
                // enqueueAsync is called.
                req.ry = addUsersJson;
                req.enqueueAsync(new TioCallback() {
                    @Override
                    public void onTioSuccess(Object o) {

                    }

                    @Override
                    public void onTioError(String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                });
            }
            // The second pass collects baseline entries that are missing from the new pick.
            for (DeptChildNodeResp.DeptAndUser modifyDeptAndUser : modifyDeptAndUsers) {
                Boolean delFlag = true;
                String modifyUserId = modifyDeptAndUser.userId == null ? modifyDeptAndUser.objId : modifyDeptAndUser.userId;
                for (DeptChildNodeResp.DeptAndUser deptAndUser : deptAndUsers) {
                    String userId = deptAndUser.userId == null ? deptAndUser.objId : deptAndUser.userId;
                    if (modifyUserId.equals(userId)) {
                        delFlag = false;
                        break;
                    }
                }
                if (delFlag) {
                    // The server's uId is found by matching userId in the loaded schedule's users,
                    // and that uId is what the delete request sends.
                    for (ScheduleResp.User user : schedules.users) {
                        if (user.userId.equals(modifyDeptAndUser.userId)) {
                            getModel().getDelScheduUserByUidReq(user.uId).enqueueCached(new TioCallback() {
                                @Override
                                public void onTioSuccess(Object o) {

                                }

                                @Override
                                public void onTioError(String errMsg) {
                                    ToastUtils.showToast(errMsg);
                                }
                            });
                        }
                    }
                }
            }
            // What was just sent is the baseline of the next pick.
            modifyDeptAndUsers = deptAndUsers;
        }
    }

    /**
     * Replaces the labels that createSchedule maps, and the list passed in is used as it is.
     */
    public void setReminds(List<String> reminds) {
        this.reminds = reminds;
    }

    /**
     * Turns the stored JSON list of minute strings into labels. It refills reminds and returns the
     * labels joined by commas. For example, ["0","30"] gives "任务开始时,30分钟前".
     */
    public String formatRemindText(String remind) {
        String result = "";
        // Clearing first makes reminds match exactly what this schedule holds.
        reminds.clear();
        ArrayList<String> list = new Gson().fromJson(remind, ArrayList.class);
        // A schedule with no reminder set has no remind list.
        if (list == null) {
            return result;
        }
        // Only 0, 1 to 59, 60 and 1440 are recognised. Any other value is left out of both the
        // text and reminds, so the next save no longer sends it.
        for (String s : list) {
            int time = Integer.parseInt(s);
            if (time == 0) {
                result += "任务开始时,";
                reminds.add("任务开始时");
            } else if (time > 0 && time < 60) {
                result += s + "分钟前,";
                reminds.add(s + "分钟前");
            } else if (time == 60) {
                result += "1小时前,";
                reminds.add("1小时前");
            } else if (time == 1440) {
                result += "一天前,";
                reminds.add("一天前");
            }
        }
        // Removes the trailing comma, as in updateParticipants.
        if (result.length() > 0) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * Asks before leaving. "继续编辑" only closes the dialog, and "退出" also closes the activity.
     * Nothing is saved in either case.
     */
    public void finish() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder("退出此次编辑，日程信息将不会被保存！");
        builder.setNegativeText("继续编辑");
        builder.setPositiveText("退出");
        builder.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onClickNegative(View v, ConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickPositive(View v, ConfirmDialog dialog) {
                dialog.dismiss();
                getView().getActivity().finish();
            }
        });
        builder.build().show(getView().getActivity());
    }

    /**
     * 初始化list，如果有添加附件
     */
    public void initFileList(String filePath) {
        // Every branch below dismisses this dialog. An answer without file_md5 counts as a failed
        // upload.
        LoadingDialog.show(getView().getActivity(), "上传中");
        //上传到服务器
        getModel().getNetdiskImUploadReq("IM", "RC", filePath).enqueue(new TioCallback<NetdiskImUploadResp>() {
            @Override
            public void onTioSuccess(NetdiskImUploadResp response) {
                if (response.file_md5 != null) {

                    // In edit mode the attachment is stored on the existing schedule straight
                    // away. In create mode it is collected in files for createSchedule.
                    if (task != null && "modify".equals(task)) {
                        InsertFujianReq req = getModel().getInsertFujianReq();
                        // The request's fields have to be set before it is enqueued.
                        req.fileType = response.filetype;
                        req.fileName = response.fileName;
                        req.fileUrl = response.url;
                        req.fileId = response.fileid;
                        req.userId = UserPrefs.getUserId();
                        req.djid = schedules.sId;
                        req.showFile = "schedule";
                        //提交到系统
                        req.enqueueCached(new TioCallback() {
                            @Override
                            public void onTioSuccess(Object callback) {
                                // The answer is the attachment's fId, which a later delete of
                                // this row sends.
                                ScheduleResp.File file = new ScheduleResp.File();
                                file.fId = String.valueOf(callback);
                                // schedules.files and fileList grow together so that a row
                                // position points at the same attachment in both.
                                schedules.files.add(file);
                                fileList.add(response);
                                adapter.setNewData(fileList);
                                LoadingDialog.dismiss();
                            }

                            @Override
                            public void onTioError(String errMsg) {
                                ToastUtils.showToast(errMsg);
                                fileList.remove(filePath);
                                LoadingDialog.dismiss();
                            }
                        });
                    } else {
                        // Copies the upload answer into the params' file shape, appended in step
                        // with fileList.
                        AddCalendarParams.File file = new AddCalendarParams.File();
                        file.fileId = response.fileid;
                        file.fileName = response.fileName;
                        file.fileType = response.filetype;
                        file.fileUrl = response.url;
                        files.add(file);
                        fileList.add(response);
                        adapter.setNewData(fileList);
                        LoadingDialog.dismiss();
                    }
                } else {
                    ToastUtils.showToast("添加附件失败");
                    LoadingDialog.dismiss();
                }
            }

            @Override
            public void onTioError(String errMsg) {
                LoadingDialog.dismiss();
                ToastUtils.showToast(errMsg);
            }
        });
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // A single listener handles both row taps and taps on a row's child views.
        ScheduleFileListAdapter adapter = new ScheduleFileListAdapter(recyclerView);
        this.adapter = adapter;
        final ListItemClickListener listener = new ListItemClickListener();
        adapter.setOnItemChildClickListener(listener);
        adapter.setOnItemClickListener(listener);
    }

    /**
     * A child tap deletes the attachment at that position, and a row tap opens it.
     */
    public final class ListItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // fileList loses the row first. In edit mode the matching schedules.files entry
            // supplies the fId for the server delete, and the list is redrawn only after that
            // delete succeeds. In create mode files is trimmed and the list is redrawn at once.
            fileList.remove(position);
            if (task != null && "modify".equals(task)) {
                String fId = schedules.files.remove(position).fId;
                DeleteFujianReq req = getModel().getDeleteFujian();
                req.fId = fId;
                req.enqueueCached(new TioCallback() {
                    @Override
                    public void onTioSuccess(Object callback) {
                        adapter.setNewData(fileList);
                    }

                    @Override
                    public void onTioError(String errMsg) {
                        ToastUtils.showToast(errMsg);
                    }
                });
            } else {
                files.remove(position);
                addCalendarParams.setFiles(files);
                adapter.setNewData(fileList);
            }
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Reads the row from the adapter's own data rather than from fileList.
            List<NetdiskImUploadResp> datas = ((ScheduleFileListAdapter) adapter).getData();
            NetdiskImUploadResp resp = datas.get(position);
            if (FileOpenUtils.isPreviewable(resp.fileName)) {
                // The token is the first cookie's value plus "_5". The "hhid_" prefix is added in
                // the URL, so without cookies it becomes just "hhid_".
                String oaToken = "";
                if (CookieUtils.getCookies() == null || CookieUtils.getCookies().size() <= 0) {
                    oaToken = "";
                } else {
                    oaToken = CookieUtils.getCookies().get(0).value() + "_5";
                }
                String fileUrl = ApiConfig.getEcdUrl("https://office.example/ecd_services") + "/netdisk/common/openEditor.mvc?token=" + "hhid_" + oaToken + "&urlParam=" + resp.fileid + "_tide_IM_mobile";
                TioBrowserActivity.start(getView().getActivity(), fileUrl);
            } else {
                // An existing local copy is opened directly. Otherwise downloadFile fetches the
                // file, and download opens it on success.
                File file = resolveDownloadFile(resp.fileName); // xx.doc for example
                if (file == null || !file.exists()) {
                    downloadFile(resp);
                } else {
                    FileOpenUtils.openLocalFile(getView().getActivity(), file.getPath());
                }
            }
        }

    }

    /**
     * Switches the screen to edit mode: save is hidden, modify is shown, and the repeat picker is
     * locked. It must run after init, since initScheduleData writes to the adapter.
     */
    public void modifySchedule(ScheduleResp schedules) {
        binding.saveButton.setVisibility(View.INVISIBLE);
        binding.modifyButton.setVisibility(View.VISIBLE);
        binding.repeatView.setClickable(false);
        this.schedules = schedules;
        initScheduleData(schedules);
    }

    /**
     * The custom length: the end date and time take the duration's place.
     */
    public void showEndDate() {
        binding.durationTitle.setVisibility(View.INVISIBLE);
        binding.duration.setVisibility(View.INVISIBLE);
        binding.endTitle.setVisibility(View.VISIBLE);
        binding.endDate.setVisibility(View.VISIBLE);
        binding.endTime.setVisibility(View.VISIBLE);
        binding.endLine.setVisibility(View.VISIBLE);
    }

    public void initScheduleData(ScheduleResp schedules) {
        binding.titleInput.setText(schedules.title);
        // Keeps HH:mm of the start's time part, for example "09:30:00" becomes "09:30".
        String time = schedules.start.split(" ")[1];
        time = time.substring(0, time.lastIndexOf(":"));
        binding.startTime.setText(time);
        // The schedule's own length, as createSchedule reads it back: one of the four durations,
        // else its end date and time, as the duration picker's custom choice shows them.
        long minutes = (date2TimeStamp(schedules.end, "yyyy-MM-dd HH:mm:ss") - date2TimeStamp(schedules.start, "yyyy-MM-dd HH:mm:ss")) / 60000;
        // For example, 09:00 to 10:00 is 60 minutes, giving "1小时". A 90-minute schedule gives
        // null, so the end fields are shown instead.
        String length = minutes == 30 ? "30分钟" : minutes == 60 ? "1小时" : minutes == 120 ? "2小时" : minutes == 180 ? "3小时" : null;
        if (length != null) {
            binding.duration.setText(length);
        } else {
            showEndDate();
            String[] end = schedules.end.split(" ");
            binding.endDate.setText(end[0]);
            binding.endTime.setText(end[1].substring(0, end[1].lastIndexOf(":")));
        }
        ArrayList<DeptChildNodeResp.DeptAndUser> deptAndUsers = new ArrayList<>();
        for (ScheduleResp.User user : schedules.users) {
            // The current user's owner entry is skipped because createSchedule appends the owner
            // itself.
            if ("Y".equals(user.own) && user.userId.equals(UserPrefs.getUserId())) {
                continue;
            } else {
                DeptChildNodeResp.DeptAndUser participant = new DeptChildNodeResp.DeptAndUser();
                participant.userId = user.userId;
                participant.title = user.userName;
                participant.deptName = user.deptName;
                participant.loginname = user.loginName;
                deptAndUsers.add(participant);
            }

        }
        // The baseline is set before updateParticipants so that loading sends no participant
        // changes.
        this.modifyDeptAndUsers = deptAndUsers;
        if (deptAndUsers.size() > 0) {
            updateParticipants(deptAndUsers);
        }

        binding.remind.setText(formatRemindText(schedules.remind));
        String repeat = schedules.repeat;
        String repeatText = "";
        if ("no".equals(repeat)) {
            repeatText = "不重复";
        } else if ("everyday".equals(repeat)) {
            repeatText = "每天";
        } else if ("workday".equals(repeat)) {
            repeatText = "工作日";
        } else if ("everyweek".equals(repeat)) {
            repeatText = "每周";
        } else if ("everymonth".equals(repeat)) {
            repeatText = "每月";
        } else if ("everyyear".equals(repeat)) {
            repeatText = "每年";
        }
        binding.repeatValue.setText(repeatText);
        binding.locationInput.setText(schedules.location);
        binding.remarksInput.setText(schedules.remarks);

        // If the checked state changes, the listener set in init also updates the visibility text.
        binding.privateSwitch.setChecked(!"N".equals(schedules.allow));

        // Wraps each saved attachment in the upload-response shape the adapter shows, in the same
        // order as schedules.files, so delete positions line up.
        for (ScheduleResp.File f : schedules.files) {
            NetdiskImUploadResp resp = new NetdiskImUploadResp();
            resp.fileName = f.fileName;
            resp.filetype = f.fileType;
            resp.file_md5 = f.fileUrl;
            resp.fileid = f.fileId;
            fileList.add(resp);
        }
        adapter.setNewData(fileList);

        // Both id and sId carry the schedule's id, so the save updates this schedule rather than
        // creating a new one.
        addCalendarParams.setId(schedules.sId);
        addCalendarParams.setsId(schedules.sId);

        binding.modifyButton.setOnClickListener(v -> {
            // A schedule without a group saves at once with updateOnly still empty. A grouped one
            // first asks whether to change the whole group or only this one.
            if (schedules.groupId == null || "".equals(schedules.groupId)) {
                // 无 groupId 时直接保存
                createSchedule();
            } else {
                ModifyScheduleItem item = new ModifyScheduleItem((dialogView, item1, aBoolean) -> modifyTasks(item1, aBoolean, schedules));
                item.show(v.getContext());
            }

        });
    }

    /**
     * Runs from the group dialog with the user's choice. It sets the group id so that
     * createSchedule keeps it instead of blanking it.
     */
    public void modifyTasks(ModifyScheduleItem item, Boolean isAll, ScheduleResp schedules) {
        addCalendarParams.setGroupId(schedules.groupId);
        if (isAll) {
            // "N" means update the whole group and "Y" means only this schedule. The field and the
            // params are set before createSchedule, which sends them.
            updateOnly = "N";
            addCalendarParams.setUpdateOnly(updateOnly);
            item.dismiss();
            createSchedule();
        } else {
            updateOnly = "Y";
            addCalendarParams.setUpdateOnly(updateOnly);
            item.dismiss();
            createSchedule();
        }
    }
}
