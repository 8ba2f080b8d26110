/*
 * Browser screen with a list of videos fetched from the VOD API: the list's header (with its more
 * button when the server enables it) above the entries. Clicks on an entry or on more are posted
 * on the default bus, where the browser base class handles them.
 */
package com.calvezo.app.fragment.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calvezo.app.R;
import com.calvezo.app.api.contoller.vod.ContentListRequest;
import com.calvezo.app.api.model.vod.ContentItem;
import com.calvezo.app.api.model.vod.ContentList;
import com.calvezo.app.api.model.vod.Header;
import com.calvezo.app.fragment.vod.event.VideoListFragmentEvent;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

abstract class ContentListBrowserFragment extends VideoBrowserFragment {

    private ArrayAdapter<ContentItem> mVideoAdapter;
    private TextView mHeaderTitle;
    private View mMoreButton;
    private TextView mEmptyText;
    private Header mHeader;

    protected abstract int getLayoutId();

    protected abstract ContentListRequest createContentListRequest();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mHeaderTitle = (TextView) view.findViewById(R.id.video_list_title);
        mMoreButton = view.findViewById(R.id.video_list_more);
        mEmptyText = (TextView) view.findViewById(R.id.video_list_empty);
        ListView list = (ListView) view.findViewById(R.id.video_list);
        mVideoAdapter = new ArrayAdapter<ContentItem>(inflater.getContext(), R.layout.list_item_video,
                new ArrayList<ContentItem>());
        list.setAdapter(mVideoAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                EventBus.getDefault().post(new VideoListFragmentEvent.Click(mVideoAdapter.getItem(position)));
            }
        });
        mMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new VideoListFragmentEvent.HeaderClick(mHeader));
            }
        });
        showHeader(null);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mVideoAdapter.isEmpty()) {
            loadContent();
        }
    }

    protected void loadContent() {
        mEmptyText.setText(R.string.loading);
        mEmptyText.setVisibility(View.VISIBLE);
        executeSpiceRequest(createContentListRequest(), new RequestListener<ContentList>() {
            @Override
            public void onRequestSuccess(ContentList result) {
                if (getView() != null) {
                    showContent(result);
                }
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                if (getView() != null) {
                    mEmptyText.setText(R.string.api_error_init_message);
                    mEmptyText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showContent(ContentList list) {
        mVideoAdapter.clear();
        if (list != null) {
            mVideoAdapter.addAll(list.getItems());
        }
        showHeader(list == null ? null : list.getHeader());
        mEmptyText.setText(R.string.vod_empty);
        mEmptyText.setVisibility(mVideoAdapter.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showHeader(Header header) {
        mHeader = header;
        mHeaderTitle.setVisibility(header == null ? View.GONE : View.VISIBLE);
        mHeaderTitle.setText(header == null ? null : header.getTitle());
        mMoreButton.setVisibility(header != null && header.isMoreButtonEnabled() ? View.VISIBLE : View.GONE);
    }
}
