/*
 * Netdisk request that takes five strings at construction and sends them with the default
 * parameters, expecting a String payload.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 创建 Office 文件
 */
public class CreateOfficeReq extends BaseReq<String> {

    public String diskName;
    public String pid;
    public String type;
    public String fileName;
    public String jlid;

    /**
     * The argument order differs from the parameter order: diskName, pid, type, fileName, jlid.
     */
    public CreateOfficeReq(String diskName, String pid, String type, String fileName, String jlid) {
        this.diskName = diskName;
        this.pid = pid;
        this.type = type;
        this.fileName = fileName;
        this.jlid = jlid;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/netdisk/common/createOfficeFile";
    }

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public TioMap<String, String> getParams() {
        // With all five fields set, the map holds p_is_android, devicetype, type, diskName, pid,
        // jlid and wjmc, in that order. fileName travels under the key "wjmc", and any null field
        // is left out.
        TioMap<String, String> map = super.getParams();
        map.putParam("type", type);
        map.putParam("diskName", diskName);
        map.putParam("pid", pid);
        map.putParam("jlid", jlid);
        map.putParam("wjmc", fileName);
        return map;
    }
}
