/*
 * A movie, or an episode when it has a parent series (parentId > 0), with its streams.
 */
package com.calvezo.app.api.model.vod;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Movie extends ContentItem {

    private int mParentId;
    private String mDescription;
    private List<Genre> mGenres = new ArrayList<Genre>();
    private String mPreviewLogo;
    private List<Stream> mStreams = new ArrayList<Stream>();

    public int getParentId() {
        return mParentId;
    }

    public void setParentId(int parentId) {
        mParentId = parentId;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public List<Genre> getGenres() {
        return mGenres;
    }

    public void setGenres(List<Genre> genres) {
        mGenres = genres == null ? new ArrayList<Genre>() : genres;
    }

    /**
     * Example: genres Drama and Comedy give "Drama, Comedy".
     */
    public String getGenresAsCommaString() {
        List<String> titles = new ArrayList<String>();
        for (Genre genre : mGenres) {
            if (genre != null && genre.getTitle() != null) {
                titles.add(genre.getTitle());
            }
        }
        return TextUtils.join(", ", titles);
    }

    public void setPreviewLogo(String previewLogo) {
        mPreviewLogo = previewLogo;
    }

    public String getPreviewLogoAsString() {
        return mPreviewLogo;
    }

    public Collection<Stream> getStreams() {
        return mStreams;
    }

    public void setStreams(List<Stream> streams) {
        mStreams = streams == null ? new ArrayList<Stream>() : streams;
    }
}
