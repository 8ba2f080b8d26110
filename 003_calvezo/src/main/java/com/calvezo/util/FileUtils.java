/*
 * File checks: whether a media address is a path on this device, and whether external storage is
 * mounted.
 */
package com.calvezo.util;

import android.os.Environment;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * An absolute path such as /sdcard/Movies/a.mp4 is local; anything with a scheme
     * (http://, rtsp://) is not.
     */
    public static boolean isLocalPath(String path) {
        return path != null && path.startsWith("/");
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
