package com.nortanex.httpclient.model.netdisk_response;

import java.util.ArrayList;

/**
 * The child departments of one department of the company tree.
 */
public class CompanyDiskResp extends ArrayList<CompanyDiskResp.Dept> {
    /**
     * One element of the list. The response itself is the list of departments.
     */
    public static class Dept {
        public String deptId;
        public String deptName;
    }
}
