package com.lzy.okgo.convert;

/**
 * Stand-in for OkGo 3's converter: turns the raw OkHttp response into the call's result.
 */
public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
