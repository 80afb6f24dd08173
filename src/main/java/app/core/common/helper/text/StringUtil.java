package app.core.common.helper.text;

public class StringUtil {

    /** A chat text on one line, without the spaces around it. */
    public static String formatContent(String content) {
        return content.trim().replaceAll("\\s*\\n\\s*", " ");
    }
}
