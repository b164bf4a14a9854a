/*
 * Converts between dp, sp and pixels using the system Resources' display metrics and rounds each
 * result to the nearest int; dpToPx only delegates to dp2px.
 */
package lib.common.uikit.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Unit conversions with the device's display metrics; usable before any Context exists.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics()));
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int px2dp(float px) {
        // Dividing by density reverses dp2px; for example 30 px at density 3.0 gives 10 dp.
        return Math.round(px / metrics().density);
    }

    public static int sp2px(float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics()));
    }
}
