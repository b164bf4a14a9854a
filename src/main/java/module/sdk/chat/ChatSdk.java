package module.sdk.chat;

import android.content.Context;

import module.sdk.chat.callback.LaunchCallback;

/**
 * The chat part's entry: the application initialises it once and tells it its channel and how to
 * open the app's first screen.
 */
public class ChatSdk {
    /**
     * Created with the class, so getInstance never returns null.
     */
    private static final ChatSdk INSTANCE = new ChatSdk();

    private Context context;
    private String channel;
    private LaunchCallback launchCallback;

    public static ChatSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Keeps the application context rather than the caller's, so this process-wide singleton
        // holds no Activity alive.
        this.context = context.getApplicationContext();
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setLaunchCallback(LaunchCallback launchCallback) {
        this.launchCallback = launchCallback;
    }
}
