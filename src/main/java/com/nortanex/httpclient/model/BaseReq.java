package com.nortanex.httpclient.model;

import app.http.TioHttpClient;
import app.http.callback.TioCallback;
import app.http.cookie.CookieUtils;
import g.n.a.a;
import g.n.a.c.b;
import g.n.a.j.d_2;

import java.io.File;
import java.lang.reflect.Type;

import okhttp3.Cookie;

/**
 * 基接口
 */
public abstract class BaseReq<Data> {
    public b mCacheMode;
    public Object mCancelTag;

    {
        // The cache mode is copied from the global setting when the request is built, so a later
        // global change does not reach existing requests.
        mCacheMode = a.j().c();
    }

    public String getBaseUrl() {
        return TioHttpClient.getBaseUrl();
    }

    /**
     * 获取 api 的路径
     */
    public abstract String getApiPath();

    public String getUrl() {
        return getBaseUrl() + getApiPath();
    }

    public abstract Type getDataType();

    public String getRequestBody() {
        return "";
    }

    public TioMap<String, File> getFiles() {
        return TioMap.create();
    }

    /**
     * Builds Authorization from the first stored cookie only. A cookie value "abc" gives
     * "hhid_abc_5". With no cookies the header is omitted.
     */
    public g.n.a.j.a getHeaders() {
        g.n.a.j.a headers = new g.n.a.j.a();

        if (CookieUtils.getCookies() != null && CookieUtils.getCookies().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder()
                .append("hhid_")
                .append(((Cookie) CookieUtils.getCookies().get(0)).value()).append("_5");
            headers.l("Authorization", stringBuilder.toString());
        }
        return headers;
    }

    /**
     * Subclasses that call super get p_is_android=1 and devicetype=5 as the first entries.
     */
    public TioMap<String, String> getParams() {
        return TioMap.createDefault();
    }

    public d_2<BaseResp<Data>> observe() {
        return TioHttpClient.execute(this);
    }

    public d_2<BaseResp<Data>> observeCached() {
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

    public b getCacheMode() {
        return mCacheMode;
    }

    /**
     * 设置缓存模式，默认取全局配置的缓存模式
     *
     * @param cacheMode 缓存模式。
     */
    public void setCacheMode(b cacheMode) {
        mCacheMode = cacheMode;
    }

    public Object getCancelTag() {
        return mCancelTag;
    }

    public void setCancelTag(Object cancelTag) {
        mCancelTag = cancelTag;
    }
}
