package app.chat.session;

import com.nortanex.httpclient.model.BaseReq;

import java.util.ArrayList;
import java.util.List;

import app.http.TioHttpClient;
import app.http.callback.TioCallback;
import app.util.CommonUtils;
import im.message.model.Message;
import lib.base.mvp.BaseModel;
import lib.base.mvp.BasePresenter;
import lib.base.toast.ToastUtils;

/**
 * A chat's history paged in, newest page first, for the P2P and the group chat presenters: the
 * subclass names the page request and reads its answer (R), and shows the live messages.
 */
public abstract class ChatPagePresenter<V extends ChatPageView, R> extends BasePresenter<BaseModel, V> {
    /** the oldest message shown; null before the first page */
    public String startMid;
    public boolean loading;

    public ChatPagePresenter(V view) {
        // There is no model; the presenter works only through its view and the page requests.
        super(null, view, true);
    }

    public void init() {
        // Load-more is set up on the view before the first page is requested.
        getView().setupLoadMore();
        loadMore();
    }

    /** The page of the chat's messages before startMid (the newest page when it is null). */
    public abstract BaseReq<R> pageReq(String chatLinkId, String startMid);

    /** The page's messages, oldest first. */
    public abstract List<Message> toMessages(R resp, String chatLinkId, String myUid);

    /** The mid of the page's oldest message, null for an empty page. */
    public abstract String firstMid(R resp);

    public abstract boolean isLastPage(R resp);

    public void loadMore() {
        // Only one page request is in flight at a time. A call during loading is dropped, so the
        // same startMid is never requested twice.
        if (loading) {
            return;
        }
        loading = true;
        // chatLinkId is captured here and passed on to toMessages rather than reread when the
        // answer comes.
        String chatLinkId = getView().getChatLinkId();
        pageReq(chatLinkId, startMid).setCancelTag(this).enqueue(new TioCallback<R>() {
            @Override
            public void onTioSuccess(R resp) {
                // loading is reset before the view check, so a missing view never blocks later
                // loads.
                loading = false;
                if (getView() == null) {
                    return;
                }
                List<Message> messages = toMessages(resp, chatLinkId, CommonUtils.getCurrUid());
                String first = firstMid(resp);
                // An empty page keeps startMid, so the next request starts from the same point
                // again.
                if (first != null) {
                    startMid = first;
                }
                // On the last page the view is told that no more pages follow.
                if (isLastPage(resp)) {
                    getView().onFetchMoreEnd(messages);
                } else {
                    getView().onFetchMoreComplete(messages);
                }
            }

            @Override
            public void onTioError(String msg) {
                loading = false;
                if (getView() == null) {
                    return;
                }
                ToastUtils.show(msg);
                // An error is reported as an empty page that is not the last, so loading more
                // stays possible.
                getView().onFetchMoreComplete(new ArrayList<>());
            }
        });
    }

    @Override
    public void detachView() {
        // Pending page requests tagged with this presenter are cancelled before the view is
        // released.
        TioHttpClient.cancel(this);
        super.detachView();
    }
}
