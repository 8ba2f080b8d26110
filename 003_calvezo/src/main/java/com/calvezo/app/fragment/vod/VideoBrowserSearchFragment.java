/*
 * The videos found for a search term (argument "term"); the term is the screen's title.
 */
package com.calvezo.app.fragment.vod;

import android.os.Bundle;

import com.calvezo.app.R;
import com.calvezo.app.api.contoller.vod.ContentListRequest;

public class VideoBrowserSearchFragment extends ContentListBrowserFragment {

    private String mTerm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        mTerm = arguments == null ? null : arguments.getString(Argument.TERM);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mTerm != null) {
            setTitle(mTerm);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected ContentListRequest createContentListRequest() {
        return ContentListRequest.search(mTerm);
    }
}
