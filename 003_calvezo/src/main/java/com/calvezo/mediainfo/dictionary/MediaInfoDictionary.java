/*
 * Contract for a content provider of media information: one authority string plus, for each table,
 * a content URI, a table name and its column names. Clients query through CONTENT_URI, while
 * TABLE_NAME and the column constants name the stored data, so both sides must keep these strings
 * in step.
 */
package com.calvezo.mediainfo.dictionary;

import android.net.Uri;

public abstract class MediaInfoDictionary {

    public static final String PROVIDER_NAME = "com.calvezo.android.aff21136Yf.provider.MediaInfoProvider";

    private static Uri buildContentUri(final String path) {
        if (path == null) {
            throw new NullPointerException("Content ID must not be null.");
        }
        final String uriString = "content://" + MediaInfoDictionary.PROVIDER_NAME + "/" + path;
        return Uri.parse(uriString);
    }

    /** Recommended media table */
    public static abstract class RecommendedMediaTable {
        /**
         * The URI path repeats TABLE_NAME; changing one without the other makes them disagree.
         */
        public static final Uri CONTENT_URI = buildContentUri("recommended_media");

        public static final String TABLE_NAME = "recommended_media";

        /**
         * _id follows the platform convention that cursor-backed adapters need a column of that
         * name.
         */
        public static final String ID = "_id";
        public static final String TITLE = "title";
        public static final String DESCRIPTION = "description";
        public static final String TYPE = "type";
        public static final String APP_RESOURCE_URI = "app_resource_uri";
        public static final String WEB_RESOURCE_URI = "web_resource_uri";
    }

    /** Images for recommended media Cursor */
    public static abstract class RecommendedMediaImagesTable {
        public static final Uri CONTENT_URI = buildContentUri("recommended_media_images");

        public static final String TABLE_NAME = "recommended_media_images";

        public static final String ID = "_id";
        public static final String RECOMMENDATION_ID = "recommendation_id";
        public static final String RESOURCE_URI = "resource_uri";
        public static final String WIDTH = "width";
        public static final String HEIGHT = "height";
        public static final String RECOMMENDATION_TYPE = "recommendation_type";
    }

    /** Last watched media table */
    public static abstract class LastWatchedMediaTable {
        public static final Uri CONTENT_URI = buildContentUri("last_watched_media");

        public static final String TABLE_NAME = "last_watched_media";

        public static final String ID = "_id";
        public static final String TITLE = "title";
        public static final String DURATION = "duration";
        public static final String TIME_WATCHED = "time_watched";
        public static final String DESCRIPTION = "description";
        public static final String TYPE = "type";
        public static final String APP_RESOURCE_URI = "app_resource_uri";
        public static final String IMAGE_URI = "image_uri";
    }
}
