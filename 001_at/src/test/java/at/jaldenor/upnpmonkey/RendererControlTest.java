package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.widget.ImageView;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.views.ControlPointView;
import at.jaldenor.upnpmonkey.views.QueueView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The player panel controls the phone's own renderer ("UPnP Monkey on <model>"). */
@RunWith(RobolectricTestRunner.class)
public class RendererControlTest {

    static final String SONG = "http://127.0.0.1:8192/audio-item-7";
    static final String DIDL = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" "
            + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
            + "<item id=\"audio-item-7\" parentID=\"2$1\" restricted=\"1\"><dc:title>Blue Train</dc:title>"
            + "<upnp:class>object.item.audioItem.musicTrack</upnp:class>"
            + "<res protocolInfo=\"http-get:*:audio/mpeg:*\">" + SONG + "</res></item></DIDL-Lite>";

    private AppHost host;
    private MainControl main;
    private ControlPointView panel;

    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SONG), new ShadowMediaPlayer.MediaInfo(180000, 0));
        AudioManager am = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        host = AppHost.start();
        main = host.launchMain();
        panel = main.selectedDeviceView.upnp_control;
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void playPauseStopAndVolumeReachThePhonesRenderer() throws Exception {
        panel.setAVTransportURI(SONG, null, "Blue Train", "John Coltrane", "Blue Train", "audio/mpeg", true, DIDL);
        AppHost.await("renderer plays", () -> "PLAYING".equals(host.transportState()));
        assertEquals("Blue Train", ((TextView) panel.findViewById(R.id.track_title_label)).getText().toString());
        AppHost.await("panel shows playing", () -> panel.isPLaying);
        java.util.Set<Integer> pictures = new java.util.HashSet<Integer>(); // each button its own
        for (int id : new int[] {R.id.prev, R.id.stop, R.id.playpause, R.id.next, R.id.shuffle_repeat,
                R.id.voldown, R.id.volup, R.id.volmute2, R.id.volunmute2}) {
            pictures.add(shadowOf(((ImageView) panel.findViewById(id)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(9, pictures.size());

        panel.findViewById(R.id.playpause).performClick();
        AppHost.await("renderer paused", () -> "PAUSED_PLAYBACK".equals(host.transportState()) && !panel.isPLaying);

        panel.findViewById(R.id.playpause).performClick(); // at once, before the pause's event arrives
        AppHost.await("renderer plays the same track again", () -> "PLAYING".equals(host.transportState())
                && SONG.equals(host.mediaURI()));

        AudioManager am = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        panel.findViewById(R.id.volup).performClick();
        AppHost.await("volume shown", () -> ((TextView) panel.findViewById(R.id.volume_value)).getText().length() > 0);
        AppHost.tap("Mute", panel.findViewById(R.id.volmute2));
        AppHost.await("renderer muted", () -> am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0);
        AppHost.tap("Unmute", panel.findViewById(R.id.volunmute2));
        AppHost.await("renderer unmuted", () -> am.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);

        panel.findViewById(R.id.stop).performClick();
        AppHost.await("renderer stopped", () -> "STOPPED".equals(host.transportState()));
    }

    @Test
    public void unmuteGivesBackTheVolumeThePhoneHad() {
        AudioManager am = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        AppHost.tap("Mute", panel.findViewById(R.id.volmute2));
        AppHost.await("renderer muted", () -> am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0);
        AppHost.tap("Unmute", panel.findViewById(R.id.volunmute2));
        AppHost.await("the volume of before", () -> am.getStreamVolume(AudioManager.STREAM_MUSIC) == 7);
    }

    @Test
    public void nextPreviousShuffleRepeatAndTheClockFollowTheQueue() throws Exception {
        AppHost.mediaPlayerPlaysAnything();
        QueueView queue = main.selectedDeviceView.queue;
        ArrayList<TrackItem> tracks = new ArrayList<TrackItem>();
        for (String t : new String[] {"A", "B", "C"}) {
            tracks.add(AppHost.track(t, "http://127.0.0.1:8192/" + t, "audio/mpeg"));
        }
        queue.setContent(tracks);
        TextView title = (TextView) panel.findViewById(R.id.track_title_label);
        TextView time = (TextView) panel.findViewById(R.id.tracktime);

        panel.findViewById(R.id.next).performClick();
        AppHost.await("A plays", () -> host.mediaURI().endsWith("/A") && "PLAYING".equals(host.transportState()));
        AppHost.await("A's title, its running clock and its length shown", () -> "A".equals(title.getText().toString())
                && time.getText().toString().matches("00:00:0[1-9] - 00:03:00"));
        panel.findViewById(R.id.next).performClick();
        AppHost.await("B plays", () -> host.mediaURI().endsWith("/B") && "B".equals(title.getText().toString()));
        panel.findViewById(R.id.prev).performClick();
        AppHost.await("back to A", () -> host.mediaURI().endsWith("/A") && "A".equals(title.getText().toString()));
        panel.findViewById(R.id.prev).performClick();
        AppHost.await("repeat wraps back from A to C", () -> host.mediaURI().endsWith("/C") && "C".equals(title.getText().toString()));

        ImageView mode = (ImageView) panel.findViewById(R.id.shuffle_repeat);
        assertEquals(R.drawable.repeat, shadowOf(mode.getDrawable()).getCreatedFromResId());
        mode.performClick();
        assertEquals(R.drawable.shuffle, shadowOf(mode.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.shuffle, shadowOf(queue.playmode.getDrawable()).getCreatedFromResId());
        assertFalse(main.MySettings.getPlayMode(panel.renderName));
        mode.performClick();
        assertEquals(R.drawable.repeat, shadowOf(queue.playmode.getDrawable()).getCreatedFromResId());
        assertTrue(main.MySettings.getPlayMode(panel.renderName));
        panel.findViewById(R.id.next).performClick();
        AppHost.await("repeat wraps from C to A", () -> host.mediaURI().endsWith("/A"));
    }
}
