/*
 * Plain stand-in for the Google Music client's playlist list (com.android.gm.api.model): the
 * user's own playlists and the generated ("magic") ones.
 */
package com.android.gm.api.model;

import java.util.ArrayList;

public class Playlists {

    private final ArrayList<Playlist> playlists = new ArrayList<Playlist>();
    private final ArrayList<Playlist> magicPlaylists = new ArrayList<Playlist>();

    public ArrayList<Playlist> getPlaylists() {
        return playlists;
    }

    public ArrayList<Playlist> getMagicPlaylists() {
        return magicPlaylists;
    }
}
