package com.nortanex.httpclient.model.usercenter_response;

/**
 * The current user's department in the user centre.
 */
public class UserInfoResp {
    public String deptId;
    /**
     * Null when the response carries no dept object, so check it before reading deptName.
     */
    public Dept dept;

    public static class Dept {
        public String deptName;
    }
}
