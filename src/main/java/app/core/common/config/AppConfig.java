package app.core.common.config;

import android.os.Build;

/**
 * Where the app finds its server: the system property "supervision.server", or this machine.
 */
public class AppConfig {
    public static String baseUrl = System.getProperty("supervision.server", "http://127.0.0.1:8360/");
    /** The pages the message list opens; no trailing slash, as their paths begin with one. */
    public static String webBaseUrl = baseUrl + "web";

    public static void setServer(String url) {
        baseUrl = url;
        webBaseUrl = url + "web";
    }

    public static String getDeviceNo() {
        return Build.SERIAL;
    }
}
