package app.tio.badge;

/**
 * The app-icon badge: the chat tab's unread count. Android has no platform call that draws an
 * icon badge, so the count is only kept here.
 */
public class BadgeManager {
    private static final BadgeManager INSTANCE = new BadgeManager();

    private int count;

    public static BadgeManager getInstance() {
        return INSTANCE;
    }

    public void setCount(int count) {
        // Negative counts are stored as 0, e.g. setCount(-3) keeps 0.
        this.count = Math.max(0, count);
    }
}
