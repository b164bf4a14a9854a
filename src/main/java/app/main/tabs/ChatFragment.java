/*
 * Chat tab: sets up its status bar and title bar and shows the connection state as a subtitle. It
 * has the host activity place the chat list into its container. An EventBus subscriber keeps the
 * subtitle in step as the connection goes up or down.
 */
package app.main.tabs;

import android.view.ViewGroup;

import com.seltaro.vchat.widget.titlebar.HomeTitleBar;
import com.scyc.vchat.R;

import app.chat.list.ChatListFragment;
import app.tio.ui.base.BaseActivity;
import app.tio.ui.base.FragmentHostActivity;
import app.main.base.BaseFragment;
import app.tio.event.TioStateEvent;
import app.tio.state.ConnectionState;
import common.im.ImClient;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment {

    public HomeTitleBar titleBar;
    public ChatListFragment chatFragment;

    @Override
    public void initContent() {
        // 初始化状态栏
        initStatusBar((ViewGroup) findView(R.id.fl_statusBar));
        titleBar = (HomeTitleBar) findView(R.id.homeTitleBar);
        titleBar.setTitle("消息");
        // The state is read only once here; later changes arrive through onTioStateEvent.
        setSubtitle(ConnectionState.CONNECT == ImClient.getInstance().getState() ? null : "未连接");
        chatFragment = new ChatListFragment();
        chatFragment.setContainerId(R.id.chat_fragment_container);
        // The cast assumes the host is a BaseActivity. The list goes into the container id set
        // just before, and a null activity skips it.
        FragmentHostActivity activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.replaceFragment(chatFragment);
        }
    }

    /**
     * 设置副标题
     *
     * @param subtitle 副标题
     */
    public final void setSubtitle(String subtitle) {
        // The guard matters because a state event can arrive before initContent has found the
        // title bar.
        if (null != titleBar) {
            titleBar.setAppendTitle(subtitle);
        }
    }

    @SuppressWarnings("unused")
    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onFragmentShown() {
        super.onFragmentShown();
    }

    @Override
    public void onFragmentHidden() {
        super.onFragmentHidden();
    }

    @Override
    public void onPageScrolled(int scrollCount, boolean fromSelect) {
        super.onPageScrolled(scrollCount, fromSelect);
        // Passes true, while UserFragment passes false, so each tab sets this again as it is
        // scrolled.
        setSlidable(true);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTioStateEvent(TioStateEvent tioStateEvent) {
        // States other than CONNECT, ERROR and DISCONNECT leave the subtitle as it was.
        switch (tioStateEvent.state) {
            case CONNECT:
                setSubtitle(null);
                break;
            case ERROR:
            case DISCONNECT:
                setSubtitle("未连接");
                break;
        }
    }

}
