/*
 * Holds a version-check reply made of two int flags and three strings. The getters return the
 * public fields unchanged, and toString prints all five.
 */
package com.nortanex.httpclient.model.response;

public class SysVersionResp {
    public int updateflag;
    public int forceflag;
    public String version;
    public String url;
    public String content;

    public String getContent() {
        return content;
    }

    public int getForceflag() {
        return forceflag;
    }

    public int getUpdateflag() {
        return updateflag;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Strings are wrapped in single quotes and null prints as the word null. For example,
     * updateflag=1 with everything else unset gives SysVersionResp{updateflag=1, forceflag=0,
     * version='null', url='null', content='null'}.
     */
    @Override
    public String toString() {
        return "SysVersionResp{" +
                "updateflag=" + updateflag +
                ", forceflag=" + forceflag +
                ", version='" + version + '\'' +
                ", url='" + url + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
