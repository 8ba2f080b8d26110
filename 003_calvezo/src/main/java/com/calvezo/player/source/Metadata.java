/*
 * Description of what is played: title, description, genres and the address of its picture.
 */
package com.calvezo.player.source;

public final class Metadata {

    private final String mTitle;
    private final String mDescription;
    private final String mGenre;
    private final String mArtUrl;

    private Metadata(Builder builder) {
        mTitle = builder.mTitle;
        mDescription = builder.mDescription;
        mGenre = builder.mGenre;
        mArtUrl = builder.mArtUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getGenre() {
        return mGenre;
    }

    public String getArtUrl() {
        return mArtUrl;
    }

    public static final class Builder {
        private String mTitle;
        private String mDescription;
        private String mGenre;
        private String mArtUrl;

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setDescription(String description) {
            mDescription = description;
            return this;
        }

        public Builder setGenre(String genre) {
            mGenre = genre;
            return this;
        }

        public Builder setArtUrl(String artUrl) {
            mArtUrl = artUrl;
            return this;
        }

        public Metadata build() {
            return new Metadata(this);
        }
    }
}
