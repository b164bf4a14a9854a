/*
 * Same parameters and reply type as EnterpriseDiskReq, but sent to the dirListWithAuthority
 * endpoint; the endpoint path is the only difference.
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
 * 获取企业网盘文件夹文件列表
 */
public class EnterpriseDiskWithAuthorReq extends BaseReq<NetDiskFileListResp> {

    public String pid;
    public String deptId;

    public EnterpriseDiskWithAuthorReq(String pid, String deptId) {
        this.pid = pid;
        this.deptId = deptId;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<NetDiskFileListResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/netdisk/enterpriseDisk/dirListWithAuthority";
    }

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Holds the default entries, then pid, then deptId. A null value for either is left out
        // rather than sent empty, and super.getParams is bypassed.
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("pid", pid);
        map.putParam("deptId", deptId);
        return map;
    }
}
