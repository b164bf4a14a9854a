/*
 * Request model for adding or editing a schedule, with public fields plus matching getters and
 * setters. Nested types describe attachments, participants and recurrence settings. A new instance
 * starts with empty id and sId strings and a RepeatValue set to daily repetition with an interval
 * of 1. Every other reference field starts null.
 */
package com.seltaro.vchat.calendar.addCalendar;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddCalendarParams {
    public String allDay;
    public String allow;
    public String end;
    public String endTime;
    public List<File> files;
    public String groupId;
    public String location;
    public String meetingRoom;
    /**
     * For Gson this field is written under the key "private", a Java keyword that cannot be a
     * field name.
     */
    @SerializedName("private")
    public Boolean privates;
    public String remarks;
    public List<String> remind;
    public String repeat;
    public String showUsers;
    public String start;
    public String startTime;
    public String title;
    public String updateOnly;
    public String userId;
    public List<User> users;
    /**
     * Starts as an empty string rather than null, so a default Gson instance still writes the key.
     * Null fields such as title are left out unless nulls are serialised.
     */
    public String id = "";
    public String sId = "";
    /**
     * Never null on a new instance. It is preset to the daily options built in the RepeatValue
     * constructor.
     */
    public RepeatValue repeatValue = new RepeatValue();
    /**
     * A plain int, so it reads 0 until it is set.
     */
    public int scheduleLength;
    /**
     * Both id fields start empty, while cId starts null.
     */
    public String cId;

    public String getAllDay() {
        return allDay;
    }

    public void setAllDay(String allDay) {
        this.allDay = allDay;
    }

    public String getAllow() {
        return allow;
    }

    public void setAllow(String allow) {
        this.allow = allow;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMeetingRoom() {
        return meetingRoom;
    }

    public void setMeetingRoom(String meetingRoom) {
        this.meetingRoom = meetingRoom;
    }

    public Boolean getPrivates() {
        return privates;
    }

    public void setPrivates(Boolean privates) {
        this.privates = privates;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<String> getRemind() {
        return remind;
    }

    public void setRemind(List<String> remind) {
        this.remind = remind;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public int getScheduleLength() {
        return scheduleLength;
    }

    public void setScheduleLength(int scheduleLength) {
        this.scheduleLength = scheduleLength;
    }

    public String getShowUsers() {
        return showUsers;
    }

    public void setShowUsers(String showUsers) {
        this.showUsers = showUsers;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateOnly() {
        return updateOnly;
    }

    public void setUpdateOnly(String updateOnly) {
        this.updateOnly = updateOnly;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    /**
     * One attached file, described by its id, name, type and URL.
     */
    public static class File{
        public String fileId;
        public String fileName;
        public String fileType;
        public String fileUrl;
    }

    /**
     * One participant entry. userId and user_id are separate fields and are serialised as two
     * different keys.
     */
    public static class User{
        public String cjdwbm;
        public String cjdwmc;
        public String deptCode;
        public String deptId;
        public String deptName;
        public String dqzt;
        public String loginName;
        public String own;
        public String userId;
        public String userName;
        public String user_id;
        public String sId;

    }

    /**
     * Recurrence settings. pinlvList holds the selectable frequencies, and pinlv holds the value
     * of the chosen one.
     */
    public static class RepeatValue{
        public String pinlv;
        public List<PinlvList> pinlvList;
        public List<String> weekDays;
        public List<String> monthDays;
        public int jiange;
        public String overDay;

        /**
         * Each instance gets its own fresh lists. pinlv starts as "day", the value of the first
         * option. jiange starts at 1, the day lists start empty and overDay starts as an empty
         * string.
         */
        public RepeatValue() {
            this.pinlv = "day";
            this.pinlvList = new ArrayList<>();
            this.weekDays = new ArrayList<>();
            this.monthDays = new ArrayList<>();
            this.jiange = 1;
            this.overDay = "";

            PinlvList day = new PinlvList();
            day.value = "day";
            day.label = "按日重复";
            PinlvList week = new PinlvList();
            week.value = "week";
            week.label = "按周重复";
            PinlvList month = new PinlvList();
            month.value = "month";
            month.label = "按月重复";
            PinlvList year = new PinlvList();
            year.value = "year";
            year.label = "按年重复";

            // The options are added in the order day, week, month, year, so index 0 matches the
            // default pinlv.
            pinlvList.add(day);
            pinlvList.add(week);
            pinlvList.add(month);
            pinlvList.add(year);
        }
    }

    /**
     * One frequency option: label is the display text and value is the string also used for pinlv.
     */
    public static class PinlvList {
        public String label;
        public String value;
    }
}
