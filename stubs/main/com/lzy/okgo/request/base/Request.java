/*
 * Every path of execute ends with one posted onSuccess, onCacheSuccess or onError, then onFinish,
 * while adapt reports the outcome on the calling thread.
 */
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import okio.ByteString;
import okio.Okio;

/**
 * Stand-in for OkGo 3's request base: url, params, headers, tag and cache mode, sent over OkHttp.
 * execute(callback) runs the call in the background and reports on the main thread (onStart
 * first, on the caller's thread). Answers to requests in REQUEST_FAILED_READ_CACHE mode are kept,
 * keyed by url and params, in memory and (once OkGo is given the application) in its cache folder,
 * so they outlive the process as OkGo's cache does.
 */
public abstract class Request<T, R extends Request> {
    private static final Map<String, byte[]> CACHE = new ConcurrentHashMap<>();

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();
    protected CacheMode cacheMode = OkGo.getInstance().getCacheMode();
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders headers) {
        if (headers != null) this.headers.headersMap.putAll(headers.headersMap);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        if (cacheMode != null) this.cacheMode = cacheMode;
        return (R) this;
    }

    /** How the answer is read; without one, the callback passed to execute must be a Converter. */
    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    /** The method, url and body of the call. */
    protected abstract okhttp3.Request.Builder generateRequest();

    protected String cacheKey() {
        return url + params;
    }

    private okhttp3.Request build() {
        okhttp3.Request.Builder builder = generateRequest().tag(tag);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    public void execute(final Callback<T> callback) {
        final Converter<T> conv = converter != null ? converter : (Converter<T>) callback;
        callback.onStart(this);
        Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(build());
        } catch (RuntimeException e) {
            failed(e, callback, conv);
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(e, callback, conv);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                final T body;
                try {
                    body = convert(response, conv);
                } catch (Throwable e) {
                    failed(e, callback, conv);
                    return;
                }
                OkGo.getInstance().getDelivery().post(() -> {
                    callback.onSuccess(Response.success(body));
                    callback.onFinish();
                });
            }
        });
    }

    /** Runs the call on this thread (OkGo's adapt().execute()), with the same cache mode. */
    public Response<T> adapt() {
        // Unlike OkGo 3, where adapt() gives a Call that the caller then executes, this stub sends
        // the request inside adapt() and returns the Response directly.
        try {
            return Response.success(convert(OkGo.getInstance().getOkHttpClient().newCall(build()).execute(), converter));
        } catch (Throwable e) {
            // A failed call falls back to the kept answer here too, in REQUEST_FAILED_READ_CACHE
            // mode only, so in that mode a failure with a kept answer comes back as a success.
            T cached = cached(converter);
            return cached != null ? Response.success(cached) : Response.error(e);
        }
    }

    private T convert(okhttp3.Response response, Converter<T> conv) throws Throwable {
        try (okhttp3.Response r = response) {
            if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " " + r.message());
            if (cacheMode != CacheMode.REQUEST_FAILED_READ_CACHE) return conv.convertResponse(r);
            byte[] raw = r.body().bytes();
            T body = conv.convertResponse(r.newBuilder().body(ResponseBody.create(r.body().contentType(), raw)).build());
            if (body != null) {
                CACHE.put(cacheKey(), raw);
                File file = cacheFile();
                if (file != null) Okio.buffer(Okio.sink(file)).write(raw).close();
            }
            return body;
        }
    }

    /** The kept answer of this request, or null. */
    private T cached(Converter<T> conv) {
        if (cacheMode != CacheMode.REQUEST_FAILED_READ_CACHE) return null;
        try {
            byte[] raw = CACHE.get(cacheKey());
            if (raw == null) {
                File file = cacheFile();
                if (file == null || !file.exists()) return null;
                raw = Okio.buffer(Okio.source(file)).readByteArray();
            }
            return conv.convertResponse(new okhttp3.Response.Builder().request(build()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(null, raw)).build());
        } catch (Throwable e) {
            return null;
        }
    }

    private File cacheFile() {
        if (OkGo.getInstance().getContext() == null) return null;
        File dir = new File(OkGo.getInstance().getContext().getCacheDir(), "okgo");
        dir.mkdirs();
        return new File(dir, ByteString.encodeUtf8(cacheKey()).md5().hex());
    }

    private void failed(final Throwable e, final Callback<T> callback, Converter<T> conv) {
        final T cached = cached(conv);
        OkGo.getInstance().getDelivery().post(() -> {
            if (cached != null) callback.onCacheSuccess(Response.success(cached));
            else callback.onError(Response.error(e));
            callback.onFinish();
        });
    }
}
