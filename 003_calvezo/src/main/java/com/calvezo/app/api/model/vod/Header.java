/*
 * Heading of a list of videos, e.g. "Featured"; with the more button enabled it opens the full
 * featured list.
 */
package com.calvezo.app.api.model.vod;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Header {

    private String mTitle;
    private boolean mMoreButtonEnabled;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public boolean isMoreButtonEnabled() {
        return mMoreButtonEnabled;
    }

    public void setMoreButtonEnabled(boolean moreButtonEnabled) {
        mMoreButtonEnabled = moreButtonEnabled;
    }
}
