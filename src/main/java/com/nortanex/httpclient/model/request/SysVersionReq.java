/*
 * Reports the app's current version string as the version parameter. The answer is parsed as
 * BaseResp<SysVersionResp>, from which the caller learns about a newer release.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.SysVersionResp;

import java.lang.reflect.Type;

/**
 * 检查新版本：上报当前版本号
 */
public class SysVersionReq extends BaseReq<SysVersionResp> {
    public String version;

    public SysVersionReq(String version) {
        this.version = version;
    }

    @Override
    public Type getDataType() {
        // The anonymous TypeToken subclass captures the full generic type
        // BaseResp<SysVersionResp>, which erasure would drop from a class literal.
        return new TypeToken<BaseResp<SysVersionResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        return super.getParams().putParam("version", version);
    }

    @Override
    public String getApiPath() {
        return "/mytio/sys/version.tio_x";
    }
}
