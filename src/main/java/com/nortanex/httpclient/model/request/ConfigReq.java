/*
 * Fetches the system configuration with only the base parameters and parses the reply as
 * `BaseResp<ConfigResp>`.
 */
package com.nortanex.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.response.ConfigResp;

import java.lang.reflect.Type;

/**
 * 获取配置
 */
public class ConfigReq extends BaseReq<ConfigResp> {

    @Override
    public Type getDataType() {
        // The anonymous `TypeToken` keeps the generic response type at runtime.
        return new TypeToken<BaseResp<ConfigResp>>() {
        }.getType();
    }

    @Override
    public String getApiPath() {
        return "/mytio/sys/config.tio_x";
    }
}
