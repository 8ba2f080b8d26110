package com.calvezo.app.fragment.vod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;

import com.calvezo.app.R;
import com.calvezo.app.VodTestRule;
import com.calvezo.app.WatchPage;
import com.calvezo.app.activity.LoginActivity;
import com.calvezo.app.api.model.vod.Stream;
import com.calvezo.player.source.QualityDataSource;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import program.vodserver.VodServer;

/** The watch page: the movie over the REST API, its streams, quality, fullscreen, watch timeout. */
@RunWith(RobolectricTestRunner.class)
public class VideoTheaterFragmentTest {

    @Rule
    public final VodTestRule vod = new VodTestRule();

    @After
    public void forgetQuality() {
        Stream.setCurrentStreamQuality(null);
    }

    private static String header(Map<String, String> headers, String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().toLowerCase(Locale.ROOT).equals(name.toLowerCase(Locale.ROOT))) {
                return e.getValue();
            }
        }
        return null;
    }

    private static VodServer.Request lastRequest(String path) throws Exception {
        List<VodServer.Request> requests = VodTestRule.server().getRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    @Test
    public void movieIsFetchedWithSessionAndPlaysItsLabelledStreams() throws Exception {
        WatchPage page = WatchPage.movie(101).playing();

        VodServer.Request request = lastRequest("/api/vod/movie/101");
        assertEquals(200, request.status);
        assertFalse(request.query.get("session_key").isEmpty());
        assertEquals("HTTP", request.query.get("protocol"));
        assertTrue(header(request.headers, "User-Agent").startsWith("CalveZoTV/"));
        assertNotNull(header(request.headers, "Accept-Language"));

        QualityDataSource source = (QualityDataSource) page.player().getDataSource();
        assertEquals("SD (free)", source.getStreamList().get(0).getName());
        assertEquals("HD", source.getStreamList().get(1).getName());
        assertEquals(source.getStreamList().get(0), source.getStream());
        assertEquals("Harbour Lights", String.valueOf(page.activity.getTitle()));
    }

    @Test
    public void expiredSessionIsResetOnceAndTheCallRetried() throws Exception {
        WatchPage.movie(101).playing();
        VodTestRule.server().expireSessions();
        int before = VodTestRule.server().getRequests().size();

        WatchPage.movie(103).playing();

        List<VodServer.Request> after = VodTestRule.server().getRequests().subList(before,
                VodTestRule.server().getRequests().size());
        assertEquals(410, after.get(0).status);
        assertEquals("/api/session", after.get(1).path);
        assertEquals("/api/vod/movie/103", after.get(2).path);
        assertEquals(200, after.get(2).status);
    }

    @Test
    public void chosenQualityIsKeptForTheNextMovie() throws Exception {
        WatchPage first = WatchPage.movie(101).playing();
        first.player().changeQuality(Stream.StreamQuality.HIGH);
        VodTestRule.waitFor("HD playing", () -> first.player().getDataSource().getStream().getUrl().endsWith("101-hd.mp4")
                && first.player().getPlaybackState().isPlaying());
        assertEquals(Stream.StreamQuality.HIGH, Stream.getCurrentStreamQuality());

        WatchPage next = WatchPage.movie(102).playing();
        assertEquals(Stream.StreamQuality.HIGH, next.player().getDataSource().getStream().getQuality());
    }

    @Test
    public void fullscreenHidesBarAndDetailsAndBackLeavesIt() throws Exception {
        WatchPage page = WatchPage.movie(101).playing();
        page.player().setFullscreen(true);
        VodTestRule.waitFor("fullscreen", () -> !page.activity.getSupportActionBar().isShowing());
        assertEquals(View.GONE, page.activity.findViewById(R.id.preview_layout).getVisibility());
        assertTrue((page.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        Configuration landscape = new Configuration(page.activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        page.controller.configurationChange(landscape);
        page.activity.onBackPressed();
        VodTestRule.waitFor("windowed", () -> page.activity.getSupportActionBar().isShowing());
        assertFalse(page.player().isFullscreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, page.activity.findViewById(R.id.preview_layout).getVisibility());
        assertFalse(page.activity.isFinishing());
    }

    @Test
    public void watchTimeoutOfAPaidStreamLeadsToSignIn() throws Exception {
        WatchPage page = WatchPage.movie(102).playing();
        page.player().seekTo(300000);
        final String message = page.activity.getString(R.string.subscriptions_login);
        final AlertDialog[] shown = new AlertDialog[1];
        VodTestRule.waitFor("timeout dialog", () -> (shown[0] = timeoutDialog(page, message)) != null);
        AlertDialog dialog = shown[0];
        assertFalse(page.player().getPlaybackState().isPlaying());
        page.player().seekTo(310000);
        VodTestRule.waitFor("paused again past the limit", () -> page.player().getPlaybackTimeline().getPosition() >= 310000
                && page.player().getPlaybackState().isPaused());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final Intent[] next = new Intent[1];
        VodTestRule.waitFor("next screen", () -> (next[0] = shadowOf(page.activity).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }
    /** The page's own timeout dialog (pages of earlier tests stay started and show theirs too). */
    private static AlertDialog timeoutDialog(WatchPage page, String message) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && ((android.view.ContextThemeWrapper) dialog.getContext()).getBaseContext() == page.activity
                    && message.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void freeStreamHasNoWatchTimeout() throws Exception {
        WatchPage page = WatchPage.movie(101).playing();
        page.player().seekTo(400000);
        VodTestRule.waitFor("position", () -> page.player().getPlaybackTimeline().getPosition() >= 400000);
        VodTestRule.waitFor("still playing", () -> page.player().getPlaybackState().isPlaying());
        assertTrue(timeoutDialog(page, page.activity.getString(R.string.subscriptions_login)) == null);
    }

    @Test
    public void seriesPagePlaysTheEpisode() throws Exception {
        WatchPage page = WatchPage.open(new Intent().putExtra("seriesId", 200).putExtra("movieId", 201)
                .putExtra("isEpisode", true)).playing();
        assertEquals("Night Market: Opening", String.valueOf(page.activity.getTitle()));
        assertTrue(program.start.Launcher.texts(page.activity.findViewById(R.id.preview_layout),
                new java.util.ArrayList<String>()).contains("Series 200"));
    }
}
