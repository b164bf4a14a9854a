/*
 * Holds the logged-in user's profile as plain fields. The empty constructor leaves everything at
 * its default, the long constructor fills the twenty-six columns in column order, and getters and
 * setters read or write each field without checks. The DAO session is the only field the
 * constructor does not take; it is written through setDaoSession and has no getter here.
 */
package app.entity;

import app.data.db.model.DaoSession;

import java.util.List;

/**
 * The logged-in user, one row of CURR_USER_TABLE (CurrUserTableDao); fields in column order.
 */
public class CurrUser {

    private String avatar;
    private String avatarbig;
    /**
     * createtime and updatetime are text, so ordering or comparing them as times requires parsing
     * them first.
     */
    private String createtime;
    private String domain;
    private int fdvalidtype;
    /**
     * id is a boxed Long, so unlike the primitive fields it can be null; unboxing it into a long
     * while it is null throws NullPointerException.
     */
    private Long id;
    private boolean invFlag;
    private String invitecode;
    /**
     * ipid is the key of this user's IpInfo row. IpInfo keeps that key as a Long, so a lookup
     * boxes this primitive, and an ipid that was never set reads as 0.
     */
    private long ipid;
    private int level;
    private String loginname;
    private boolean mg;
    private int msgremindflag;
    private String nick;
    private String phone;
    private String reghref;
    private int registertype;
    private String remark;
    private int searchflag;
    private int sex;
    private String sign;
    private int status;
    private int thirdstatus;
    private String updatetime;
    private int xx;
    /**
     * roles is kept by reference: the constructor, setter and getter all pass the same List, so a
     * caller that changes the returned list changes this user's roles too. It is null until set.
     */
    private List<String> roles;

    // Set by CurrUserTableDao when the row is loaded or inserted.
    private DaoSession daoSession;

    /**
     * Leaves the Strings, id and roles null, the numbers 0 and both booleans false.
     */
    public CurrUser() {
    }

    /**
     * The arguments are positional, with several runs of the same type (String, int); swapping two
     * of them compiles but fills the wrong field, so keep the field order.
     */
    public CurrUser(String avatar,
            String avatarbig,
            String createtime,
            String domain,
            int fdvalidtype,
            Long id,
            boolean invFlag,
            String invitecode,
            long ipid,
            int level,
            String loginname,
            boolean mg,
            int msgremindflag,
            String nick,
            String phone,
            String reghref,
            int registertype,
            String remark,
            int searchflag,
            int sex,
            String sign,
            int status,
            int thirdstatus,
            String updatetime,
            int xx,
            List<String> roles) {
        this.avatar = avatar;
        this.avatarbig = avatarbig;
        this.createtime = createtime;
        this.domain = domain;
        this.fdvalidtype = fdvalidtype;
        this.id = id;
        this.invFlag = invFlag;
        this.invitecode = invitecode;
        this.ipid = ipid;
        this.level = level;
        this.loginname = loginname;
        this.mg = mg;
        this.msgremindflag = msgremindflag;
        this.nick = nick;
        this.phone = phone;
        this.reghref = reghref;
        this.registertype = registertype;
        this.remark = remark;
        this.searchflag = searchflag;
        this.sex = sex;
        this.sign = sign;
        this.status = status;
        this.thirdstatus = thirdstatus;
        this.updatetime = updatetime;
        this.xx = xx;
        this.roles = roles;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarbig() {
        return avatarbig;
    }

    public void setAvatarbig(String avatarbig) {
        this.avatarbig = avatarbig;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public int getFdvalidtype() {
        return fdvalidtype;
    }

    public void setFdvalidtype(int fdvalidtype) {
        this.fdvalidtype = fdvalidtype;
    }

    /**
     * Returns null for a user built with the empty constructor and never given an id, so a caller
     * that needs a number must check first.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Boolean fields use the is prefix (isInvFlag, isMg) rather than get.
     */
    public boolean isInvFlag() {
        return invFlag;
    }

    public void setInvFlag(boolean invFlag) {
        this.invFlag = invFlag;
    }

    public String getInvitecode() {
        return invitecode;
    }

    public void setInvitecode(String invitecode) {
        this.invitecode = invitecode;
    }

    public long getIpid() {
        return ipid;
    }

    public void setIpid(long ipid) {
        this.ipid = ipid;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public boolean isMg() {
        return mg;
    }

    public void setMg(boolean mg) {
        this.mg = mg;
    }

    public int getMsgremindflag() {
        return msgremindflag;
    }

    public void setMsgremindflag(int msgremindflag) {
        this.msgremindflag = msgremindflag;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReghref() {
        return reghref;
    }

    public void setReghref(String reghref) {
        this.reghref = reghref;
    }

    public int getRegistertype() {
        return registertype;
    }

    public void setRegistertype(int registertype) {
        this.registertype = registertype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSearchflag() {
        return searchflag;
    }

    public void setSearchflag(int searchflag) {
        this.searchflag = searchflag;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getThirdstatus() {
        return thirdstatus;
    }

    public void setThirdstatus(int thirdstatus) {
        this.thirdstatus = thirdstatus;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getXx() {
        return xx;
    }

    public void setXx(int xx) {
        this.xx = xx;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    /**
     * Only stores the session reference; nothing in this class reads it back.
     */
    public void setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

}
