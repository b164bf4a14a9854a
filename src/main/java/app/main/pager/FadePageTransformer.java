/*
 * Fades ViewPager pages in and out as they slide, so each page's alpha follows its distance from
 * the centre.
 */
package app.main.pager;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class FadePageTransformer implements ViewPager.PageTransformer {

    @SuppressLint("NewApi")
    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setAlpha(0);
        } else if (position < 0) {
            // This covers the page sliding out to the left, e.g. position -0.25 gives alpha 0.75;
            // outside -1..1 a page is fully transparent.
            view.setAlpha(position + 1);
        } else if (position < 1) {
            view.setAlpha(1 - position);
        } else {
            view.setAlpha(0);
        }
    }
}
