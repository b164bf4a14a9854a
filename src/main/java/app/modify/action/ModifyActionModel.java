/*
 * Sends each field edit to the server and reports the outcome through one Callback<String>. Group
 * name, intro and notice go through TioHttpClient.request with an HttpCallback that checks the
 * body's isOk flag. Group nick, user nick, sign, remark name and file rename instead build a
 * request, tag it with this model and call enqueueCached with a Tio callback. Success passes null
 * except for the group name (the response data), the remark name (the delivered value) and the
 * rename (a fixed string).
 */
package app.modify.action;

import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.netdisk_request.ModifyFileNameReq;
import com.nortanex.httpclient.model.request.ModifyGroupNickReq;
import com.nortanex.httpclient.model.request.ModifyIntroReq;
import com.nortanex.httpclient.model.request.ModifyNameReq;
import com.nortanex.httpclient.model.request.ModifyNoticeReq;
import com.nortanex.httpclient.model.request.ModifyRemarkNameReq;
import com.nortanex.httpclient.model.request.UpdateNickReq;
import com.nortanex.httpclient.model.request.UpdateSignReq;

import com.lzy.okgo.model.Response;
import app.http.TioHttpClient;
import app.http.callback.HttpCallback;
import app.http.callback.TioCallback;
import app.http.callback.TioResultCallback;

public class ModifyActionModel extends ModifyActionModelBase {
    @Override
    public void modifyGroupName(String content, String groupId, final Callback<String> callback) {
        // This constructor takes the group id first and the content second, the reverse of
        // ModifyRemarkNameReq below.
        ModifyNameReq req = new ModifyNameReq(groupId, content);
        // Only onSuccess is overridden, so in this method callback.onFailure is reached only when
        // the body is not ok. Unlike PasswordModel, there is no onError override.
        TioHttpClient.request(this, req, new HttpCallback<BaseResp<String>>() {
            @Override
            public void onSuccess(Response<BaseResp<String>> response) {
                BaseResp<String> result = response.body();
                if (result.isOk()) {
                    // Unlike the intro and notice calls, the body's data string is handed on to
                    // the caller.
                    callback.onSuccess(result.getData());
                } else {
                    callback.onFailure(result.getMsg());
                }
            }
        });
    }

    @Override
    public void modifyGroupIntro(String content, String groupId, final Callback<String> callback) {
        final ModifyIntroReq req = new ModifyIntroReq(groupId, content);
        TioHttpClient.request(this, req, new HttpCallback<BaseResp<Void>>() {
            @Override
            public void onSuccess(Response<BaseResp<Void>> response) {
                BaseResp<Void> result = response.body();
                if (result.isOk()) {
                    // The Void response carries no data, so success is reported as null.
                    callback.onSuccess(null);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }
        });
    }

    @Override
    public void modifyGroupNotice(String content, String groupId, final Callback<String> callback) {
        final ModifyNoticeReq req = new ModifyNoticeReq(groupId, content);
        TioHttpClient.request(this, req, new HttpCallback<BaseResp<Void>>() {
            @Override
            public void onSuccess(Response<BaseResp<Void>> response) {
                BaseResp<Void> result = response.body();
                if (result.isOk()) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailure(result.getMsg());
                }
            }
        });
    }

    @Override
    public void modifyGroupNick(String content, String groupId, final Callback<String> callback) {
        ModifyGroupNickReq req = new ModifyGroupNickReq(groupId, content);
        // Tags the request with this model instance as its cancel tag, as the other enqueueCached
        // calls do.
        req.setCancelTag(this);
        // The Tio callback already splits success from error, so no isOk check is made here.
        // Errors arrive as a message string.
        req.enqueueCached(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String t) {
                callback.onSuccess(null);
            }

            @Override
            public void onTioError(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void modifyUserNick(String content, final Callback<String> callback) {
        UpdateNickReq req = new UpdateNickReq(content);
        req.setCancelTag(this);
        req.enqueueCached(new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void t) {
                callback.onSuccess(null);
            }

            @Override
            public void onTioError(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void modifyUserSign(String content, final Callback<String> callback) {
        UpdateSignReq req = new UpdateSignReq(content);
        req.setCancelTag(this);
        req.enqueueCached(new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void t) {
                callback.onSuccess(null);
            }

            @Override
            public void onTioError(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void modifyRemarkName(String content, String userId, final Callback<String> callback) {
        // Here the content comes first and the user id second.
        ModifyRemarkNameReq req = new ModifyRemarkNameReq(content, userId);
        req.setCancelTag(this);
        req.enqueueCached(new TioResultCallback<String>() {
            @Override
            public void onTioSuccess(String t) {
                // The only Tio path in this class that passes the delivered value on to the
                // caller.
                callback.onSuccess(t);
            }

            @Override
            public void onTioError(String error) {
                callback.onFailure(error);
            }
        });
    }

    @Override
    public void renameFile(String content, String fileId, String diskType, final Callback<String> callback) {
        // Arguments are the new name, the file id, then the disk type.
        ModifyFileNameReq req = new ModifyFileNameReq(content, fileId, diskType);
        req.setCancelTag(this);
        // A raw TioCallback, so the success value is typed Object and ignored.
        req.enqueueCached(new TioCallback() {
            @Override
            public void onTioSuccess(Object t) {
                // Callers get the literal "onTioSuccess" rather than server data. The presenter's
                // shared callback ignores the value anyway.
                callback.onSuccess("onTioSuccess");
            }

            @Override
            public void onTioError(String error) {
                callback.onFailure(error);
            }
        });
    }
}
