/*
 * Holds one chat list row as plain fields with no logic. The empty constructor leaves every field
 * at its default (0 or null), and the long constructor fills the thirty stored columns in column
 * order. The four extra fields can only be written, through setters. Each getter and setter reads
 * or writes its field directly, with no checks.
 */
package app.entity;

/**
 * One row of CHAT_LIST_TABLE (ChatListTableDao); fields in column order.
 */
public class ChatRecord {

    /**
     * Flags such as chatmode, linkflag, readflag, sysflag and topflag are plain ints with no range
     * enforced here, so any value that a caller or the database supplies is kept.
     */
    private int chatmode;
    private int linkflag;
    private int readflag;
    private int uid;
    private int sysflag;
    /**
     * linkid, id, bizid and lastmsgid are Strings while uid and lastmsguid are ints, so comparing
     * an id with a uid needs an explicit conversion such as String.valueOf.
     */
    private String linkid;
    private String msgresume;
    private int topflag;
    private String fromnick;
    /**
     * Unread counts are stored as given; this class does not correct a negative or stale value.
     */
    private int notreadcount;
    private String id;
    private int atreadflag;
    private int viewflag;
    private String avatar;
    private String bizid;
    private String name;
    private int toreadflag;
    private int atnotreadcount;
    private String lastmsgid;
    private int lastmsguid;
    /**
     * sendtime and chatuptime are held as text, so a caller that sorts or subtracts them must
     * parse them first.
     */
    private String sendtime;
    private String sysmsgkey;
    private String opernick;
    private String tonicks;
    private String chatuptime;
    private int joinnum;
    private String fidkey;
    private int bizrole;
    /**
     * The two start message ids are longs while lastmsgid is a String, so relating them means
     * converting between text and number.
     */
    private long notreadstartmsgid;
    private long atnotreadstartmsgid;
    // Copied from ChatItems by ChatListConverter; not columns of CHAT_LIST_TABLE, so not stored.
    private String tag;
    /**
     * flagValue, timeA and timeB stay 0 until their setters run, because neither constructor sets
     * them.
     */
    private int flagValue;
    private long timeA;
    private long timeB;

    /**
     * Leaves every String null and every number 0, so a row built this way reports no unread
     * messages until its setters run.
     */
    public ChatRecord() {
    }

    /**
     * Arguments are positional and many share a type, so swapping two int or two String arguments
     * compiles but fills the wrong column; keep the order of the field list.
     */
    public ChatRecord(int chatmode,
            int linkflag,
            int readflag,
            int uid,
            int sysflag,
            String linkid,
            String msgresume,
            int topflag,
            String fromnick,
            int notreadcount,
            String id,
            int atreadflag,
            int viewflag,
            String avatar,
            String bizid,
            String name,
            int toreadflag,
            int atnotreadcount,
            String lastmsgid,
            int lastmsguid,
            String sendtime,
            String sysmsgkey,
            String opernick,
            String tonicks,
            String chatuptime,
            int joinnum,
            String fidkey,
            int bizrole,
            long notreadstartmsgid,
            long atnotreadstartmsgid) {
        // Each value is stored as passed, null Strings included; tag, flagValue, timeA and timeB
        // are not parameters and keep their defaults.
        this.chatmode = chatmode;
        this.linkflag = linkflag;
        this.readflag = readflag;
        this.uid = uid;
        this.sysflag = sysflag;
        this.linkid = linkid;
        this.msgresume = msgresume;
        this.topflag = topflag;
        this.fromnick = fromnick;
        this.notreadcount = notreadcount;
        this.id = id;
        this.atreadflag = atreadflag;
        this.viewflag = viewflag;
        this.avatar = avatar;
        this.bizid = bizid;
        this.name = name;
        this.toreadflag = toreadflag;
        this.atnotreadcount = atnotreadcount;
        this.lastmsgid = lastmsgid;
        this.lastmsguid = lastmsguid;
        this.sendtime = sendtime;
        this.sysmsgkey = sysmsgkey;
        this.opernick = opernick;
        this.tonicks = tonicks;
        this.chatuptime = chatuptime;
        this.joinnum = joinnum;
        this.fidkey = fidkey;
        this.bizrole = bizrole;
        this.notreadstartmsgid = notreadstartmsgid;
        this.atnotreadstartmsgid = atnotreadstartmsgid;
    }

    /**
     * Getters return the field itself, so a String comes back as the same object that was set and
     * may be null.
     */
    public int getChatmode() {
        return chatmode;
    }

    public void setChatmode(int chatmode) {
        this.chatmode = chatmode;
    }

    public int getLinkflag() {
        return linkflag;
    }

    public void setLinkflag(int linkflag) {
        this.linkflag = linkflag;
    }

    public int getReadflag() {
        return readflag;
    }

    public void setReadflag(int readflag) {
        this.readflag = readflag;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getSysflag() {
        return sysflag;
    }

    public void setSysflag(int sysflag) {
        this.sysflag = sysflag;
    }

    public String getLinkid() {
        return linkid;
    }

    public void setLinkid(String linkid) {
        this.linkid = linkid;
    }

    public String getMsgresume() {
        return msgresume;
    }

    public void setMsgresume(String msgresume) {
        this.msgresume = msgresume;
    }

    public int getTopflag() {
        return topflag;
    }

    public void setTopflag(int topflag) {
        this.topflag = topflag;
    }

    public String getFromnick() {
        return fromnick;
    }

    public void setFromnick(String fromnick) {
        this.fromnick = fromnick;
    }

    public int getNotreadcount() {
        return notreadcount;
    }

    public void setNotreadcount(int notreadcount) {
        // Stores the count as given; for example, setNotreadcount(-1) leaves getNotreadcount()
        // returning -1.
        this.notreadcount = notreadcount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAtreadflag() {
        return atreadflag;
    }

    public void setAtreadflag(int atreadflag) {
        this.atreadflag = atreadflag;
    }

    public int getViewflag() {
        return viewflag;
    }

    public void setViewflag(int viewflag) {
        this.viewflag = viewflag;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBizid() {
        return bizid;
    }

    public void setBizid(String bizid) {
        this.bizid = bizid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getToreadflag() {
        return toreadflag;
    }

    public void setToreadflag(int toreadflag) {
        this.toreadflag = toreadflag;
    }

    public int getAtnotreadcount() {
        return atnotreadcount;
    }

    public void setAtnotreadcount(int atnotreadcount) {
        this.atnotreadcount = atnotreadcount;
    }

    public String getLastmsgid() {
        return lastmsgid;
    }

    public void setLastmsgid(String lastmsgid) {
        this.lastmsgid = lastmsgid;
    }

    public int getLastmsguid() {
        return lastmsguid;
    }

    public void setLastmsguid(int lastmsguid) {
        this.lastmsguid = lastmsguid;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getSysmsgkey() {
        return sysmsgkey;
    }

    public void setSysmsgkey(String sysmsgkey) {
        this.sysmsgkey = sysmsgkey;
    }

    public String getOpernick() {
        return opernick;
    }

    public void setOpernick(String opernick) {
        this.opernick = opernick;
    }

    public String getTonicks() {
        return tonicks;
    }

    public void setTonicks(String tonicks) {
        this.tonicks = tonicks;
    }

    public String getChatuptime() {
        return chatuptime;
    }

    public void setChatuptime(String chatuptime) {
        this.chatuptime = chatuptime;
    }

    public int getJoinnum() {
        return joinnum;
    }

    public void setJoinnum(int joinnum) {
        this.joinnum = joinnum;
    }

    public String getFidkey() {
        return fidkey;
    }

    public void setFidkey(String fidkey) {
        this.fidkey = fidkey;
    }

    public int getBizrole() {
        return bizrole;
    }

    public void setBizrole(int bizrole) {
        this.bizrole = bizrole;
    }

    /**
     * Returns 0 for a row built with the empty constructor and never set.
     */
    public long getNotreadstartmsgid() {
        return notreadstartmsgid;
    }

    public void setNotreadstartmsgid(long notreadstartmsgid) {
        this.notreadstartmsgid = notreadstartmsgid;
    }

    public long getAtnotreadstartmsgid() {
        return atnotreadstartmsgid;
    }

    public void setAtnotreadstartmsgid(long atnotreadstartmsgid) {
        this.atnotreadstartmsgid = atnotreadstartmsgid;
    }

    /**
     * Write-only in this class: there is no getter here for tag, flagValue, timeA or timeB.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setFlagValue(int flagValue) {
        this.flagValue = flagValue;
    }

    public void setTimeA(long timeA) {
        this.timeA = timeA;
    }

    public void setTimeB(long timeB) {
        this.timeB = timeB;
    }

}
