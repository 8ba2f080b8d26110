package com.calvezo.app.fragment.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calvezo.app.R;
import com.calvezo.app.VodTestRule;
import com.calvezo.app.activity.vod.VodBrowserActivity;
import com.calvezo.app.activity.vod.VodPlayerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import program.start.Launcher;

/** The browse jobs, from the launcher screen: genre, search, featured list, opening an item. */
@RunWith(RobolectricTestRunner.class)
public class VideoBrowserFragmentTest {

    @Rule
    public final VodTestRule vod = new VodTestRule();

    private VodBrowserActivity activity;

    @Before
    public void startBrowser() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        activity = Robolectric.buildActivity(VodBrowserActivity.class, launcher).setup().get();
        VodTestRule.waitFor("catalogue", () -> texts().contains("Harbour Lights") && texts().contains("Drama"));
    }

    private List<String> texts() {
        return Launcher.texts(activity.getWindow().getDecorView(), new ArrayList<String>());
    }

    private ListView visibleList(int id) {
        return (ListView) activity.findViewById(R.id.fragment_layout).findViewById(id);
    }

    private void click(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list, i, i);
                return;
            }
        }
        throw new AssertionError(text + " not in list");
    }

    @Test
    public void genreShowsItsVideos() throws Exception {
        click(visibleList(R.id.genre_list), "Documentary");
        VodTestRule.waitFor("documentary list", () -> !texts().contains("Harbour Lights"));
        assertTrue(texts().contains("The Quiet Orchard"));
        assertEquals("Documentary", String.valueOf(activity.getTitle()));
    }

    @Test
    public void searchShowsWhatMatchesTheTerm() throws Exception {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SEARCH));
        SearchView search = find(activity.getWindow().getDecorView(), SearchView.class);
        search.setQuery("kite", true);
        VodTestRule.waitFor("search result", () -> !texts().contains("Harbour Lights") && texts().contains("Paper Kites"));
        assertEquals("kite", String.valueOf(activity.getTitle()));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout)
                instanceof VideoBrowserSearchFragment);
    }

    @Test
    public void moreOpensTheFeaturedList() throws Exception {
        activity.findViewById(R.id.video_list_more).performClick();
        VodTestRule.waitFor("featured list", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_layout) instanceof VideoBrowserFeaturedFragment
                && texts().contains("Night Market") && !texts().contains("Paper Kites"));
        assertTrue(texts().contains("The Quiet Orchard"));
    }

    @Test
    public void itemOpensTheWatchPageWithItsIds() throws Exception {
        click(visibleList(R.id.video_list), "Harbour Lights");
        Intent movie = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals(101, movie.getIntExtra("movieId", 0));
        assertFalse(movie.hasExtra("seriesId"));

        click(visibleList(R.id.video_list), "Night Market");
        Intent series = shadowOf(activity).getNextStartedActivity();
        assertEquals(200, series.getIntExtra("seriesId", 0));
        assertEquals(201, series.getIntExtra("movieId", 0));
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
