package com.nortanex.httpclient.model.response;

import java.util.ArrayList;

/**
 * The friends who can be invited into a group (a bare JSON array).
 */
public class ApplyGroupFdListResp extends ArrayList<ApplyGroupFdListResp.Friend> {
    /**
     * The outer class extends ArrayList so Gson fills it straight from a bare array.
     */
    public static class Friend {
        public int uid;
        public String nick;
        public String avatar;
    }
}
