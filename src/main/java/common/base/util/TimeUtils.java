package common.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Times the server sends as "yyyy-MM-dd HH:mm:ss".
 */
public class TimeUtils {

    /** Epoch ms of the time, or null when it is missing or not in that format. */
    public static Long toTimestamp(String time) {
        if (time == null) {
            return null;
        }
        try {
            // New per call, as SimpleDateFormat is not thread-safe. Read in the device's time
            // zone; text after the seconds is ignored.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return null;
        }
    }
}
