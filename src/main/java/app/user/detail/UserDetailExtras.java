package app.user.detail;

import java.io.Serializable;

/**
 * What the user detail screen is told besides the uid when opened from a friend apply.
 */
public class UserDetailExtras implements Serializable {
    public final String greet;
    public final String applyId;
    public final String nick;

    /**
     * Being Serializable, the extras fit into an Intent or Bundle as one value.
     */
    public UserDetailExtras(String greet, String applyId, String nick) {
        this.greet = greet;
        this.applyId = applyId;
        this.nick = nick;
    }
}
