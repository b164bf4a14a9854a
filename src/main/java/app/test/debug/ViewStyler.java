package app.test.debug;

import android.view.View;

import g.b.a.b.x;

public class ViewStyler {
    /**
     * Both colours are ARGB: 0xc0 and 0x60 are alpha bytes, so the same white is drawn more and
     * less opaque.
     */
    public static void applyStyle(View view) {
        x.a builder = new x.a();
        builder.g();
        builder.h(0xc0ffffff, 0x60ffffff);
        x.a(view, builder);
    }
}
