/*
 * Holds the shared behaviour of the video-on-demand browsers: the current genre, the search
 * action-bar item, and reactions to list events. Factory picks the concrete subclass and packs the
 * genre or search term into its arguments, which onCreate reads back unless saved state exists.
 * Between onStart and onStop the fragment is registered with EventBus, so the onEventMainThread
 * handlers receive genre, header and item clicks only while it is started. Genre changes update
 * the title through onGenreChanged. Header clicks and search submissions replace the root
 * container with a new browser on the back stack. Item clicks start VodPlayerActivity.
 */
package com.calvezo.app.fragment.vod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.calvezo.app.R;
import com.calvezo.app.activity.vod.VodPlayerActivity;
import com.calvezo.app.api.model.vod.ContentItem;
import com.calvezo.app.api.model.vod.Genre;
import com.calvezo.app.api.model.vod.Header;
import com.calvezo.app.api.model.vod.Movie;
import com.calvezo.app.api.model.vod.Series;
import com.calvezo.app.fragment.RoboFragment;
import com.calvezo.app.fragment.vod.event.GenreListFragmentEvent;
import com.calvezo.app.fragment.vod.event.GenreListFragmentEventListener;
import com.calvezo.app.fragment.vod.event.VideoListFragmentEvent;
import com.calvezo.app.fragment.vod.event.VideoListFragmentEventListener;
import com.calvezo.util.AndroidUtils;
import com.calvezo.util.FragmentUtils;
import com.calvezo.util.Log;

import de.greenrobot.event.EventBus;

/**
 * Common base class for all video browser implementations.
 */
public abstract class VideoBrowserFragment extends VideoRoboFragment
        implements GenreListFragmentEventListener.Click, VideoListFragmentEventListener.Click,
            VideoListFragmentEventListener.HeaderClick, FragmentUtils.FragmentKeyPress {

    private static final String TAG = Log.makeLogTag(VideoBrowserFragment.class);

    /**
     * Arguments for {@link VideoBrowserFragment} creation.
     */
    public static final class Argument {

        public static final String GENRE = "genre";

        public static final String TERM = "term";

    }

    /**
     * Video browser fragment factory methods.
     */
    public abstract static class Factory {

        /**
         * Creates instance of browser tablet or mobile version depending on current
         * device configuration.
         * @param context the context to use
         * @return created instance
         */
        public static Fragment genre(final Context context) {
            return genre(context, null);
        }

        /**
         * Creates instance of browser tablet or mobile version depending on current
         * device configuration.
         * @param context the context to use
         * @param genre the genre to display
         * @return created instance
         */
        public static Fragment genre(final Context context, final Genre genre) {
            return createGenreBrowser(context, genre);
        }

        public static Fragment featured(final Genre genre) {
            final Fragment videoBrowser = new VideoBrowserFeaturedFragment();

            final Bundle videoBrowserArguments = new Bundle();
            videoBrowserArguments.putParcelable(Argument.GENRE, genre);
            videoBrowser.setArguments(videoBrowserArguments);
            return videoBrowser;
        }

        public static Fragment search(final String query) {
            final Fragment searchFragment = new VideoBrowserSearchFragment();

            final Bundle searchFragmentArguments = new Bundle();
            searchFragmentArguments.putString(Argument.TERM, query);
            searchFragment.setArguments(searchFragmentArguments);
            return searchFragment;
        }

        private static Fragment createGenreBrowser(final Context context, final Genre genre) {
            Fragment browser;
            // A null context cannot be checked for tablet size, so it falls back to the mobile
            // layout.
            if (context == null || !AndroidUtils.isTabletDevice(context)) {
                browser = new VideoBrowserMobileFragment();
            } else {
                browser = new VideoBrowserTabletFragment();
            }

            final Bundle arguments = new Bundle();
            // A null genre is stored as-is, and the browser then uses the generic title.
            arguments.putParcelable(Argument.GENRE, genre);

            browser.setArguments(arguments);
            return browser;
        }

    }

    private Genre mGenre;
    private MenuItem mSearchMenu;

    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * On submit, swaps the whole browser for a search fragment in the same root container, so Back
     * returns here.
     */
    private final SearchView.OnQueryTextListener mOnSearchListener = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextSubmit(final String query) {
            boolean result;

            final int parentViewId = RoboFragment.getRootViewId(getView());
            // With no root container id there is nothing to replace, and returning false leaves
            // the submit to the SearchView's default handling.
            if (parentViewId != View.NO_ID) {
                // Collapses the search item first so the expanded query does not stay visible
                // behind the new fragment.
                hideSearchQuery();

                getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(parentViewId, Factory.search(query))
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(null)
                    .commit();
                result = true;
            } else {
                result = false;
            }

            return result;
        }

        @Override
        public boolean onQueryTextChange(final String newText) {
            // Returning false leaves live typing to the SearchView; only a submit triggers
            // navigation.
            return false;
        }

    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state wins over arguments, so a genre picked after creation survives recreation
        // through onSaveInstanceState.
        parseArguments(savedInstanceState == null ? getArguments() : savedInstanceState);
    }

    private void parseArguments(final Bundle arguments) {
        if (arguments != null) {
            mGenre = arguments.getParcelable(Argument.GENRE);
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Subclasses that return false from isSearchMenuEnabled get no options menu at all.
        setHasOptionsMenu(isSearchMenuEnabled());
        updateActionBarTitle();
    }

    protected boolean isSearchMenuEnabled() {
        return true;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (isSearchMenuEnabled()) {
            createSearchMenu(menu, inflater);
        }
    }

    private void createSearchMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);

        mSearchMenu = menu.findItem(R.id.menu_item_search);
        if (mSearchMenu != null) {
            final SearchView searchView = (SearchView) MenuItemCompat.getActionView(mSearchMenu);
            // Submission comes only from the keyboard's search action, set through the IME
            // options.
            searchView.setSubmitButtonEnabled(false);
            searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH|
                    EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            searchView.setOnQueryTextListener(mOnSearchListener);
            // getString needs an attached fragment, so the hint is skipped if the menu is built
            // while detached.
            if (isAdded()) {
                searchView.setQueryHint(getString(R.string.buttons_search));
            }
        }
    }

    private void hideSearchQuery() {
        if (mSearchMenu != null) {
            MenuItemCompat.collapseActionView(mSearchMenu);
        }
    }

    @Override
    public boolean onKeyPress(final int keyCode, final KeyEvent event) {
        boolean result = true;

        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_SEARCH
                && mSearchMenu != null) {
            if (MenuItemCompat.isActionViewExpanded(mSearchMenu)) {
                MenuItemCompat.collapseActionView(mSearchMenu);
            } else {
                MenuItemCompat.expandActionView(mSearchMenu);
            }
        } else {
            result = false;
        }

        return result;
    }

    private void updateActionBarTitle() {
        final Genre genre = getGenre();

        // A genre whose id is -100 gets the generic video-on-demand title, the same as no genre at
        // all.
        if (genre != null && genre.getId() != Genre.ALL) {
            setTitle(genre.getTitle());
        } else {
            setTitle(R.string.vod);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mEventBus.register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no event arrives while the fragment is stopping.
        mEventBus.unregister(this);
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(Argument.GENRE, mGenre);
    }

    protected Genre getGenre() {
        return mGenre;
    }

    protected void onGenreChanged(final Genre genre) {
        updateActionBarTitle();
    }

    /**
     * Hook for a click on the genre already shown; empty by default.
     */
    protected void onGenreClicked() {

    }

    @Override
    public void onEventMainThread(final GenreListFragmentEvent.Click event) {
        final Genre genre = event.getGenre();
        // Null genres count as id 0, so null and a genre with id 0 are treated as the same. With
        // none current, clicking genre 5 changes the genre; clicking 5 again calls onGenreClicked.
        final int genreId = genre == null ? 0 : genre.getId();
        final int currentGenreId = mGenre == null ? 0 : mGenre.getId();

        if (genreId != currentGenreId) {
            mGenre = genre;
            onGenreChanged(mGenre);
        } else {
            onGenreClicked();
        }
    }

    @Override
    public void onEventMainThread(final VideoListFragmentEvent.HeaderClick event) {
        final Header header = event.getHeader();
        // Only a header whose more button is enabled opens the featured view, and that view is for
        // the current genre, not one taken from the header.
        if (isClickableHeader(header)) {
            final int containerId = RoboFragment.getRootViewId(getView());
            if (containerId != View.NO_ID) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(containerId, Factory.featured(mGenre))
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    private boolean isClickableHeader(final Header header) {
        return header != null && header.isMoreButtonEnabled();
    }

    @Override
    public void onEventMainThread(final VideoListFragmentEvent.Click event) {
        final ContentItem contentItem = event.getContentItem();
        if (contentItem == null) {
            Log.w(TAG, "Cannot open null content item by click.");
        } else if (contentItem instanceof Movie) {
            final Movie movie = (Movie) contentItem;
            // A Movie with a positive parent id is an episode of that series; zero or negative
            // means a standalone movie.
            if (movie.getParentId() <= 0) {
                openMovie(movie);
            } else {
                openEpisode(movie);
            }
        } else {
            // Every content item that is not a Movie is treated as a Series.
            openSeries((Series) contentItem);
        }
    }

    private void openSeries(final Series series) {
        final Intent request = createPlayerActivityIntent();
        request.putExtra(VideoTheaterFragment.Argument.SERIES_ID, series.getId());
        // Playback starts from the series' first episode.
        request.putExtra(VideoTheaterFragment.Argument.MOVIE_ID, series.getFirstEpisode());
        startActivity(request);
    }

    private void openEpisode(final Movie movie) {
        final Intent request = createPlayerActivityIntent();
        request.putExtra(VideoTheaterFragment.Argument.SERIES_ID, movie.getParentId());
        request.putExtra(VideoTheaterFragment.Argument.MOVIE_ID, movie.getId());
        request.putExtra(VideoTheaterFragment.Argument.IS_EPISODE, true);
        startActivity(request);
    }

    private void openMovie(final Movie movie) {
        final Intent request = createPlayerActivityIntent();
        request.putExtra(VideoTheaterFragment.Argument.MOVIE_ID, movie.getId());
        startActivity(request);
    }

    private Intent createPlayerActivityIntent() {
        return new Intent(getActivity(), VodPlayerActivity.class);
    }

}
