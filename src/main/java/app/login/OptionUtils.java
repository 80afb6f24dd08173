package app.login;

import android.text.TextUtils;

/**
 * The letters of a question's options: position 0 is "A".
 */
public class OptionUtils {

    public static String toLabel(int position) {
        return String.valueOf((char) ('A' + position));
    }

    public static String getOptionLabel(int position) {
        return toLabel(position);
    }

    public static String getOption(int position) {
        return toLabel(position);
    }

    public static String getOptionLetter(int position) {
        return toLabel(position);
    }

    /** The position of a letter, -1 for none. */
    public static int toIndex(String label) {
        return TextUtils.isEmpty(label) ? -1 : label.charAt(0) - 'A';
    }
}
