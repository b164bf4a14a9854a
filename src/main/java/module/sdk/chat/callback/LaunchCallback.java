package module.sdk.chat.callback;

import android.content.Context;

/**
 * Opens the app's own first screen when the chat SDK asks for it.
 */
public interface LaunchCallback {
    /**
     * The implementation decides which screen opens; the SDK supplies the context.
     */
    void launch(Context context);
}
