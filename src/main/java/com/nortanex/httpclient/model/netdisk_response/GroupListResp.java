package com.nortanex.httpclient.model.netdisk_response;

import java.util.ArrayList;

/**
 * The user's groups; groupid is also the group disk's qzid.
 */
public class GroupListResp extends ArrayList<GroupListResp.Group> {
    /**
     * One group the user is in. All fields are kept as strings as sent.
     */
    public static class Group {
        public String groupid;
        public String groupname;
        public String groupavatar;
    }
}
