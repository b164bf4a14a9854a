package app.state;

/**
 * Whether the app checks for going to the background; the camera turns it off while it is open,
 * since leaving for the camera app is not the user leaving.
 */
public class AppStateManager {
    private static final AppStateManager INSTANCE = new AppStateManager();
    /**
     * Volatile so a change is seen by other threads without a lock. Checking is on by default.
     */
    private volatile boolean backgroundCheckEnabled = true;

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    public void setBackgroundCheckEnabled(boolean enabled) {
        backgroundCheckEnabled = enabled;
    }
}
