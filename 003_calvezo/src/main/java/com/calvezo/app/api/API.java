/*
 * The VOD API client's state: it opens a session with the server (GET <api_url>/api/session, with
 * the same agent and language headers as the VOD calls), resets it when the server reports it gone, and gives the agent,
 * language, sign-in state and device position the requests carry.
 */
package com.calvezo.app.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.LocationManager;
import android.os.Build;

import com.calvezo.app.CalveZoTV;
import com.calvezo.app.R;
import com.calvezo.app.api.model.Location;
import com.calvezo.app.api.model.Session;
import com.calvezo.util.Log;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

public final class API {

    private static final String TAG = Log.makeLogTag(API.class);

    private static final int TIMEOUT_MS = 10000;

    /**
     * Language of the device, e.g. "en", sent as Accept-Language.
     */
    public static String androidDeviceLanguage = Locale.getDefault().getLanguage();

    private static volatile API sInstance;

    private final ObjectMapper mMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private API() {
    }

    public static API getInstance() {
        API result = sInstance;
        if (result == null) {
            synchronized (API.class) {
                result = sInstance;
                if (result == null) {
                    sInstance = result = new API();
                }
            }
        }
        return result;
    }

    /**
     * True while a session key is held.
     */
    public static boolean isAvailable() {
        return !Session.getSession().isEmpty();
    }

    /**
     * Example: CalveZoTV/1.0 (Android 15; Pixel).
     */
    public static String getUserAgent() {
        String version = "1.0";
        Context context = CalveZoTV.getInstance();
        if (context != null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                if (info.versionName != null) {
                    version = info.versionName;
                }
            } catch (Exception e) {
                Log.w(TAG, "No package info", e);
            }
        }
        return "CalveZoTV/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /**
     * Asks the server for a new session; on failure the session stays empty.
     */
    public synchronized void init() {
        Context context = CalveZoTV.getInstance();
        String url = context.getString(R.string.api_url) + "/api/session";
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("User-Agent", getUserAgent());
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.setRequestProperty("Accept-Language", androidDeviceLanguage);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "Session refused: " + connection.getResponseCode());
                return;
            }
            InputStream in = connection.getInputStream();
            try {
                mMapper.readValue(in, Session.Response.class).apply();
            } finally {
                in.close();
            }
            Log.i(TAG, "Session opened.");
        } catch (IOException e) {
            Log.w(TAG, "Cannot open session at " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Drops the gone session and opens a new one.
     */
    public synchronized void resetSession() {
        Session.reset();
        init();
    }

    public boolean isLoggedIn() {
        return Session.isLoggedIn();
    }

    /**
     * The last position the system knows from the network or the GPS; null when there is none or
     * the app may not read it.
     */
    public Location getLocation() {
        Context context = CalveZoTV.getInstance();
        if (context == null) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        try {
            android.location.Location last = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last == null) {
                last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            return last == null ? null : new Location(last.getLatitude(), last.getLongitude());
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
