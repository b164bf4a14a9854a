package com.nortanex.httpclient.model.schedule_response;

import java.io.Serializable;
import java.util.List;

/**
 * One schedule with its participants and attachments.
 */
public class ScheduleResp implements Serializable {
    public String sId;
    public String cId;
    /** the creator */
    public String userId;
    /** non-empty for a repeating schedule */
    public String groupId;
    /**
     * allDay, allow and completed are Strings, not booleans; compare them as text.
     */
    public String allDay;
    public String allow;
    public String completed;
    public String title;
    public String start;
    public String end;
    public String location;
    public String remarks;
    /** a JSON array of minutes before the start, as a string, e.g. ["15","60"] */
    public String remind;
    public String repeat;
    public List<User> users;
    /**
     * File is the nested class below, not java.io.File; importing java.io.File here would clash
     * with it.
     */
    public List<File> files;

    public static class User implements Serializable {
        public String uId;
        public String userId;
        public String userName;
        public String deptName;
        public String loginName;
        /** "Y" for the owner */
        public String own;
        /** "0" pending, "1" accepted, "-1" refused */
        public String dqzt;
    }

    public static class File implements Serializable {
        public String fId;
        public String fileId;
        public String fileName;
        public String fileType;
        public String fileUrl;
    }
}
