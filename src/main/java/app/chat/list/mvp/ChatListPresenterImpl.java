package app.chat.list.mvp;

import com.lzy.okgo.cache.CacheMode;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.request.ChatListReq;
import com.nortanex.httpclient.model.response.ChatListResp;

import app.im.db.table.ChatStore;
import app.im.http.callback.TioCallback;
import app.chat.list.sort.ChatListComparator;
import g.b.a.b.c0;

import java.util.Collections;

public class ChatListPresenterImpl extends ChatListPresenter {
    public ChatListPresenterImpl() {
        super(false);
    }

    @Override
    public void fetchRemote(DataCallback<ChatListResp> callback) {
        // NO_CACHE: the remote fetch always goes to the network; cached data comes only from
        // fetchCache.
        BaseReq<ChatListResp> req = new ChatListReq();
        req.setCancelTag(this);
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
        // The store read and sort run in d(), off the caller; the result is delivered through i().
        c0.f(new c0.e_2<ChatListResp>() {
            @Override
            public ChatListResp d() throws Throwable {
                ChatListResp chatListResp = ChatStore.getChatList();
                if (chatListResp != null) {
                    // Sorting here means showChatList gets cached data already in
                    // ChatListComparator order.
                    Collections.sort(chatListResp, new ChatListComparator());
                }
                return chatListResp;
            }

            @Override
            public void i(ChatListResp chatListResp) {
                callback.onSuccess(chatListResp);
            }
        });
    }
}
