package com.nortanex.httpclient.model.schedule_response;

import java.util.ArrayList;

/**
 * The schedules of one calendar in a date range.
 */
public class ScheduleListResp extends ArrayList<ScheduleListResp.Schedule> {
    public static class Schedule {
        public String sId;
        /** "yyyy-MM-dd HH:mm:ss" */
        public String start;
        /**
         * Same "yyyy-MM-dd HH:mm:ss" format as start.
         */
        public String end;
        public String title;
        /** "Y" when finished */
        public String completed;
    }
}
