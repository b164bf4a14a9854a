/*
 * Holds a reply that is a list of DeptAndUser records, each with flat user and department strings
 * plus a nested Dept giving a code and a department name. Every type here implements Serializable,
 * so the whole list can go through Java serialization.
 */
package com.nortanex.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class DeptChildNodeResp extends ArrayList<DeptChildNodeResp.DeptAndUser> implements Serializable {

    public static class DeptAndUser implements Serializable {
        public Dept dept;
        public String title;
        public String userId;
        public String loginname;
        public String userName;
        public String nickName;
        public String deptId;
        public String objId;
        public String dwbm;
        public String deptName;
        public String avatar;
        public String dwid;
    }

    public class Dept implements Serializable {
        public String code;
        public String deptName;
    }
}
