/*
 * Logging front for the app and the player: tags made from class names and the usual levels,
 * handed on to android.util.Log.
 */
package com.calvezo.util;

public final class Log {

    /**
     * Longest tag the platform log accepts.
     */
    private static final int MAX_TAG_LENGTH = 23;

    private static final String PREFIX = "cz_";

    private Log() {
    }

    public static String makeLogTag(Class<?> cls) {
        String tag = PREFIX + cls.getSimpleName();
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg, Throwable tr) {
        android.util.Log.v(tag, String.valueOf(msg), tr);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable tr) {
        android.util.Log.d(tag, String.valueOf(msg), tr);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg, Throwable tr) {
        android.util.Log.i(tag, String.valueOf(msg), tr);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable tr) {
        android.util.Log.w(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        android.util.Log.e(tag, String.valueOf(msg), tr);
    }

    /**
     * Reports a condition that should never happen, under the tag of the calling class.
     */
    public static void wtf(Throwable tr) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        String caller = trace.length > 1 ? trace[1].getClassName() : Log.class.getName();
        wtf(PREFIX + caller.substring(caller.lastIndexOf('.') + 1), tr);
    }

    public static void wtf(String tag, Throwable tr) {
        String shortTag = tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
        android.util.Log.e(shortTag, "Unexpected: " + tr, tr);
    }
}
