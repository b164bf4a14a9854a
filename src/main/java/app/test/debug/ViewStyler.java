/*
 * Gives a view a circular shadow through ShadowUtils, using the two fixed colors set on its
 * config.
 */
package app.test.debug;

import android.view.View;

import com.blankj.utilcode.util.ShadowUtils;

public class ViewStyler {
    public static void applyStyle(View view) {
        ShadowUtils.Config builder = new ShadowUtils.Config();
        builder.setCircle();
        builder.setShadowColor(0xc0ffffff, 0x60ffffff);
        ShadowUtils.apply(view, builder);
    }
}
