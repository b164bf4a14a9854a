/*
 * Checks that a presenter built with true as its third argument gets EventBus posts while
 * attached, and that detachView stops them and clears its view and model. A Ping posted before and
 * after the detach must leave only the first text recorded.
 */
package lib.base.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {

    public static class Ping {
        final String text;

        Ping(String text) {
            this.text = text;
        }
    }

    static class PingModel extends BaseModel {
    }

    interface PingView extends BaseView {
    }

    public static class PingPresenter extends BasePresenter<PingModel, PingView> {
        final List<String> received = new ArrayList<>();

        PingPresenter() {
            super(new PingModel(), new PingView() {
            }, true);
        }

        /**
         * EventBus delivers on the posting thread by default, so the text is already in received
         * when post returns.
         */
        @Subscribe
        public void onPing(Ping ping) {
            received.add(ping.text);
        }
    }

    @Test
    public void registeredPresenterReceivesPostsUntilDetached() {
        PingPresenter presenter = new PingPresenter();

        EventBus.getDefault().post(new Ping("first"));
        presenter.detachView();
        // This second post must not reach onPing, since the presenter is detached.
        EventBus.getDefault().post(new Ping("second"));

        assertEquals(1, presenter.received.size());
        assertEquals("first", presenter.received.get(0));
        assertNull(presenter.getView());
        assertNull(presenter.getModel());
    }
}
