/*
 * Plain stand-in for the Google Music sign-in service client (com.android.gm.api; the service
 * can't be had). login() signs in with any non-empty account token the device's AccountManager
 * handed out and keeps it until destroy(); the stand-in account holds no music, so the library
 * calls answer an empty library while signed in and throw JSONException (no valid answer) when
 * not signed in.
 */
package com.android.gm.api;

import android.content.Context;

import com.android.gm.api.model.Playlist;
import com.android.gm.api.model.Playlists;
import com.android.gm.api.model.Song;

import java.util.ArrayList;

import org.json.JSONException;

public class GoogleMusicApi {

    private String authToken;

    public GoogleMusicApi() {
    }

    public boolean login(Context context, String token) {
        if (token == null || token.trim().length() == 0) {
            authToken = null;
            return false;
        }
        authToken = token;
        return true;
    }

    public ArrayList<Song> getAllSongs(Context context) throws JSONException {
        checkSignedIn();
        return new ArrayList<Song>();
    }

    public Playlists getAllPlaylist(Context context) throws JSONException {
        checkSignedIn();
        return new Playlists();
    }

    public Playlist getGoogleRecommended(Context context) throws JSONException {
        checkSignedIn();
        return new Playlist("recommended", "Recommended");
    }

    public Playlist getSharedWithMe(Context context) throws JSONException {
        checkSignedIn();
        return new Playlist("shared", "Shared with me");
    }

    public void destroy() {
        authToken = null;
    }

    private void checkSignedIn() throws JSONException {
        if (authToken == null) {
            throw new JSONException("not signed in");
        }
    }
}
