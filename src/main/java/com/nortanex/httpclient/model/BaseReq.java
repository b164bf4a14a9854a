/*
 * Base for request descriptions. A subclass names the endpoint path and the response type, and may
 * add parameters, files or a body. The request then hands itself to TioHttpClient through one of
 * the observe, enqueue or download methods. Cache mode and cancel tag are per-request settings
 * carried with it, and getHeaders adds an Authorization value built from the stored cookies.
 */
package com.nortanex.httpclient.model;

import app.http.TioHttpClient;
import app.http.callback.TioCallback;
import app.http.cookie.CookieUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 基接口
 */
public abstract class BaseReq<Data> {
    public CacheMode mCacheMode;
    public Object mCancelTag;

    {
        // Copies the global OkGo cache mode when the request is built, so later changes to the
        // global setting do not reach existing requests.
        mCacheMode = OkGo.getInstance().getCacheMode();
    }

    public String getBaseUrl() {
        return TioHttpClient.getBaseUrl();
    }

    /**
     * 获取 api 的路径
     */
    public abstract String getApiPath();

    public String getUrl() {
        // Plain concatenation with no slash handling; an empty path yields the base URL alone.
        return getBaseUrl() + getApiPath();
    }

    public abstract Type getDataType();

    public String getRequestBody() {
        return "";
    }

    public TioMap<String, File> getFiles() {
        // Returns a new empty map on each call, so subclasses can add entries to what super
        // returns without affecting later calls.
        return TioMap.create();
    }

    public HttpHeaders getHeaders() {
        HttpHeaders headers = new HttpHeaders();

        // Only the first stored cookie is used: a cookie value "abc" gives the header
        // "hhid_abc_5". With no cookies the headers stay empty.
        if (CookieUtils.getCookies() != null && CookieUtils.getCookies().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder()
                .append("hhid_")
                .append(CookieUtils.getCookies().get(0).value()).append("_5");
            headers.put("Authorization", stringBuilder.toString());
        }
        return headers;
    }

    public TioMap<String, String> getParams() {
        // Returns a fresh map holding the two default entries on each call. Subclasses that call
        // super add their keys after these, and LinkedHashMap keeps that order.
        return TioMap.createDefault();
    }

    /**
     * observe and observeCached return a response directly, while the enqueue variants and
     * download take a callback. Each of them passes this request to TioHttpClient.
     */
    public Response<BaseResp<Data>> observe() {
        return TioHttpClient.execute(this);
    }

    public Response<BaseResp<Data>> observeCached() {
        return TioHttpClient.executeCached(this);
    }

    public void enqueue(TioCallback<Data> callback) {
        TioHttpClient.enqueue(this, callback);
    }

    public void enqueueCached(TioCallback<Data> callback) {
        TioHttpClient.enqueueCached(this, callback);
    }

    public void enqueueAsync(TioCallback<Data> callback) {
        TioHttpClient.enqueueAsync(this, callback);
    }

    public void download(TioCallback<Data> callback) {
        TioHttpClient.download(this, callback);
    }

    public CacheMode getCacheMode() {
        return mCacheMode;
    }

    /**
     * 设置缓存模式，默认取全局配置的缓存模式
     *
     * @param cacheMode 缓存模式。
     */
    public BaseReq<Data> setCacheMode(CacheMode cacheMode) {
        // Returns this so that settings can be chained after construction.
        mCacheMode = cacheMode;
        return this;
    }

    public Object getCancelTag() {
        return mCancelTag;
    }

    public BaseReq<Data> setCancelTag(Object cancelTag) {
        mCancelTag = cancelTag;
        return this;
    }
}
