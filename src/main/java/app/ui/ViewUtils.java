/*
 * Converts dp values to pixels for the view's display and applies them as margins or padding. The
 * four sides are read from a Rect, so callers pass dp, not pixels.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewUtils {

    public static int dpToPx(Context context, int dp) {
        // The float result is cut toward zero, e.g. 10dp at density 1.5 gives 15, but 5dp at
        // density 1.5 gives 7, not 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    public static void applyMargin(View view, Rect rect) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose layout params have no margins are left unchanged, with no error.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
            mlp.setMargins(dpToPx(view.getContext(), rect.left),
                    dpToPx(view.getContext(), rect.top),
                    dpToPx(view.getContext(), rect.right),
                    dpToPx(view.getContext(), rect.bottom));
        }
    }

    public static void applyUniformPadding(View view, int size) {
        // The same dp size is applied to all four sides. 0 removes the padding.
        applyPadding(view, new Rect(size, size, size, size));
    }

    public static void applyPadding(View view, Rect rect) {
        view.setPadding(dpToPx(view.getContext(), rect.left),
                dpToPx(view.getContext(), rect.top),
                dpToPx(view.getContext(), rect.right),
                dpToPx(view.getContext(), rect.bottom));
    }

    /**
     * The text the view shows, as a String.
     */
    public static String getText(TextView textView) {
        return textView.getText().toString();
    }
}
