/*
 * Holds a reply that is itself a list, where each element is a List record carrying group id,
 * group role, avatar, both nick fields and ids.
 */
package com.nortanex.httpclient.model.response;

import java.util.ArrayList;

public class AtGroupUserListResp extends ArrayList<AtGroupUserListResp.List> {
    public static class List {
        public String avatar;
        public String groupid;
        public int grouprole;
        public String id;
        public String nick;
        public String srcnick;
        public int uid;
    }
}
