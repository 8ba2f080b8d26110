/*
 * Plain stand-in for the Google Music client's song model (com.android.gm.api.model): the fields
 * the app reads from one song of the user's library.
 */
package com.android.gm.api.model;

public class Song {

    private final String id;
    private final String title;
    private final String artist;
    private final String album;
    private final String albumArtUrl;
    private final long durationMillis;
    private final String rating;
    private final String previewToken;

    public Song(String id, String title, String artist, String album, String albumArtUrl, long durationMillis,
                String rating, String previewToken) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumArtUrl = albumArtUrl;
        this.durationMillis = durationMillis;
        this.rating = rating;
        this.previewToken = previewToken;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    public String getAlbumArtUrl() {
        return albumArtUrl;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public String getRating() {
        return rating;
    }

    public String getmPreviewToken() {
        return previewToken;
    }
}
