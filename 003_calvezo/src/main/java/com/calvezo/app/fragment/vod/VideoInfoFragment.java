/*
 * Details of one movie: fetched over the VOD API when the fragment starts, shown (title, genres,
 * description) and posted as VideoInfoFragmentEvent.Loaded on the default bus, where the theater
 * plays it.
 */
package com.calvezo.app.fragment.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvezo.app.R;
import com.calvezo.app.api.contoller.vod.MovieRequest;
import com.calvezo.app.api.model.vod.ContentItem;
import com.calvezo.app.api.model.vod.Movie;
import com.calvezo.app.fragment.vod.event.VideoInfoFragmentEvent;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import de.greenrobot.event.EventBus;

public class VideoInfoFragment extends VideoRoboFragment {

    private static final String MOVIE_ID = "movieId";

    private ContentItem mContentItem;
    private TextView mTitle;
    private TextView mGenres;
    private TextView mDescription;

    public static VideoInfoFragment create(int movieId) {
        Bundle arguments = new Bundle();
        arguments.putInt(MOVIE_ID, movieId);
        VideoInfoFragment fragment = new VideoInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_info, container, false);
        mTitle = (TextView) view.findViewById(R.id.info_title);
        mGenres = (TextView) view.findViewById(R.id.info_genres);
        mDescription = (TextView) view.findViewById(R.id.info_description);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mContentItem == null) {
            mDescription.setText(R.string.loading);
            executeSpiceRequest(new MovieRequest(getArguments().getInt(MOVIE_ID, 0)), new RequestListener<ContentItem>() {
                @Override
                public void onRequestSuccess(ContentItem result) {
                    mContentItem = result;
                    if (getView() != null) {
                        show(result);
                    }
                    EventBus.getDefault().post(new VideoInfoFragmentEvent.Loaded(result));
                }

                @Override
                public void onRequestFailure(SpiceException spiceException) {
                    if (getView() != null) {
                        mDescription.setText(R.string.api_error_init_message);
                    }
                }
            });
        } else {
            show(mContentItem);
        }
    }

    private void show(ContentItem item) {
        mTitle.setText(item == null ? null : item.getTitle());
        if (item instanceof Movie) {
            Movie movie = (Movie) item;
            mGenres.setText(movie.getGenresAsCommaString());
            mDescription.setText(movie.getDescription());
        } else {
            mGenres.setText(null);
            mDescription.setText(null);
        }
    }
}
