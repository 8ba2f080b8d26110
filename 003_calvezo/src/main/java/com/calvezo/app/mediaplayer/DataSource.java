/*
 * What a media player of the app plays: its address, the address of its picture, title and
 * creator.
 */
package com.calvezo.app.mediaplayer;

import android.net.Uri;

public class DataSource {

    private final Uri mUri;
    private final Uri mArtUri;
    private final String mTitle;
    private final String mCreator;

    public DataSource(Uri uri, Uri artUri, String title, String creator) {
        mUri = uri;
        mArtUri = artUri;
        mTitle = title;
        mCreator = creator;
    }

    public Uri getUri() {
        return mUri;
    }

    public Uri getArtUri() {
        return mArtUri;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getCreator() {
        return mCreator;
    }
}
