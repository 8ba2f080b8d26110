/*
 * Tablet browser: the same genres and videos as on a phone, side by side.
 */
package com.calvezo.app.fragment.vod;

import com.calvezo.app.R;

public class VideoBrowserTabletFragment extends VideoBrowserMobileFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_browser_tablet;
    }
}
