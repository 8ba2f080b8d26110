package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.lockscreen.MusicIntentReceiver;
import at.jaldenor.upnpmonkey.lockscreen.RemoteControlClientCompat;
import at.jaldenor.upnpmonkey.views.QueueView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The background service advances the queue, notification buttons, media buttons, the
 * home-screen widget: all reach the main player (the phone's renderer) through UPnPMonkeyService.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    static final String A = "http://127.0.0.1:8192/A";
    static final String B = "http://127.0.0.1:8192/B";
    static final String C = "http://127.0.0.1:8192/C";

    private AppHost host;
    private MainControl main;
    private QueueView queue;
    private Application app;
    private final ArrayList<TrackItem> tracks = new ArrayList<TrackItem>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.mediaPlayerPlaysAnything(2000);
        AppHost.addPicture("Beach");
        AppHost.addPicture("Hills");
        host = AppHost.start();
        main = host.launchMain();
        queue = main.selectedDeviceView.queue;
        tracks.add(AppHost.track("A", A, "audio/mpeg"));
        tracks.add(AppHost.track("B", B, "audio/mpeg"));
        tracks.add(AppHost.track("C", C, "audio/mpeg"));
        queue.setContent(tracks);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private void playFirst() {
        queue.content.performItemClick(null, 0, 0);
        AppHost.await("A plays", () -> A.equals(host.mediaURI()) && "PLAYING".equals(host.transportState()));
    }

    @Test
    public void theServiceAdvancesToTheNextTrackWhenOneEnds() {
        playFirst();
        AppHost.await("B follows A", () -> B.equals(host.mediaURI()) && "PLAYING".equals(host.transportState()));
        AppHost.await("queue marks B", () -> queue.listIndex == 1);
    }

    @Test
    public void slideshowTimerShowsTheNextPictureAfterItsTime() throws Exception {
        ArrayList<String> urls = startSlideshow();
        AppHost.await("second picture after the timer", () -> {
            showPictures();
            return urls.get(1).equals(host.mediaURI());
        });
    }

    /** A slideshow of the phone's two pictures, 2 s each, on the phone's renderer: their URLs. */
    private ArrayList<String> startSlideshow() throws Exception {
        new at.jaldenor.upnpmonkey.tools.Settings(app).setDiaShowTimeout(2);
        AppHost.await("pictures served", () -> pictures().size() == 2);
        ArrayList<String> urls = pictures();
        ArrayList<TrackItem> slides = new ArrayList<TrackItem>();
        slides.add(AppHost.track("Beach", urls.get(0), "image/png"));
        slides.add(AppHost.track("Hills", urls.get(1), "image/png"));
        queue.setContent(slides);
        queue.content.performItemClick(null, 0, 0);
        AppHost.await("first picture shown", () -> {
            showPictures();
            return urls.get(0).equals(host.mediaURI()) && "PLAYING".equals(host.transportState());
        });
        // the renderer's PLAYING event has reached the panel and the service (its notification)
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppHost.await("panel and notification show the picture playing", () -> main.selectedDeviceView.upnp_control.isPLaying
                && shadowOf(nm).getAllNotifications().get(0).contentView.apply(app, new FrameLayout(app))
                        .findViewById(R.id.notification_pause).getVisibility() == View.VISIBLE);
        return urls;
    }

    /** The picture URLs of the phone's server, in its "all images" folder. */
    private static ArrayList<String> pictures() {
        ArrayList<String> urls = new ArrayList<String>();
        for (org.fourthline.cling.support.model.item.Item item : at.jaldenor.upnpmonkey.service.mediaserver.ContentTree
                .getNode("3$2").getContainer().getItems()) {
            if (item.getFirstResource().getProtocolInfo().getContentFormat().startsWith("image/")) {
                urls.add(item.getFirstResource().getValue());
            }
        }
        return urls;
    }

    /** The host opens the image viewer the renderer asked for. */
    private void showPictures() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().endsWith("ImageViewerActivity")) {
                viewer = org.robolectric.Robolectric.buildActivity(
                        at.jaldenor.upnpmonkey.service.mediarenderer.ImageViewerActivity.class, next).setup();
            }
        }
    }

    private org.robolectric.android.controller.ActivityController<at.jaldenor.upnpmonkey.service.mediarenderer.ImageViewerActivity> viewer;

    @Test
    public void partyModeAfterASlideshowMovesAllRenderersOnTogether() throws Exception {
        startSlideshow();
        AppHost.tap("Stop", main.selectedDeviceView.upnp_control.findViewById(R.id.stop));
        AppHost.await("stop closes the picture", () -> viewer.get().isFinishing());
        viewer.destroy(); // what the system does with a finishing activity
        AppHost.await("the panel shows the renderer stopped", () -> !main.selectedDeviceView.upnp_control.isPLaying);
        // announced after the pictures: its player, in this process, would hear the image viewer's broadcasts
        org.fourthline.cling.model.meta.LocalDevice kitchen = host.addRenderer("Kitchen");
        AppHost.await("two renderer pages", () -> main.viewFlowAdapter.getCount() == 2);
        queue.setContent(tracks);
        AppHost.menu(main, 3); // party mode
        AppHost.await("service in party mode", () -> host.monkeyController.get().multicontrol);
        queue.content.performItemClick(null, 0, 0);
        AppHost.await("both play A", () -> A.equals(host.mediaURI()) && A.equals(host.mediaURI(kitchen)));
        AppHost.await("both move on to B together", () -> B.equals(host.mediaURI()) && B.equals(host.mediaURI(kitchen)));
        AppHost.await("and on to C together", () -> C.equals(host.mediaURI()) && C.equals(host.mediaURI(kitchen)));
    }

    @Test
    public void notificationNextButtonSkipsOnTheMainPlayer() {
        AppHost.mediaPlayerPlaysAnything(600000);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        View before = shadowOf(nm).getAllNotifications().get(0).contentView.apply(app, new FrameLayout(app));
        assertEquals(View.GONE, before.findViewById(R.id.notification_pause).getVisibility()); // nothing plays: Play alone
        playFirst();
        AppHost.await("Pause alone while A plays", () -> shadowOf(nm).getAllNotifications().get(0).contentView
                .apply(app, new FrameLayout(app)).findViewById(R.id.notification_play).getVisibility() == View.GONE);
        View shown = shadowOf(nm).getAllNotifications().get(0).contentView.apply(app, new FrameLayout(app));
        shown.findViewById(R.id.notification_next).performClick();
        AppHost.await("B after next", () -> B.equals(host.mediaURI()));
        AppHost.await("notification names B", () -> "B".equals(((TextView) shadowOf(nm).getAllNotifications().get(0)
                .contentView.apply(app, new FrameLayout(app)).findViewById(R.id.notification_title)).getText().toString()));
    }

    @Test
    public void notificationNextInShuffleAlsoReachesTheLastTrack() {
        AppHost.mediaPlayerPlaysAnything(600000);
        queue.setContent(new ArrayList<TrackItem>(tracks.subList(0, 2)));
        AppHost.tap("Shuffle", main.selectedDeviceView.upnp_control.findViewById(R.id.shuffle_repeat));
        playFirst();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppHost.await("B after next in shuffle", () -> {
            shadowOf(nm).getAllNotifications().get(0).contentView.apply(app, new FrameLayout(app))
                    .findViewById(R.id.notification_next).performClick();
            return B.equals(host.mediaURI());
        });
    }

    @Test
    public void mediaButtonNextSkipsOnTheMainPlayer() {
        AppHost.mediaPlayerPlaysAnything(600000);
        playFirst();
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).setComponent(new ComponentName(app, MusicIntentReceiver.class))
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT));
        app.sendBroadcast(button);
        AppHost.await("B after the media button", () -> B.equals(host.mediaURI()));
        // the lock screen names B, with the bundled cover as artwork for a track without one
        RemoteControlClient lock = (RemoteControlClient) ((RemoteControlClientCompat) ReflectionHelpers.getField(
                ReflectionHelpers.getField(host.monkeyController.get(), "lockHandler"), "mRemoteControlClientCompat"))
                .getActualRemoteControlClientObject();
        AppHost.await("lock screen names B", () -> "B".equals(((Bundle) ReflectionHelpers.getField(lock, "mMetadata"))
                .getString(String.valueOf(MediaMetadataRetriever.METADATA_KEY_TITLE))));
        assertNotNull(ReflectionHelpers.getField(lock, "mOriginalArtwork"));
        Intent pause = new Intent(Intent.ACTION_MEDIA_BUTTON).setComponent(new ComponentName(app, MusicIntentReceiver.class))
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        AppHost.await("B playing", () -> "PLAYING".equals(host.transportState()));
        app.sendBroadcast(pause);
        AppHost.await("paused by the media button", () -> "PAUSED_PLAYBACK".equals(host.transportState()));
    }

    @Test
    public void theLockScreenControlsGoWithTheService() {
        playFirst();
        RemoteControlClient lock = (RemoteControlClient) ((RemoteControlClientCompat) ReflectionHelpers.getField(
                ReflectionHelpers.getField(host.monkeyController.get(), "lockHandler"), "mRemoteControlClientCompat"))
                .getActualRemoteControlClientObject();
        assertNotNull(lock.getMediaSession());
        host.monkeyController.destroy();
        host.monkeyController = null; // destroyed once
        assertNull(lock.getMediaSession());
    }

    @Test
    public void widgetShowsTheTrackAndItsNextButtonSkips() {
        AppHost.mediaPlayerPlaysAnything(600000);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(UpnpMonkeyWidget.class, R.layout.upnp_monkey_widget);
        playFirst();
        AppHost.await("widget names A", () -> "A".equals(((TextView) widgets.getViewFor(id)
                .findViewById(R.id.track_title_label)).getText().toString()));
        widgets.getViewFor(id).findViewById(R.id.next).performClick();
        AppHost.await("B after the widget's next", () -> B.equals(host.mediaURI()));
    }
}
