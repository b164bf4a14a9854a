/*
 * Search request whose map from the caller supplies both the parameters and, through its
 * "diskType" entry, the choice of endpoint. Replies parse as NetDiskFileListResp.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.netdisk_response.NetDiskFileListResp;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 搜索网盘
 */

public class SearchDiskReq extends BaseReq<NetDiskFileListResp> {
    public TioMap<String, String> params;

    public SearchDiskReq(TioMap<String, String> params) {
        this.params = params;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<NetDiskFileListResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Returned as is: no default entries are added, and "diskType" stays in the map.
        return params;
    }

    @Override
    public String getApiPath() {
        // "0" to "3" each pick one endpoint. Any other value, or a missing key, gives an empty
        // path, so getUrl yields only the netdisk base URL. A null params map throws
        // NullPointerException here.
        if ("0".equals(params.get("diskType"))) {
            return "/netdisk/office/searchUserGzzlgml.mvc";
        } else if ("1".equals(params.get("diskType"))) {
            return "/netdisk/office/searchGroupFileInfo";
        } else if ("2".equals(params.get("diskType"))) {
            return "/netdisk/enterpriseDisk/searchDepartmentFileInfo";
        }else if ("3".equals(params.get("diskType"))) {//搜索有权限的部门
            return "/netdisk/enterpriseDisk/searchDepartmentFileInfoWithAuthority";
        }
        return "";
    }

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getNetdiskBaseUrl();
    }
}
