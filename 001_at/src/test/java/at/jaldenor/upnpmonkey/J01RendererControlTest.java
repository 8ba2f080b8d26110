package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.views.ControlPointView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** J1: the player panel controls the phone's own renderer ("UPnP Monkey on <model>"). */
@RunWith(RobolectricTestRunner.class)
public class J01RendererControlTest {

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

        panel.findViewById(R.id.playpause).performClick();
        AppHost.await("renderer paused", () -> "PAUSED_PLAYBACK".equals(host.transportState()));
        AppHost.await("panel shows paused", () -> !panel.isPLaying && panel.setAVtransport);

        panel.findViewById(R.id.playpause).performClick();
        AppHost.await("renderer plays again", () -> "PLAYING".equals(host.transportState()));

        AudioManager am = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        panel.findViewById(R.id.volup).performClick();
        AppHost.await("volume shown", () -> ((TextView) panel.findViewById(R.id.volume_value)).getText().length() > 0);
        panel.findViewById(R.id.volmute2).performClick();
        AppHost.await("renderer muted", () -> am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0);
        panel.findViewById(R.id.volunmute2).performClick();
        AppHost.await("renderer unmuted", () -> am.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);

        panel.findViewById(R.id.stop).performClick();
        AppHost.await("renderer stopped", () -> "STOPPED".equals(host.transportState()));
    }
}
