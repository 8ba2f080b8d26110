package com.calvezo.app.dlna;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.support.v7.media.MediaRouteSelector;
import android.support.v7.media.MediaRouter;

import com.calvezo.app.VodTestRule;
import com.calvezo.app.mediaplayer.DataSource;
import com.calvezo.app.mediaplayer.IMediaPlayer;
import com.calvezo.app.mediaplayer.IOnPreparedListener;
import com.calvezo.app.mediaplayer.MediaPlayerDlna;
import com.calvezo.upnp.controller.service.UpnpServiceExt;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.support.model.TransportState;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DLNA: a renderer in the app's UPnP registry becomes a media route, its volume shown on the
 * route's 0..20 scale and set on the device's 0..100, and a local file plays on the chosen one,
 * served by the app's own media server.
 */
@RunWith(RobolectricTestRunner.class)
public class DlnaMediaRouteProviderTest {

    @Rule
    public final VodTestRule vod = new VodTestRule();
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    private ServiceController<UpnpServiceExt> upnp;
    private AndroidUpnpService service;

    @Before
    public void bindUpnp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, UpnpServiceExt.class);
        upnp = Robolectric.buildService(UpnpServiceExt.class, intent).create();
        IBinder binder = upnp.get().onBind(intent);
        service = (AndroidUpnpService) binder;
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, UpnpServiceExt.class), binder);
        service.getRegistry().addDevice(TestRenderer.create("Test Renderer", 40));
    }

    @After
    public void unbind() {
        upnp.destroy();
    }

    private MediaRouter.RouteInfo route(MediaRouter router) {
        for (MediaRouter.RouteInfo route : router.getRoutes()) {
            if ("Test Renderer".equals(route.getName())) {
                return route;
            }
        }
        return null;
    }

    @Test
    public void rendererBecomesARouteAndPlaysALocalFile() throws Exception {
        MediaRouter router = MediaRouter.getInstance(RuntimeEnvironment.getApplication());
        router.addCallback(new MediaRouteSelector.Builder()
                .addControlCategory(DlnaMediaRouteProvider.CATEGORY_DLNA_ROUTE).build(),
                new MediaRouter.Callback() { }, MediaRouter.CALLBACK_FLAG_PERFORM_ACTIVE_SCAN);
        VodTestRule.waitFor("renderer route", () -> route(router) != null);
        MediaRouter.RouteInfo route = route(router);
        assertEquals(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE, route.getPlaybackType());
        assertEquals(20, route.getVolumeMax());

        route.select();
        VodTestRule.waitFor("device volume 40 shown as 8", () -> route(router).getVolume() == 8);
        route(router).requestSetVolume(15);
        VodTestRule.waitFor("route 15 set as 75", () -> TestRenderer.volume == 75);

        File clip = folder.newFile("clip.mp4");
        byte[] bytes = "not really a video".getBytes("UTF-8");
        Files.write(clip.toPath(), bytes);
        MediaPlayerDlna player = new MediaPlayerDlna(RuntimeEnvironment.getApplication());
        final AtomicBoolean prepared = new AtomicBoolean();
        player.setOnPreparedListener(new IOnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer p) {
                prepared.set(true);
            }
        });
        player.setDataSource(new DataSource(Uri.parse(clip.getAbsolutePath()), null, "Clip", "Test"));
        player.prepareAsync();
        VodTestRule.waitFor("prepared", prepared::get);
        player.start();
        VodTestRule.waitFor("renderer playing", () -> TestRenderer.state == TransportState.PLAYING);

        assertTrue(TestRenderer.uri, TestRenderer.uri.endsWith("/p-" + clip.getAbsolutePath()));
        assertArrayEquals(bytes, fetch(TestRenderer.uri));
        VodTestRule.waitFor("player state", player::isPlaying);
        player.release();
    }

    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
