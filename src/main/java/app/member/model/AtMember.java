package app.member.model;

import java.io.Serializable;

/**
 * The member picked to be mentioned: uid and the name shown after "@".
 */
public class AtMember implements Serializable {
    /**
     * The uid is kept as a string.
     */
    public final String id;
    public final String name;

    public AtMember(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
