/*
 * Renames a netdisk entry. diskType picks one of three endpoints, and the request sends id, name
 * and a timestamp with the defaults, receiving a raw BaseResp.
 */
package com.nortanex.httpclient.model.netdisk_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;

import app.http.TioHttpClient;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * 修改文件名
 */

public class ModifyFileNameReq extends BaseReq {
    public String name; // 新文件名
    public String id; // 文件 id
    public String diskType; // 网盘类型

    public ModifyFileNameReq(String name, String id, String diskType) {
        this.name = name;
        this.id = id;
        this.diskType = diskType;
    }

    @Override
    public String getBaseUrl() {
        return TioHttpClient.getNetdiskBaseUrl();
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        // "0", "1" and "2" each select one endpoint. Any other value, null included, yields an
        // empty path, so getUrl returns the netdisk base URL alone.
        if ("0".equals(diskType)) {
            return "/netdisk/office/updateUserGzzlName.mvc";
        } else if ("1".equals(diskType)) {
            return "/netdisk/office/group/fileRename";
        } else if ("2".equals(diskType)) {
            return "/netdisk/enterpriseDisk/updateName";
        }
        return "";
    }

    @Override
    public TioMap<String, String> getParams() {
        // A raw TioMap from super, created fresh on each call.
        TioMap map = super.getParams();
        map.putParam("id", id);
        map.putParam("name", name);
        // Current time in milliseconds since the epoch as a decimal string, taken again each time
        // getParams runs.
        map.putParam("time", String.valueOf(new Date().getTime()));
        return map;
    }
}
