package com.lzy.okgo.cache;

/**
 * Stand-in for OkGo 3's cache modes (the ones the app uses).
 */
public enum CacheMode {
    /** Always ask the server; keep nothing. */
    NO_CACHE,
    /** Ask the server; when that fails, answer with the last good answer to the same request. */
    REQUEST_FAILED_READ_CACHE
}
