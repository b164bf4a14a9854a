/*
 * A popup menu for one netdisk entry that offers download, delete, rename and file info.
 * bindActions wires the views that findViews looked up. Delete and rename first go through
 * checkPermission, which sets the shared hasPermission flag, sometimes after an async lookup, and
 * then hands off to permitted. Download first resolves a size limit, either stored in AppSettings
 * or fetched from the server. It then sends a type-specific GET whose token comes from the first
 * cookie, and either opens office files in a web editor or opens the saved local file. Deletion
 * goes through a confirm dialog and then reloads the host's list.
 */
package app.calendar.popup;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.seltaro.vchat.feature.browser.TioBrowserActivity;
import com.seltaro.vchat.feature.curr.modify.ModifyActivity;
import com.seltaro.vchat.feature.netdiskActivity.diskFileInfoActivity.DiskFileInfoActivity;
import com.scyc.vchat.R;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.netdisk_request.AuthorityReq;
import com.nortanex.httpclient.model.netdisk_request.PersonDiskDelFileReq;
import com.nortanex.httpclient.model.netdisk_response.NetDiskFileListResp;
import com.nortanex.httpclient.model.usercenter_request.SysPhoneParamsReq;
import com.nortanex.httpclient.model.usercenter_response.SysClientParamsResp;

import app.netdisk.filelist2.FileListPresenter;
import app.modify.field.ModifyFieldType;
import app.prefs.AppSettings;
import app.prefs.UserPrefs;
import app.calendar.file.FileOpenUtils;
import app.ui.dialog.common.ConfirmDialog;
import app.ui.dialog.LoadingDialog;
import app.http.ApiConfig;
import app.http.callback.DownloadCallback;
import app.http.callback.TioCallback;
import app.http.cookie.CookieUtils;
import app.base.AppContext;
import app.common.kit.log.Logger;
import lib.base.toast.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;

public class NetdiskFileMenuPopup extends BasePopup {
    /**
     * Written by checkPermission and read by permitted; it is reset to false at the start of each
     * check.
     */
    public Boolean hasPermission = false;
    public FileListPresenter host;
    public TextView tvDownload, tvDelete, tvRename, tvFileInfo;
    public String folderType;

    public NetdiskFileMenuPopup(View clickView, FileListPresenter host) {
        super(clickView);
        this.host = host;
        // Copied once at construction, so later changes to host.diskType do not reach this popup.
        this.folderType = host.diskType;
    }

    @Override
    public void findViews() {
        tvDownload = findView(R.id.tv_download);
        tvDelete = findView(R.id.tv_delete);
        tvRename = findView(R.id.tv_rename);
        tvFileInfo = findView(R.id.tv_fileInfo);
    }

    /**
     * On success it shows a toast, reloads the host list and closes the confirm dialog; on error
     * it only logs, so the dialog stays open.
     */
    public final void deleteFile(ConfirmDialog dialog, String id) {
        TioMap<String, String> params = TioMap.createDefault();
        // The endpoint goes into the params as "url", and each folder type names the id
        // differently: "id" for "0", "id" plus the group's qzid for "1", and "ids" for "2".
        if("0".equals(folderType)){
            params.putParam("url", "/netdisk/office/delUserGzzl.mvc");
            params.putParam("id", id);
        }
        if("1".equals(folderType)){
            params.putParam("id", id);
            params.putParam("url", "/netdisk/office/delqzwj");
            params.putParam("qzid", host.qzId);
        }
        if("2".equals(folderType)){
            params.putParam("url", "/netdisk/enterpriseDisk/delFile");
            params.putParam("ids", id);
        }
        BaseReq<Object> req = new PersonDiskDelFileReq(params);
        req.setCancelTag(this);
        req.enqueueCached(new TioCallback<Object>() {
            @Override
            public void onTioError(String msg) {
                Log.d("onTioError", msg);
            }
            @Override
            public void onTioSuccess(Object msg) {
                ToastUtils.show("删除成功");
                host.loadList();
                dialog.dismiss();
            }
        });
    }
    public void downloadFile(NetDiskFileListResp.Dir dir, String type) {
        //先判断文件大小

        int fileSizeLimit = AppSettings.getDownloadFileSize();
        // A stored limit of 0 means none has been fetched yet; it is fetched first, without
        // blocking the main thread. Any failure, no data or no matching "download_file_size"
        // entry falls back to 100 * 1024 * 1024 = 104857600 bytes (100 MiB). Only a value read
        // from the server is saved back.
        if(fileSizeLimit == 0){
            // REQUEST_FAILED_READ_CACHE falls back to a cached response when the network request
            // fails.
            new SysPhoneParamsReq().setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).setCancelTag(this).enqueue(new TioCallback<SysClientParamsResp>() {
                @Override
                public void onTioSuccess(SysClientParamsResp data) {
                    int limit = 0;
                    if(data != null){
                        for(SysClientParamsResp.params p : data){
                            if(p.dictLabel.equals("download_file_size")){
                                limit = Integer.parseInt(p.dictValue);
                                AppSettings.setDownloadFileSize(limit);
                                // The first entry labelled "download_file_size" wins.
                                break;
                            }
                        }
                    }
                    //未取到配置时使用默认值
                    download(dir, type, limit == 0 ? 100 * 1024 * 1024 : limit);
                }

                @Override
                public void onTioError(String msg) {
                    download(dir, type, 100 * 1024 * 1024);
                }
            });
        }else{
            download(dir, type, fileSizeLimit);
        }
    }

    public void download(NetDiskFileListResp.Dir dir, String type, int fileSizeLimit) {
        // Compared in the same unit as the limit; with the 104857600 fallback, a size_ of
        // 157286400 is refused with a toast and no request is made.
        if(dir.size_ > fileSizeLimit){
            ToastUtils.show("文件过大，请在PC端下载打开");
            return;
        }
        // The token below is built from the first cookie, so at least one cookie must exist.
        if (CookieUtils.getCookies() == null || CookieUtils.getCookies().size() <= 0) {
            ToastUtils.show("下载失败");
            return;
        }
        // Worked out before the request so onSuccess can choose between the web editor and a local
        // open.
        Boolean isOffice = FileOpenUtils.isOfficeFile(dir.filename);
        TioMap<String, String> headers = TioMap.createDefault();
        // The token wraps the first cookie's value as "hhid_<value>_5"; the same shape is reused
        // in the editor URL.
        headers.putParam("token", "hhid_" + CookieUtils.getCookies().get(0).value() + "_5");
        headers.putParam("ids", dir.id);
        String url = "";
        // Type codes match folderType: "0" my disk, "1" group disk (adds groupid), "2" my direct
        // dept, "3" the host's deptId via the authority-checked endpoint.
        if("0".equals(type)){
            url = ApiConfig.getBaseUrl() + "/netdisk/office/downloads.mvc";
        }
        if("1".equals(type)){
            url = ApiConfig.getBaseUrl() + "/netdisk/office/group/downloads";
            headers.putParam("groupid", host.qzId);
        }
        if("2".equals(type)){
            url = ApiConfig.getBaseUrl() + "/netdisk/enterpriseDisk/downloads";
            headers.putParam("deptId", AppSettings.getMyDirectDeptId());
        }
        if("3".equals(type)){
            url = ApiConfig.getBaseUrl() + "/netdisk/enterpriseDisk/downloadsWithAuthority";
            headers.putParam("deptId", host.deptId);
        }

        // Tagged with the popup so the request can be cancelled by that tag.
        Request<File, ? extends Request> request = OkGo.get(url);
        request.tag(this);
        ((GetRequest) request).params(headers).execute(new DownloadCallback() {
            @Override
            public void downloadProgress(Progress p) {
                // Progress is only logged and is not shown in the UI.
                Logger.log("下载进度：" + p);
                Logger.log("DownloadSize：" + Formatter.formatFileSize(AppContext.getContext(), p.currentSize) + "/" + Formatter.formatFileSize(AppContext.getContext(), p.totalSize));
                Logger.log("NetSpeed：" + String.format("%s/s", Formatter.formatFileSize(AppContext.getContext(), p.speed)));
                // With two minimum fraction digits, a fraction of 0.4567 is logged as "45.67%".
                NumberFormat format = NumberFormat.getPercentInstance();
                format.setMinimumFractionDigits(2);
                Logger.log("Progress：" + format.format(p.fraction));
            }

            @Override
            public void onStart(Request<File, ? extends Request> request) {
                // If the activity is already gone, neither the loading dialog nor the removal of a
                // stale file happens.
                Activity activity = host.getView().getActivity();
                if (activity != null) {
                    LoadingDialog.show(activity, "下载中...");
                    File downloadDir = new File("/storage/emulated/0/Android/data/com.seltaro.vchat/files/Download/");
                    File targetFile = new File(downloadDir, dir.filename);
                    // An earlier copy with the same name is removed first, but only when its
                    // canonical path lies under the download folder, so a name with ".." segments
                    // cannot delete files elsewhere.
                    if(targetFile.exists() && isInsideFolder(downloadDir, targetFile)){
                        //删除文件
                        targetFile.delete();
                    }
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after success or error alike, so the loading dialog is always
                // closed here.
                super.onFinish();
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Response<File> response) {
                ToastUtils.show("下载完成");
                if (isOffice) {
                    //调用protal的文件打开
                    String tag = "";
                    if("0".equals(type)){
                        //我的云盘
                        tag = "tide_wdyp";
                    }
                    if("1".equals(type)){
                        //群组云盘
                        tag = "tide_qzyp";
                    }
                    if("2".equals(type)){
                        //单位云盘
                        tag = "tide_dwyp";
                    }
                    if("3".equals(type)){
                        //单位云盘
                        tag = "weiv_dwyp";
                    }
                    // urlParam joins id, tag and "_mobile"; for example, id "42" with type "1"
                    // gives "42_tide_qzyp_mobile".
                    TioBrowserActivity.start(host.getView().getActivity(), ApiConfig.getEcdUrl("https://office.example/ecd_services") + "/netdisk/common/openEditor.mvc?urlParam=" + dir.id + "_" + tag + "_mobile&token=hhid_" + CookieUtils.getCookies().get(0).value() + "_5");
                } else {
                    // Non-office files are opened from the path the download callback saved to.
                    FileOpenUtils.openLocalFile(host.getView().getActivity(), response.body().getPath());
                }
            }

            @Override
            public void onError(Response<File> response) {
                ToastUtils.show("下载失败");
            }
        });
    }

    /**
     * The separator appended to the base stops a sibling such as ".../Download2/x" from matching
     * ".../Download". An IOException yields false, so nothing is deleted.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Sets hasPermission for dir. "0" always allows. "1" allows only the owner. "2" allows the
     * owner, or anyone whose own dept authority returns "1" or "2" (looked up asynchronously).
     * Any other type is denied. onAllowed runs when allowed; otherwise a refusal is shown.
     */
    public void checkPermission(NetDiskFileListResp.Dir dir, Runnable onAllowed){
        hasPermission = false;
        if("0".equals(folderType)){
            hasPermission = true;
        }
        if("1".equals(folderType)){
            if(dir.yhid.equals(UserPrefs.getUserId())){
                hasPermission = true;
            }
        }

        if("2".equals(folderType)){
            if(dir.yhid.equals(UserPrefs.getUserId())){
                hasPermission = true;
            }else{
                //根据部门获取权限
                new AuthorityReq(AppSettings.getMyDirectDeptId()).setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).setCancelTag(this).enqueueCached(new TioCallback<String>() {
                    @Override
                    public void onTioSuccess(String sr) {
                        hasPermission = "1".equals(sr) || "2".equals(sr);
                        permitted(onAllowed);
                    }

                    @Override
                    public void onTioError(String msg) {
                        // On error hasPermission stays false, so the user sees the refusal toast.
                        permitted(onAllowed);
                    }
                });
                // Returning here keeps permitted from also running synchronously with the stale
                // false flag.
                return;
            }
        }
        permitted(onAllowed);
    }

    private void permitted(Runnable onAllowed) {
        if(hasPermission){
            onAllowed.run();
        }else{
            ToastUtils.show("没权限操作");
        }
    }

    /**
     * The dialog is passed into deleteFile, which closes it only when the deletion succeeds;
     * Cancel simply closes it.
     */
    public final void showDeleteConfirm(View clickView, String id) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder("确定删除此文件？");
        builder.setPositiveText("删除");
        builder.setNegativeText("取消");
        builder.setListener(new ConfirmDialog.Listener() {
            @Override
            public void onClickNegative(View view, ConfirmDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onClickPositive(View view, ConfirmDialog dialog) {
                deleteFile(dialog, id);
            }
        });
        builder.build().show(clickView.getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_window_netdiskfile_operation;
    }

    /**
     * Wires the menu actions for one entry and must run after findViews, because it uses the
     * views found there. For "3", delete and rename are hidden and their handlers still refuse.
     * Every action closes the popup after it runs, whatever the outcome.
     */
    public void bindActions(NetDiskFileListResp.Dir dir) {
        if("3".equals(folderType)){
            tvDelete.setVisibility(View.GONE);
            tvRename.setVisibility(View.GONE);
        }
        tvDownload.setOnClickListener(v -> {
            // folderType doubles as the download type, so the two sets of codes must stay aligned.
            downloadFile(dir, folderType);
            dismiss();
        });
        tvDelete.setOnClickListener(v -> {
            if("3".equals(folderType)){
                ToastUtils.show("没权限操作");
            }else{
                // dismiss below runs as soon as checkPermission returns, which can be before the
                // async permission result arrives.
                checkPermission(dir, () -> showDeleteConfirm(v, dir.id));
            }

            dismiss();
        });
        tvRename.setOnClickListener(v -> {
            if("3".equals(folderType)){
                ToastUtils.show("没权限操作");
            }else{
                checkPermission(dir, () -> ModifyActivity.start(v.getContext(), ModifyFieldType.NETDISKFILE_RENAME, dir.name, dir.id, folderType));
            }


            dismiss();
        });
        tvFileInfo.setOnClickListener(v -> {
            Bundle args = new Bundle();
            // DiskFileInfoActivity reads the entry back from the "file" key, which needs dir to be
            // Serializable.
            args.putSerializable("file", dir);
            DiskFileInfoActivity.start(host.getView().getActivity(), args);
            dismiss();
        });
        // Runs the base binding after the local listeners are set.
        super.bindViews();
    }
}
