package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import at.jaldenor.upnpmonkey.service.mediarenderer.ImageViewerActivity;
import at.jaldenor.upnpmonkey.service.mediarenderer.VideoPlayerActivity;
import at.jaldenor.upnpmonkey.service.mediaserver.ContentTree;
import at.jaldenor.upnpmonkey.views.ControlPointView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.fourthline.cling.support.model.item.Item;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The phone as renderer (video and image activities), the phone as media server. */
@RunWith(RobolectricTestRunner.class)
public class PhoneRendererServerTest {

    private AppHost host;
    private MainControl main;
    private ControlPointView panel;
    private File song;
    private File picture;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        song = AppHost.addSong("Moanin", "Art Blakey", "Moanin", 5000);
        picture = AppHost.addPicture("Beach");
        host = AppHost.start();
        main = host.launchMain();
        panel = main.selectedDeviceView.upnp_control;
        AppHost.await("library built", () -> url("2$1", "audio/") != null && url("3$2", "image/") != null);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The URL of the first item of the container whose resource has the given MIME type. */
    private static String url(String container, String mime) {
        for (Item item : ContentTree.getNode(container).getContainer().getItems()) {
            if (item.getFirstResource().getProtocolInfo().getContentFormat().startsWith(mime)) {
                return item.getFirstResource().getValue();
            }
        }
        return null;
    }

    private static byte[] get(String url, String range) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) {
            c.setRequestProperty("Range", range);
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            if (range != null) {
                assertEquals(206, c.getResponseCode());
            }
            return out.toByteArray();
        }
    }

    private String didl(String url, String mime) {
        return AppHost.track("x", url, mime).MetaData;
    }

    @Test
    public void mediaStoreFilesAreServedOverHttp() throws Exception {
        byte[] file = Files.readAllBytes(song.toPath());
        assertArrayEquals(file, get(url("2$1", "audio/"), null));
        byte[] tail = get(url("2$1", "audio/"), "bytes=4000-");
        assertEquals(1000, tail.length);
        assertEquals(file[4000], tail[0]);
        assertArrayEquals(Files.readAllBytes(picture.toPath()), get(url("3$2", "image/"), null));
    }

    @Test
    public void aSongThatCannotBeOpenedStopsTheRenderer() {
        String song = "http://127.0.0.1:8192/audio-item-gone";
        ShadowMediaPlayer.addException(DataSource.toDataSource(song), new java.io.IOException("unreachable"));
        panel.setAVTransportURI(song, null, "Gone", "", "", "audio/mpeg", true, didl(song, "audio/mpeg"));
        AppHost.await("the renderer reports it stopped", () -> "STOPPED".equals(host.transportState()));
    }

    @Test
    public void aVideoOpensTheVideoPlayerActivity() {
        String video = "http://127.0.0.1:8192/video-item-1";
        panel.setAVTransportURI(video, null, "Clip", "", "", "video/mp4", true, didl(video, "video/mp4"));
        Intent started = awaitStarted(VideoPlayerActivity.class);
        assertEquals(video, started.getStringExtra("uri"));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, started).setup().get();
        VideoView view = (VideoView) player.findViewById(R.id.video_view);
        shadowOf(view).getOnPreparedListener().onPrepared(new MediaPlayer());
        AppHost.await("renderer plays the video", () -> "PLAYING".equals(host.transportState()));
        AppHost.await("panel shows playing", () -> panel.isPLaying);
        panel.findViewById(R.id.playpause).performClick();
        AppHost.await("the video pauses", () -> "PAUSED_PLAYBACK".equals(host.transportState()) && !view.isPlaying());
        shadowOf(view).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        AppHost.await("a failed video stops the renderer", () -> "STOPPED".equals(host.transportState()));
    }

    @Test
    public void aPictureOpensTheImageViewer() throws Exception {
        String image = url("3$2", "image/");
        panel.setAVTransportURI(image, null, "Beach", "", "", "image/png", true, didl(image, "image/png"));
        Intent started = awaitStarted(ImageViewerActivity.class);
        assertEquals(image, started.getStringExtra("uri"));
        ActivityController<ImageViewerActivity> viewer = Robolectric.buildActivity(ImageViewerActivity.class, started).setup();
        AppHost.await("the viewer shows the picture", () -> !viewer.get().findViewById(R.id.loading_layout).isShown());
        AppHost.tap("Stop", panel.findViewById(R.id.stop)); // within the second the renderer takes to report PLAYING
        AppHost.await("stop closes the picture", () -> viewer.get().isFinishing());
        viewer.destroy(); // what the system does with a finishing activity
        AppHost.await("renderer stopped", () -> "STOPPED".equals(host.transportState()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("STOPPED", host.transportState());
    }

    @Test
    public void aPictureShownForAMinuteKeepsItsClockRunning() throws Exception {
        String image = url("3$2", "image/");
        panel.setAVTransportURI(image, null, "Beach", "", "", "image/png", true, didl(image, "image/png"));
        Robolectric.buildActivity(ImageViewerActivity.class, awaitStarted(ImageViewerActivity.class)).setup();
        TextView clock = (TextView) panel.findViewById(R.id.tracktime);
        AppHost.await("the clock runs", () -> clock.getText().toString().startsWith("00:00:0")
                && !clock.getText().toString().startsWith("00:00:00"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppHost.await("a minute on the clock", () -> clock.getText().toString().startsWith("00:01:"));
    }

    private Intent awaitStarted(final Class<?> activity) {
        final Intent[] found = new Intent[1];
        AppHost.await(activity.getSimpleName() + " started", () -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        assertNotNull(found[0]);
        assertTrue((found[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return found[0];
    }
}
