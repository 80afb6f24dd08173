/*
 * Colours every occurrence of a keyword within a text.
 */
package app.login;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

public class SpanUtils {

    /** The text with every match of the keyword in the colour. */
    public static SpannableString highlight(int color, String text, String keyword) {
        SpannableString span = new SpannableString(text);
        // The search resumes just past each match, so matches don't overlap: in "aaa" the keyword
        // "aa" colours only the first two letters.
        for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
            span.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
