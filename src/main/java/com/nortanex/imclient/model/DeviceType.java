package com.nortanex.imclient.model;

/**
 * The device a packet comes from, by its wire code (the same code the HTTP requests send as
 * devicetype).
 */
public enum DeviceType {
    ANDROID(5);

    private final int code;

    DeviceType(int code) {
        this.code = code;
    }

    /** The type with this code, or null for a device this client does not name. */
    public static DeviceType from(byte code) {
        for (DeviceType type : values()) {
            // The byte widens to int before comparing; every code here is positive, so a negative
            // byte never matches.
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
