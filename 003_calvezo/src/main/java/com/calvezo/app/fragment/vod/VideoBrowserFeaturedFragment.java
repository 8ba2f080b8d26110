/*
 * The featured videos of a genre (argument "genre"), opened from the more button of a list header.
 */
package com.calvezo.app.fragment.vod;

import com.calvezo.app.R;
import com.calvezo.app.api.contoller.vod.ContentListRequest;

public class VideoBrowserFeaturedFragment extends ContentListBrowserFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected ContentListRequest createContentListRequest() {
        return ContentListRequest.featured(getGenre());
    }
}
