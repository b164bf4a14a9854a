/*
 * Posts pid and deptId to the netdisk dirList endpoint and parses the reply as
 * NetDiskFileListResp.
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
 * 企业网盘目录列表
 */
public class EnterpriseDiskReq extends BaseReq<NetDiskFileListResp> {

    public String pid;
    public String deptId;

    /**
     * Either value may be null; putParam then leaves that key out of the request.
     */
    public EnterpriseDiskReq(String pid, String deptId) {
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
        return "/netdisk/enterpriseDisk/dirList";
    }

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Built from createDefault rather than super.getParams. Only the two defaults plus pid and
        // deptId are sent, in that order.
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("pid", pid);
        map.putParam("deptId", deptId);
        return map;
    }
}
