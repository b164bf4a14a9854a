/*
 * Uploads files, images and videos over HTTP through TioHttpClient, showing a loading dialog from
 * each request's start to its finish and logging progress, success and errors. After a successful
 * general-file upload, the response is turned into a text message carrying the file's size, id and
 * name, which is sent over the IM client to a group or to a single friend. Image and video uploads
 * only log their result, and no chat message is sent from here. Each request uses this presenter
 * as its cancel tag.
 */
package app.upload;

import android.app.Activity;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.request.UploadFileReq;
import com.nortanex.httpclient.model.request.UploadImgReq;
import com.nortanex.httpclient.model.request.UploadVideoReq;
import com.nortanex.httpclient.model.response.UploadFileResp;
import com.nortanex.imclient.model.body.wx.WxFriendChatReq;
import com.nortanex.imclient.model.body.wx.WxGroupChatReq;

import app.ui.dialog.LoadingDialog;
import app.common.kit.log.Logger;
import common.core.ContentCodec;
import app.http.TioHttpClient;
import app.http.callback.HttpCallback;
import common.im.ImClient;
import common.im.packet.ImPacket;
import common.im.packet.PacketFactory;

import java.util.Arrays;

public class UploadPresenter extends UploadPresenterBase {
    public UploadPresenter(UploadView view) {
        // The view is needed later by showLoading, which asks it for an Activity.
        super(new UploadModel(false), view);
    }

    public final void hideLoading() {
        // 关闭上传提示框
        LoadingDialog.dismiss();
    }

    /**
     * groupId is parsed with Integer.parseInt, so a non-numeric id throws NumberFormatException
     * before any packet is built; the content goes through ContentCodec.encode first, and the
     * return value is whatever ImClient.send reports.
     */
    public final boolean sendGroupChat(String customContent, String groupId) {
        ImPacket groupChatMsg = PacketFactory.build(
                new WxGroupChatReq(
                        ContentCodec.encode(customContent),
                        Integer.parseInt(groupId)
                )
        );

        return ImClient.getInstance().send(groupChatMsg);
    }

    /**
     * Same flow as sendGroupChat but builds a friend chat request; friendId must also parse as an
     * int.
     */
    public final boolean sendFriendChat(String customContent, String friendId) {
        ImPacket wxChatMsg = PacketFactory.build(
                new WxFriendChatReq(
                        ContentCodec.encode(customContent),
                        Integer.parseInt(friendId)
                )
        );

        return ImClient.getInstance().send(wxChatMsg);
    }

    public final void showLoading() {
        Activity activity = getView().getActivity();
        // With no Activity from the view, the dialog is skipped silently while the upload still
        // runs.
        if (activity != null) {
            LoadingDialog.show(activity, "上传中...");
        }
    }

    /**
     * chatId is the chat link id (of a group chat when group is true); it must parse as an int.
     */
    public void uploadFile(String chatId, String filePath, boolean group, boolean allowSign) {
        BaseReq baseReq = new UploadFileReq(filePath);
        baseReq.setCancelTag(this);

        TioHttpClient.request(baseReq, new HttpCallback<BaseResp<UploadFileResp>>() {
            @Override
            public void onSuccess(Response<BaseResp<UploadFileResp>> response) {
                Logger.debug("上传完成: " + response.body());
                BaseResp<UploadFileResp> resp = response.body();
                StringBuilder builder = new StringBuilder();
                UploadFileResp file = resp.getData();
                // On a response that is not ok, no message is sent and nothing is logged beyond
                // the body line above.
                if (resp.isOk()) {
                    // 文件(文件大小:文件ID)[ 文件名 ]
                    builder.append("file(").append(file.size).append(":").append(file.fileid);

                    // 办公文档在文件ID后追加 * 标记
                    if (allowSign) {
                        String[] docExtensions = {"doc", "ppt", "xls", "docx", "pptx", "xlsx", "txt", "wps", "dps", "et"};
                        String[] nameParts = filePath.split("\\.");
                        // Only the text after the last dot in the whole path is checked, and the
                        // match is case-sensitive, so "a.docx" is marked but "a.DOCX" and a path
                        // with no dot are not; e.g. size 2048, id 77 and name a.docx with
                        // allowSign true give file(2048:77*)[a.docx].
                        if (nameParts.length > 1 && Arrays.asList(docExtensions).contains(nameParts[nameParts.length - 1])) {
                            builder.append("*");
                        }
                    }

                    // Closes the size:id part and appends the file name taken from the response,
                    // not from filePath.
                    builder.append(")[").append(file.fileName).append("]");

                    // 发消息
                    if (group) {
                        // 群聊
                        sendGroupChat(builder.toString(), chatId);
                    } else {
                        // 单聊
                        sendFriendChat(builder.toString(), chatId);
                    }
                }
            }

            @Override
            public void onError(Response<BaseResp<UploadFileResp>> response) {
                super.onError(response);
                Logger.debug("上传出错: " + response.getException().getMessage());
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                // Progress is only logged; the loading dialog text does not change with it.
                Logger.debug("uploadProgress: " + progress);
            }

            @Override
            public void onStart(Request<BaseResp<UploadFileResp>, ? extends Request> request) {
                super.onStart(request);
                Logger.debug("正在上传中...");
                // Paired with hideLoading in onFinish.
                showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    public void uploadImage(String chatLinkId, String filePath) {
        // chatLinkId goes into the request itself rather than into a chat message; success is only
        // logged.
        BaseReq baseReq = new UploadImgReq(chatLinkId, filePath);
        baseReq.setCancelTag(this);

        TioHttpClient.request(baseReq, new HttpCallback<BaseResp<String>>() {
            @Override
            public void onSuccess(Response<BaseResp<String>> response) {
                Logger.debug("上传完成: " + response.body());
            }

            @Override
            public void onError(Response<BaseResp<String>> response) {
                super.onError(response);
                Logger.debug("上传出错: " + response.getException().getMessage());
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                Logger.debug("uploadProgress: " + progress);
            }

            @Override
            public void onStart(Request<BaseResp<String>, ? extends Request> request) {
                super.onStart(request);
                Logger.debug("正在上传中...");
                showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    public void uploadVideo(String chatLinkId, String filePath) {
        // Mirrors uploadImage with a video request; the callback does the same logging and
        // loading-dialog handling.
        BaseReq baseReq = new UploadVideoReq(chatLinkId, filePath);
        baseReq.setCancelTag(this);

        TioHttpClient.request(baseReq, new HttpCallback<BaseResp<String>>() {
            @Override
            public void onSuccess(Response<BaseResp<String>> response) {
                Logger.debug("上传完成: " + response.body());
            }

            @Override
            public void onError(Response<BaseResp<String>> response) {
                super.onError(response);
                Logger.debug("上传出错: " + response.getException().getMessage());
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                Logger.debug("uploadProgress: " + progress);
            }

            @Override
            public void onStart(Request<BaseResp<String>, ? extends Request> request) {
                super.onStart(request);
                Logger.debug("正在上传中...");
                showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }
}
