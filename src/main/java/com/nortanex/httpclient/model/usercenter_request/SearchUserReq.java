/*
 * Searches the user centre for people by a keyword and parses the hits as
 * BaseResp<DeptChildNodeResp>. It goes to the user-centre base URL instead of the default server.
 */
package com.nortanex.httpclient.model.usercenter_request;

import com.google.gson.reflect.TypeToken;
import com.nortanex.httpclient.model.BaseReq;
import com.nortanex.httpclient.model.BaseResp;
import com.nortanex.httpclient.model.TioMap;
import com.nortanex.httpclient.model.response.DeptChildNodeResp;

import app.http.TioHttpClient;

import java.lang.reflect.Type;

/**
 * 按名字搜索人员
 */
public class SearchUserReq extends BaseReq<DeptChildNodeResp> {
    public String keyWord;

    public SearchUserReq(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    public String getBaseUrl() {
        // Sends this call to the user-centre server; without the override the path would go to the
        // default base URL.
        return TioHttpClient.getUsercenterBaseUrl();
    }

    @Override
    public Type getDataType() {
        return new TypeToken<BaseResp<DeptChildNodeResp>>() {
        }.getType();
    }

    @Override
    public TioMap<String, String> getParams() {
        // The key is spelled keyWord with a capital W, and the keyword is sent untrimmed.
        return super.getParams().putParam("keyWord", keyWord);
    }

    @Override
    public String getApiPath() {
        return "/usercenter/user/search";
    }
}
