/*
 * The details part of the watch page: for a series its label, and the movie's (or episode's)
 * details in a VideoInfoFragment, which fetches them.
 */
package com.calvezo.app.fragment.vod;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvezo.app.R;

public class VideoPreviewFragment extends VideoRoboFragment {

    public static final class Factory {

        private Factory() {
        }

        public static VideoPreviewFragment movie(int movieId) {
            return create(0, movieId, false);
        }

        public static VideoPreviewFragment series(int seriesId, int movieId, boolean isEpisode) {
            return create(seriesId, movieId, isEpisode);
        }

        private static VideoPreviewFragment create(int seriesId, int movieId, boolean isEpisode) {
            Bundle arguments = new Bundle();
            arguments.putInt(VideoTheaterFragment.Argument.SERIES_ID, seriesId);
            arguments.putInt(VideoTheaterFragment.Argument.MOVIE_ID, movieId);
            arguments.putBoolean(VideoTheaterFragment.Argument.IS_EPISODE, isEpisode);
            VideoPreviewFragment fragment = new VideoPreviewFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            int movieId = getArguments().getInt(VideoTheaterFragment.Argument.MOVIE_ID, 0);
            getChildFragmentManager().beginTransaction()
                    .add(R.id.info_layout, VideoInfoFragment.create(movieId))
                    .commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_preview, container, false);
        TextView series = (TextView) view.findViewById(R.id.preview_series);
        int seriesId = getArguments().getInt(VideoTheaterFragment.Argument.SERIES_ID, 0);
        if (seriesId > 0) {
            series.setText(getString(R.string.preview_series, seriesId));
        } else {
            series.setVisibility(View.GONE);
        }
        return view;
    }
}
