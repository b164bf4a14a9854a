/*
 * Insertion-ordered map that ignores null keys and null values without error. It offers a chaining
 * putParam and a factory for the default request parameters.
 */
package com.nortanex.httpclient.model;

import java.util.LinkedHashMap;

public class TioMap<K, V> extends LinkedHashMap<K, V> {

    public static <K, V> TioMap<K, V> create() {
        return new TioMap<>();
    }

    public static TioMap<String, String> createDefault() {
        TioMap<String, String> defaultMap = new TioMap<>();
        defaultMap.putParam("p_is_android", "1");
        defaultMap.putParam("devicetype", "5");
        return defaultMap;
    }

    @Override
    public V put(K key, V value) {
        // 过滤掉空key和空value
        if (key == null || value == null) {
            // A dropped entry returns null as if the key were new, and any existing value under
            // that key is left unchanged.
            return null;
        }
        return super.put(key, value);
    }

    /**
     * Goes through put, so null values are skipped here too.
     */
    public TioMap<K, V> putParam(K key, V value) {
        this.put(key, value);
        return this;
    }

}
