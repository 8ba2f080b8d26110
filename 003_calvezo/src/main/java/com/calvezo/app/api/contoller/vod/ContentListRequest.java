/*
 * Fetches a list of videos: those of a genre, the featured ones of a genre, or those found for a
 * search term. Genre -100 (or none) is the whole catalogue.
 */
package com.calvezo.app.api.contoller.vod;

import com.calvezo.app.api.model.vod.ContentList;
import com.calvezo.app.api.model.vod.Genre;

public class ContentListRequest extends CachedRetrofitSpiceRequest<ContentList, VodController> {

    private enum Kind {
        GENRE, FEATURED, SEARCH
    }

    private final Kind mKind;
    private final int mGenreId;
    private final String mTerm;

    private ContentListRequest(Kind kind, Genre genre, String term) {
        super(ContentList.class, VodController.class);
        mKind = kind;
        mGenreId = genre == null ? Genre.ALL : genre.getId();
        mTerm = term;
    }

    public static ContentListRequest genre(Genre genre) {
        return new ContentListRequest(Kind.GENRE, genre, null);
    }

    public static ContentListRequest featured(Genre genre) {
        return new ContentListRequest(Kind.FEATURED, genre, null);
    }

    public static ContentListRequest search(String term) {
        return new ContentListRequest(Kind.SEARCH, null, term == null ? "" : term);
    }

    @Override
    public ContentList loadRetrofitData() throws Exception {
        switch (mKind) {
            case FEATURED:
                return getService().getFeatured(mGenreId).get();
            case SEARCH:
                return getService().search(mTerm).get();
            default:
                return getService().getGenreItems(mGenreId).get();
        }
    }
}
