/*
 * Sends pid and qzid to the netdisk and parses the reply as NetDiskFileListResp, the list type
 * also used by PersonDiskDirReq and EnterpriseDiskReq.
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
 * 群的网盘
 */
public class GroupDiskReq extends BaseReq<NetDiskFileListResp> {

    /**
     * Both fields are final, so one instance always queries the same pid and qzid; another pair
     * needs a new request.
     */
    public final String pid;
    public final String qzid;

    public GroupDiskReq(String pid, String qzid) {
        this.pid = pid;
        this.qzid = qzid;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<NetDiskFileListResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/netdisk/office/getQzWj.mvc";
    }

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Holds the defaults, then pid, then qzid. Null values are dropped, and super.getParams is
        // bypassed.
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("pid", pid);
        map.putParam("qzid", qzid);
        return map;
    }
}
