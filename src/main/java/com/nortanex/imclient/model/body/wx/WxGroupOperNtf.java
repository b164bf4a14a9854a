package com.nortanex.imclient.model.body.wx;

import com.nortanex.imclient.model.body.wx.internal.ChatItems;

/**
 * A change to a group (command 750); oper 1 and 5 end the user's group chat.
 */
public class WxGroupOperNtf {
    /**
     * This is the raw code; Oper.from maps it to a constant and gives null for codes without a
     * name.
     */
    public int oper;
    public String chatlinkid;
    public ChatItems chatItems;

    public enum Oper {
        EXIT_GROUP(1),
        UPDATE_GROUP_NAME(2),
        CHANGE_OUT_GROUP(3),
        /**
         * Code 4 has no name here, so from returns null for it.
         */
        DEL_GROUP(5);

        private final int value;

        Oper(int value) {
            this.value = value;
        }

        /** The operation with this code, or null for one this client does not name. */
        public static Oper from(int value) {
            for (Oper oper : values()) {
                if (oper.value == value) {
                    return oper;
                }
            }
            return null;
        }
    }
}
