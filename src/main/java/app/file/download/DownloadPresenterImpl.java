/*
 * Builds a download URL for a netdisk file or folder, fetches it with OkGo into a File and opens
 * that file once it arrives. A loading dialog is shown when the request starts, progress is only
 * logged, and onFinish closes the dialog. The presenter creates its own DownloadModelImpl with
 * EventBus registration turned off. Because it is AutoCloseable, close() lets a caller detach the
 * view, for example from try-with-resources.
 */
package app.file.download;

import android.app.Activity;
import android.text.format.Formatter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import app.http.ApiConfig;
import app.http.callback.DownloadCallback;
import app.http.cookie.CookieUtils;
import app.base.AppContext;
import common.util.UrlUtils;
import app.common.kit.log.Logger;
import lib.base.toast.ToastUtils;
import app.calendar.file.FileOpenUtils;
import app.ui.dialog.LoadingDialog;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

import okhttp3.Cookie;

public class DownloadPresenterImpl extends DownloadPresenter implements AutoCloseable {
    public DownloadPresenterImpl(DownloadView view) {
        super(new DownloadModelImpl(), view, false);
    }

    public void downloadFile(String fileId, boolean isDir) {
        String url;
        String token = "";
        // Only the first cookie's value becomes the token; with a null or empty cookie list the
        // request is still sent, just without a cookie value.
        List<Cookie> cookies = CookieUtils.getCookies();
        if (cookies != null && cookies.size() > 0) {
            token = cookies.get(0).value();
        }
        // Folders go to downloads.mvc with an ids parameter, and single files go to downloadFile
        // with a fileid parameter; both URLs then pass through UrlUtils.toUrl.
        if(isDir){
            url = ApiConfig.getEcdUrl("https://im-server.example/ecd_services") + "/netdisk/office/downloads.mvc?token="+"hhid_" + token + "_5&"+ "ids=" + fileId;
            url = UrlUtils.toUrl(url);
        }else{
            url = ApiConfig.getEcdUrl("https://im-server.example/ecd_services") + "/netdisk/IM/downloadFile?fileid="+ fileId + "&token=" + "hhid_" + token + "_5";
            url = UrlUtils.toUrl(url);
        }

        OkGo.<File>get(url).execute(new DownloadCallback() {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                Activity activity = getView().getActivity();
                // With no Activity the download still runs, just without a loading dialog.
                if (activity != null) {
                    LoadingDialog.show(activity, "下载中...");
                }
            }

            @Override
            public void downloadProgress(Progress progress) {
                Logger.log("下载进度：" + progress);
                Logger.log("DownloadSize：" + Formatter.formatFileSize(AppContext.getContext(), progress.currentSize) + "/"
                        + Formatter.formatFileSize(AppContext.getContext(), progress.totalSize));
                Logger.log("NetSpeed：" + String.format("%s/s", Formatter.formatFileSize(AppContext.getContext(), progress.speed)));
                // The fraction is formatted as a percent with at least two decimals, so 0.4567 is
                // logged as 45.67%.
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                percentInstance.setMinimumFractionDigits(2);
                Logger.log("Progress：" + percentInstance.format(progress.fraction));
            }

            @Override
            public void onSuccess(Response<File> response) {
                ToastUtils.show("下载完成");
                // The dialog is not closed here; onFinish does that once the request completes.
                FileOpenUtils.openLocalFile(getView().getActivity(), response.body().getPath());
            }

            @Override
            public void onError(Response<File> response) {
                ToastUtils.show("下载失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after either onSuccess or onError, so the dialog closes in
                // both cases.
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    public void close() throws Exception {
        // Closing only detaches the view.
        detachView();
    }
}
