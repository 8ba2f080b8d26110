/*
 * Posted on the default bus when the details of a movie have been fetched.
 */
package com.calvezo.app.fragment.vod.event;

import com.calvezo.app.api.model.vod.ContentItem;

public abstract class VideoInfoFragmentEvent {

    public static final class Loaded extends VideoInfoFragmentEvent {
        private final ContentItem mContentItem;

        public Loaded(ContentItem contentItem) {
            mContentItem = contentItem;
        }

        public ContentItem getContentItem() {
            return mContentItem;
        }
    }
}
