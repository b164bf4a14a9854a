/*
 * Holds a reply that is a serializable list of SearchUser records, each giving userId, nickName
 * and deptId as strings.
 */
package com.nortanex.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchOrganzationResp extends ArrayList<SearchOrganzationResp.SearchUser> implements Serializable {

    public static class SearchUser implements Serializable {
        public String userId;
        public String nickName;
        public String deptId;
    }
}
