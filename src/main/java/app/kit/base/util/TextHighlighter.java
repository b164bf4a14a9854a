package app.kit.base.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public final class TextHighlighter {

    private TextHighlighter() {
    }

    /**
     * The text with every occurrence of keyword (ignoring case) in the given colour.
     */
    public static CharSequence highlight(int color, String text, String keyword) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            // A null or empty text or keyword returns text unchanged, not a SpannableString.
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the end of each match, so matches never overlap. "aa" in
            // "aaa" colours only the first two letters.
            start = lowerText.indexOf(lowerKey, start + lowerKey.length());
        }
        return spannable;
    }
}
