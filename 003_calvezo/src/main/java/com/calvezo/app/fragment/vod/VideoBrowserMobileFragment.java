/*
 * Phone browser: the genres above the videos of the chosen genre (the whole catalogue until one is
 * chosen). Picking a genre is posted on the default bus like any genre list click.
 */
package com.calvezo.app.fragment.vod;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calvezo.app.R;
import com.calvezo.app.api.contoller.vod.ContentListRequest;
import com.calvezo.app.api.contoller.vod.GenresRequest;
import com.calvezo.app.api.model.vod.Genre;
import com.calvezo.app.fragment.vod.event.GenreListFragmentEvent;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class VideoBrowserMobileFragment extends ContentListBrowserFragment {

    private ArrayAdapter<Genre> mGenreAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_browser;
    }

    @Override
    protected ContentListRequest createContentListRequest() {
        return ContentListRequest.genre(getGenre());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView genres = (ListView) view.findViewById(R.id.genre_list);
        mGenreAdapter = new ArrayAdapter<Genre>(view.getContext(), R.layout.list_item_genre, new ArrayList<Genre>());
        genres.setAdapter(mGenreAdapter);
        genres.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                EventBus.getDefault().post(new GenreListFragmentEvent.Click(mGenreAdapter.getItem(position)));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mGenreAdapter.isEmpty()) {
            executeSpiceRequest(new GenresRequest(), new RequestListener<GenresRequest.GenreList>() {
                @Override
                public void onRequestSuccess(GenresRequest.GenreList result) {
                    if (getView() != null && result != null) {
                        mGenreAdapter.clear();
                        mGenreAdapter.addAll(result);
                    }
                }

                @Override
                public void onRequestFailure(SpiceException spiceException) {
                    // The video list shows the failure text; the genre list stays empty.
                }
            });
        }
    }

    @Override
    protected void onGenreChanged(Genre genre) {
        super.onGenreChanged(genre);
        loadContent();
    }
}
