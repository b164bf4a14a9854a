package app.vchat.client.feature.main.params;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nortanex.httpclient.model.usercenter_response.SysClientParamsResp;

import app.chat.event.ChatListEvent;
import app.entity.ChatRecord;
import app.http.callback.TioCallback;
import app.main.pager.MainPagerAdapter;
import app.main.params.ParamsModelImpl;
import app.main.params.ParamsPresenter;
import app.main.params.ParamsView;
import app.main.tab.MainTab;
import app.push.PushDispatcher;
import app.store.ChatStore;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter of the main screen: loads the phone and client params (the requests keep them in
 * their cache for the screens that read them), then has the view build its tabs; it also keeps
 * the chat tab's unread count and refreshes the shown tab.
 */
public class MainPresenter extends ParamsPresenter {

    public MainPresenter(ParamsView view) {
        // registered on the event bus: every change of the chat list refreshes the unread count
        super(new ParamsModelImpl(), view, true);
    }

    /**
     * The tabs are built once both loads have ended, whether or not they succeeded, and then
     * show the unread count.
     */
    public void init() {
        // the IM connection opens with the main screen, after login and at a start already logged in
        PushDispatcher.connect();
        // Client params are requested only after phone params end, so the two loads never run at
        // once.
        getModel().buildPhoneParams().enqueue(new ParamsCallback() {
            @Override
            public void onFinish() {
                // The presenter may have been detached while the first request ran. Then the
                // second load is skipped.
                if (getModel() != null) {
                    getModel().buildClientParams().enqueue(new ParamsCallback() {
                        @Override
                        public void onFinish() {
                            // The view may be gone by the time both loads end. Tabs are built only
                            // while it is still attached.
                            if (getView() != null) {
                                getView().initTabs();
                                // The count is set after the tabs exist, because it goes into the
                                // chat tab.
                                refreshUnreadCount();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sums the unread counts of the chat list into the chat tab.
     */
    public void refreshUnreadCount() {
        int count = 0;
        for (ChatRecord record : ChatStore.loadAll()) {
            // Every record adds its own count, e.g. records with 2, 0 and 5 unread give 7.
            count += record.getNotreadcount();
        }
        getView().getMainActivity().updateTabCount(MainTab.CHAT.position, count);
    }

    /**
     * This runs on the main thread, because it updates the tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatListEvent(ChatListEvent event) {
        refreshUnreadCount();
    }

    /**
     * Tells the shown tab it is shown again, so it reloads what may have changed meanwhile; nothing
     * happens before the tabs are built.
     */
    public void refreshTabState() {
        ViewPager pager = getView().getMainActivity().binding.mainTabPager;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter instanceof MainPagerAdapter) {
            ((MainPagerAdapter) adapter).getItem(pager.getCurrentItem()).onFragmentShown();
        }
    }

    /**
     * The response is ignored because the requests keep the params themselves. Callers only act in
     * onFinish.
     */
    private abstract static class ParamsCallback extends TioCallback<SysClientParamsResp> {
        @Override
        public void onTioSuccess(SysClientParamsResp resp) {
        }

        @Override
        public void onTioError(String msg) {
        }
    }
}
