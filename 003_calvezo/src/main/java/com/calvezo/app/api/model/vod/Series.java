/*
 * A series; opening it plays its first episode.
 */
package com.calvezo.app.api.model.vod;

public class Series extends ContentItem {

    private int mFirstEpisode;

    /**
     * Movie id of the first episode.
     */
    public int getFirstEpisode() {
        return mFirstEpisode;
    }

    public void setFirstEpisode(int firstEpisode) {
        mFirstEpisode = firstEpisode;
    }
}
