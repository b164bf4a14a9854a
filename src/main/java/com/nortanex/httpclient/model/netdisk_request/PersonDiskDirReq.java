/*
 * Posts a single pid with the default parameters to a netdisk endpoint and parses the reply as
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
 * 个人网盘 - 目录文件集合
 */
public class PersonDiskDirReq extends BaseReq<NetDiskFileListResp> {

    /**
     * Final, so another pid needs a new request.
     */
    public final String pid;

    public PersonDiskDirReq(String pid) {
        this.pid = pid;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<NetDiskFileListResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/netdisk/office/getUserGzzlgml.mvc";
    }

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public TioMap<String, String> getParams() {
        // Built from createDefault directly, so the map holds the two defaults and pid. A null pid
        // sends only the defaults.
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("pid", pid);
        return map;
    }
}
