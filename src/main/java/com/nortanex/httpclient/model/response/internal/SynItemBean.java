/*
 * Holds one sync item, with ids and device and sync types as ints and both times as unparsed
 * strings. Only id has a getter.
 */
package com.nortanex.httpclient.model.response.internal;

public class SynItemBean {
    public int id;
    public int uid;
    public int devicetype;
    public int syntype;
    public String createtime;
    public String updatetime;

    public int getId() {
        return id;
    }
}
