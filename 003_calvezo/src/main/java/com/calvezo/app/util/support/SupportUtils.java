/*
 * Static helpers used across the app that reach platform services through the CalveZoTV application
 * instance. They copy text to the clipboard, read and set the music stream volume as a percentage,
 * list the packages behind the current binder caller, and detect a BlackBerry runtime or a touch
 * screen. No state is kept between calls, and each method fetches its system service anew.
 */
package com.calvezo.app.util.support;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;

import com.calvezo.app.CalveZoTV;
import com.calvezo.app.R;
import com.google.common.collect.Lists;

import java.util.List;

public class SupportUtils {

    /**
     * Copies the given text to the clipboard.
     * @param text text to copy.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void textToClipboard(final String text) {
        // The platform level picks the clipboard API: the android.text manager below Honeycomb,
        // and the android.content manager with a ClipData from Honeycomb on.
        final int sdk = android.os.Build.VERSION.SDK_INT;
        final Context context = CalveZoTV.getInstance().getApplicationContext();
        if(sdk < android.os.Build.VERSION_CODES.HONEYCOMB) {
            final android.text.ClipboardManager clipboard = (android.text.ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            try {
                // Any exception in the newer path, from the class lookup to setting the clip, is
                // swallowed, so the copy then silently does nothing.
                final Class clipboardManagerClass = Class.forName("android.content.ClipboardManager");
                if (null != clipboardManagerClass) {
                    final android.content.ClipboardManager clipboard = (android.content.ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip label is the app name string resource; only the text argument is
                    // the content.
                    final ClipData clip = ClipData.newPlainText(context.getString(R.string.app_name), text);
                    clipboard.setPrimaryClip(clip);
                }
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /**
     * Sets multimedia volume.
     *
     * @param percent
     *            volume in percent (max-min/100*percent)
     */
    public static void setMultimediaVolume(int percent) {
        final AudioManager audio = (AudioManager) CalveZoTV.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // Input is clamped to 0..100 and scaled to the stream's own step count with integer
        // division, e.g. 50 percent with a max of 15 gives 750 / 100 = 7.
        percent = Math.min(Math.max(percent, 0), 100);
        final int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, percent * max / 100, 0);
    }

    /**
     * Returns current multimedia volume.
     *
     * @return int volume in percent
     */
    public static int getMultimediaVolume() {
        final AudioManager audio = (AudioManager) CalveZoTV.getInstance().getSystemService(Context.AUDIO_SERVICE);
        final int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        final int current = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Float division then truncation, e.g. current 7 of max 15 gives 46. A max of 0 returns 0
        // rather than dividing by zero.
        return max > 0 ? (int) (current * 100f / max) : 0;
    }

    /**
     * Returns new multimedia volume.
     * 
     * @param direction
     * @return int volume in percent
     */
    public static int adjustMultimediaVolume(final int direction) {
        final AudioManager audio = (AudioManager) CalveZoTV.getInstance().getSystemService(Context.AUDIO_SERVICE);
        // direction is passed straight to AudioManager as its raise, lower or same constant, and
        // FLAG_SHOW_UI makes the system show its volume panel.
        audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI);
        final int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        final int current = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Integer arithmetic here, e.g. 8 of 15 gives 800 / 15 = 53; a max of 0 returns 0.
        return max > 0 ? current * 100 / max : 0;
    }

    /**
     * Returns package names for outer call.
     * @param context link.
     * @return list of package names.
     */
    public static List<String> getCallingPackages(final Context context) {
        List<String> callingPackages = Lists.newArrayList();
        // uid 0: no package lookup
        int uid = Binder.getCallingUid();
        if (0 == uid) {
            return callingPackages;
        }
        String[] packages = null;
        try {
            // One uid can map to several packages that share it, hence a list; a lookup exception
            // or a null result leaves the list empty.
            packages = context.getPackageManager().getPackagesForUid(uid);
        } catch (Exception e) {
            // uid not found
        }
        if (null != packages) {
            callingPackages = Lists.newArrayList(packages);
        }
        return callingPackages;
    }

    /**
     * Return true if the os is Blackberry.
     * 
     * @return boolean
     */
    public static boolean isBlackberry() {
        // True when the JVM reports a QNX OS name or the build product is blackberry, both
        // compared case-insensitively.
        return getOsName().equalsIgnoreCase("qnx") || android.os.Build.PRODUCT.equalsIgnoreCase("blackberry");
    }

    /**
     * Return the OS name.
     * 
     * @return OS name
     */
    public static String getOsName() {
        // Falls back to Linux when the os.name property is unset, so isBlackberry never calls
        // equalsIgnoreCase on null.
        return System.getProperty("os.name", "Linux");
    }

    public static boolean hasTouchScreen(final Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
    }
}
