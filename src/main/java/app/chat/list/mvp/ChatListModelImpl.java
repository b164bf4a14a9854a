/*
 * Implements both chat list fetches. The remote one sends a request with caching turned off and
 * relays its result, error and finish to the caller's callback. The cached one reads the stored
 * list on an IO thread and sorts it before handing it back.
 */
package app.chat.list.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.ChatListReq;
import com.nortanex.httpclient.model.response.ChatListResp;

import app.store.ChatStore;
import app.http.callback.TioCallback;
import app.chat.list.sort.ChatListComparator;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Collections;

public class ChatListModelImpl extends ChatListModel {
    public ChatListModelImpl() {
        super(false);
    }

    @Override
    public void fetchRemote(DataCallback<ChatListResp> callback) {
        BaseReq<ChatListResp> req = new ChatListReq();
        // Tagging the request with this model lets it be cancelled by that tag.
        req.setCancelTag(this);
        // NO_CACHE keeps the remote path from answering with cached data; the cache path below
        // serves that role.
        req.setCacheMode(CacheMode.NO_CACHE);
        req.enqueue(new TioCallback<ChatListResp>() {

                    @Override
                    public void onTioSuccess(ChatListResp item) {
                        callback.onSuccess(item);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onComplete();
                    }

                    @Override
                    public void onTioError(String errMsg) {
                        callback.onFailure(errMsg);
                    }
                });
    }

    @Override
    public void fetchCache(final DataCallback<ChatListResp> callback) {
        // The store read and sort run in doInBackground(), off the caller; the result is delivered through onSuccess().
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ChatListResp>() {
            @Override
            public ChatListResp doInBackground() throws Throwable {
                ChatListResp chatListResp = ChatStore.loadAllResp();
                // A null load skips the sort and is passed on as null. A non-null list is sorted
                // in place, with pinned entries first and then the newest activity.
                if (chatListResp != null) {
                    Collections.sort(chatListResp, new ChatListComparator());
                }
                return chatListResp;
            }

            @Override
            public void onSuccess(ChatListResp chatListResp) {
                callback.onSuccess(chatListResp);
            }
        });
    }
}
