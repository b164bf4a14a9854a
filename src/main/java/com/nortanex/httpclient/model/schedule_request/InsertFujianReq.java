/*
 * Sends seven attachment strings to the insertFuJian endpoint as parameters and reads the reply as
 * a raw BaseResp.
 */
package com.nortanex.httpclient.model.schedule_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import java.lang.reflect.Type;

/**
 * Each request carries its own fields: set them before sending.
 */
public class InsertFujianReq extends ScheduleBaseReq {

    public String fileType;
    public String fileName;
    public String fileUrl;
    public String fileId;
    public String userId;
    public String djid;
    public String showFile;

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    /**
     * Each of the seven keys is always put, in field order, with the value the field holds at call
     * time. Fields left unassigned reach putParam as null, for example fileType when only fileName
     * and fileUrl were set.
     */
    @Override
    public TioMap<String, String> getParams() {
        TioMap<String, String> map = TioMap.createDefault();
        map.putParam("fileType", fileType);
        map.putParam("fileName", fileName);
        map.putParam("fileUrl", fileUrl);
        map.putParam("fileId", fileId);
        map.putParam("userId", userId);
        map.putParam("djid", djid);
        map.putParam("showFile", showFile);
        return map;
    }

    @Override
    public String getApiPath() {
        return "/schedule/fuJian/insertFuJian";
    }
}
