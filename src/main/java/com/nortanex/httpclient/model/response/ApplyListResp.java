package com.nortanex.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The friend applies waiting for the current user, a bare JSON array.
 */
public class ApplyListResp extends ArrayList<ApplyListResp.Data> implements Serializable {

    /**
     * The list and each item are Serializable; an item type that is not would fail when the list
     * is serialized.
     */
    public static class Data implements Serializable {
        public int id;
        public int uid;
        public String nick;
        public String greet;
    }
}
