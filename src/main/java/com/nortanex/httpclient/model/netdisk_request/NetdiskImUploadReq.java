/*
 * Uploads one local file to the netdisk IM endpoint. getFiles puts the file under the part name
 * "file", getParams adds key and ywid to the defaults, and the reply parses as
 * NetdiskImUploadResp.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.netdisk_response.NetdiskImUploadResp;

import app.http.TioHttpClient;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 从 IM 聊天内容上传文件到网盘
 */
public class NetdiskImUploadReq extends BaseReq<NetdiskImUploadResp> {

    public String filePath;
    public String key;
    public String ywid;

    /**
     * Argument order is key, ywid, filePath, unlike the field order.
     */
    public NetdiskImUploadReq(String key, String ywid, String filePath) {
        this.key = key;
        this.ywid = ywid;
        this.filePath = filePath;
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<NetdiskImUploadResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/netdisk/IM/uploadFile.mvc";
    }

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = super.getParams();
        // key and ywid are appended after the defaults; a null one is left out.
        map.putParam("key", key);
        map.putParam("ywid", ywid);
        return map;
    }

    @Override
    public TioMap<String, File> getFiles() {
        // A new map on each call, so it never holds more than one file. No existence check is made
        // here, and a null filePath makes the File constructor throw NullPointerException.
        TioMap<String, File> fileTioMap = super.getFiles();
        fileTioMap.putParam("file", new File(filePath));
        return fileTioMap;
    }
}
