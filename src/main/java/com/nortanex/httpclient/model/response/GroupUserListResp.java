package com.nortanex.httpclient.model.response;

import java.util.List;

/**
 * One page of a group's members.
 */
public class GroupUserListResp {
    /**
     * Null, not empty, when the JSON has no list key.
     */
    public List<GroupMember> list;
    public int totalRow;
    public boolean firstPage;
    public boolean lastPage;

    public static class GroupMember {
        public int uid;
        public String nick;
        public String avatar;
        /** 1 = the group's owner */
        public int grouprole;
    }
}
