/*
 * Runtime exception whose int constructor turns a result code into a message. Code 2 gets the
 * no-data text, and every other code gets "error".
 */
package e.k.a.h.b.retry;

public class ApiException extends RuntimeException {

    public static final int CODE_NO_DATA = 2;

    public ApiException(int resultCode) {
        this(describeCode(resultCode));
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public static String describeCode(int code) {
        switch (code) {
            case CODE_NO_DATA:
                return "无数据";
            default:
                return "error";
        }
    }
}
