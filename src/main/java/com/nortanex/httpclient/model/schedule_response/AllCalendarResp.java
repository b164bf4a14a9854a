package com.nortanex.httpclient.model.schedule_response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's own calendars and those others authorised to the user, in one list.
 */
public class AllCalendarResp extends ArrayList<AllCalendarResp.CalendarList> {
    public static class CalendarList implements Serializable {
        /**
         * cId and cName are camel-case keys; Gson needs the field names to match them exactly.
         */
        public String cId;
        public String cName;
        /** the owner */
        public String userId;
        /** "Y" for the owner's default calendar */
        public String cDefault;
    }
}
