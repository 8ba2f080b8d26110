/*
 * Plain stand-in for the Google Music client's playlist model (com.android.gm.api.model): an id,
 * a title and its songs.
 */
package com.android.gm.api.model;

import java.util.ArrayList;

public class Playlist {

    private final String playlistId;
    private final String title;
    private final ArrayList<Song> playlist = new ArrayList<Song>();

    public Playlist(String playlistId, String title) {
        this.playlistId = playlistId;
        this.title = title;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Song> getPlaylist() {
        return playlist;
    }
}
