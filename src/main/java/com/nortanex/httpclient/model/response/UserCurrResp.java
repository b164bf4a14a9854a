/*
 * Holds the logged-in user's account record as parsed from the current-user answer. Its flat
 * fields carry identity, profile and settings. The nested IpInfoBean groups the location derived
 * from the user's IP.
 */
package com.nortanex.httpclient.model.response;

import java.util.List;

/**
 * The logged-in user. Times are "yyyy-MM-dd HH:mm:ss".
 */
public class UserCurrResp {
    public int id;
    public String nick;
    public String loginname;
    public String avatar;
    public String avatarbig;
    public String createtime;
    public String updatetime;
    public String domain;
    public String phone;
    public String sign;
    public String remark;
    public String reghref;
    public String invitecode;
    public int fdvalidtype;
    public boolean invFlag;
    public boolean mg;
    public int msgremindflag;
    public int ipid;
    public int level;
    public int registertype;
    public int searchflag;
    public int sex;
    public int status;
    public int thirdstatus;
    public int xx;
    /**
     * A list, so an absent key leaves it null rather than empty.
     */
    public List<String> roles;
    /**
     * A nested object in the same answer; it is null when the answer has no ipInfo.
     */
    public IpInfoBean ipInfo;

    public static class IpInfoBean {
        public String area;
        public String city;
        public String country;
        public String operator;
        public String province;
    }
}
