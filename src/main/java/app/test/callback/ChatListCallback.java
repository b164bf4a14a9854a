/*
 * Chat-list callback that only keeps a TestActivity reference and otherwise inherits everything
 * from SimpleCallback.
 */
package app.test.callback;

import com.seltaro.vchat.test.TestActivity;
import com.nortanex.httpclient.model.response.ChatListResp;

import app.http.callback.SimpleCallback;

public class ChatListCallback extends SimpleCallback<ChatListResp> {
    public final TestActivity activity;

    public ChatListCallback(TestActivity activity) {
        this.activity = activity;
    }
}
