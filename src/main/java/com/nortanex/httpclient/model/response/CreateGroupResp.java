package com.nortanex.httpclient.model.response;

/**
 * The group just made.
 */
public class CreateGroupResp {
    public String groupid;

    /**
     * Returns the raw field, which is null if the answer carried no groupid.
     */
    public String getGroupId() {
        return groupid;
    }
}
