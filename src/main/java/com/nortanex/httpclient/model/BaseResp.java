/*
 * Envelope for server replies: a status code and message, two boolean flags, and a payload that
 * may arrive under data or under one of several other field names. All payload slots share the one
 * T, and the requests fix T through the TypeToken they return from getDataType.
 */
package com.nortanex.httpclient.model;

import java.io.Serializable;

/**
 * 服务器统一返回值类
 */
public class BaseResp<T> implements Serializable, TioRespCode {
    public int code; // {code,msg}
    public String msg; // {code,msg}
    public boolean ok;
    public boolean flag;
    public T data;

    /**
     * Alternative payload slots with the same type as data; any slot not present in a reply stays
     * null.
     */
    public T user;
    public T myCalendarList;
    public T authorCalendarList;
    public T list;
    public T schedule;
    public T rows;

    public T getUser() {
        return user;
    }

    public T getMyCalendarList() {
        return myCalendarList;
    }

    public T getAuthorCalendarList() {
        return authorCalendarList;
    }

    public T getList(){
        return list;
    }

    public T getSchedule(){
        return schedule;
    }

    public T getRows(){
        return rows;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isOk() {
        return ok;
    }

    public boolean isFlag() {
        return flag;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Includes only data, code, ok and msg; flag and the alternative payload fields are left
        // out.
        return "TioResp{" +
                "data=" + data +
                ", code=" + code +
                ", ok=" + ok +
                ", msg='" + msg + '\'' +
                '}';
    }
}
