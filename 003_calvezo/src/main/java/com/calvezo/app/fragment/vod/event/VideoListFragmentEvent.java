/*
 * Posted on the default bus by a video list: an entry or the list's header was clicked.
 */
package com.calvezo.app.fragment.vod.event;

import com.calvezo.app.api.model.vod.ContentItem;
import com.calvezo.app.api.model.vod.Header;

public abstract class VideoListFragmentEvent {

    public static final class Click extends VideoListFragmentEvent {
        private final ContentItem mContentItem;

        public Click(ContentItem contentItem) {
            mContentItem = contentItem;
        }

        public ContentItem getContentItem() {
            return mContentItem;
        }
    }

    public static final class HeaderClick extends VideoListFragmentEvent {
        private final Header mHeader;

        public HeaderClick(Header header) {
            mHeader = header;
        }

        public Header getHeader() {
            return mHeader;
        }
    }
}
