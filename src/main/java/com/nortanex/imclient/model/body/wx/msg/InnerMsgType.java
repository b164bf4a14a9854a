package com.nortanex.imclient.model.body.wx.msg;

/**
 * Content type of a chat message (the ct field). Codes 10 and 11 exist too and are not counted as
 * unread; this client has no name for them.
 */
public enum InnerMsgType {
    TEXT(1),
    IMAGE(2),
    VIDEO(3),
    AUDIO(4),
    BLOG(5),
    CARD(6),
    CALL_AUDIO(7),
    CALL_VIDEO(8),
    FILE(9);

    private final int value;

    InnerMsgType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this code, or null for a code without a name here. */
    public static InnerMsgType from(int value) {
        // Codes 10, 11 and any unknown code give null, and a switch on that null throws
        // NullPointerException.
        for (InnerMsgType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
