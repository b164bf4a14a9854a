/*
 * Loads the user's groups from the server through a mail-list request. The success callback
 * receives only the response's group list, and an error string goes to onFailure. If the network
 * fails, a cached reply is used. The request is tagged with this model, so it can be cancelled by
 * that tag.
 */
package app.group.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.MailListReq;
import com.nortanex.httpclient.model.response.MailListResp;

import app.http.TioHttpClient;
import app.http.callback.TioCallback;
import lib.base.mvp.BaseModel;

import java.util.List;

public class GroupListRemoteModel
        extends GroupListModel {

    @Override
    public void loadGroups(final BaseModel.DataCallback<List<MailListResp.Group>> callback) {
        BaseReq<MailListResp> req = new MailListReq("2", null);
        req.setCacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        // Tagging with the model object lets all of this model's requests be cancelled together.
        req.setCancelTag(this);

        TioHttpClient.request(req, new TioCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp data) {
                callback.onSuccess(data.group);
            }

            @Override
            public void onTioError(String error) {
                callback.onFailure(error);
            }
        });
    }
}
