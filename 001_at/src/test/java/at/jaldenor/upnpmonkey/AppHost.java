package at.jaldenor.upnpmonkey;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.service.UPnPMonkeyService;
import at.jaldenor.upnpmonkey.service.mediarenderer.AudioRenderingControl;
import at.jaldenor.upnpmonkey.service.mediarenderer.MonkeyMediaPlayer;
import at.jaldenor.upnpmonkey.service.mediarenderer.PlayerAVTransportService;
import at.jaldenor.upnpmonkey.upnp.BrowserUpnpService;

import android.content.ContentValues;
import android.view.View;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.binding.annotations.AnnotationLocalServiceBinder;
import org.fourthline.cling.model.DefaultServiceManager;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.LocalService;
import org.fourthline.cling.model.meta.ManufacturerDetails;
import org.fourthline.cling.model.meta.ModelDetails;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportLastChangeParser;
import org.fourthline.cling.support.connectionmanager.ConnectionManagerService;
import org.fourthline.cling.support.lastchange.LastChange;
import org.fourthline.cling.support.lastchange.LastChangeAwareServiceManager;
import org.fourthline.cling.support.renderingcontrol.lastchange.RenderingControlLastChangeParser;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.avtransport.callback.GetMediaInfo;
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.TransportInfo;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What the Android system does for the app under Robolectric: it creates the UPnP stack service
 * when it is bound and the background service when it is started, and lets the main looper run
 * while the UPnP stack works on its own threads.
 */
public final class AppHost {

    public final AndroidUpnpService upnp;
    public final ServiceController<BrowserUpnpService> upnpController;
    public ServiceController<UPnPMonkeyService> monkeyController;
    public ActivityController<MainControl> mainController;

    private AppHost(ServiceController<BrowserUpnpService> upnpController, AndroidUpnpService upnp) {
        this.upnpController = upnpController;
        this.upnp = upnp;
    }

    /**
     * Creates BrowserUpnpService and hands its binder to every bindService of the app. The
     * Choreographer stops driving the clock by itself, so the cover's endless Ken Burns animation
     * runs only as far as a test lets time pass.
     */
    public static AppHost start() {
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<BrowserUpnpService> c = Robolectric.buildService(BrowserUpnpService.class).create();
        IBinder binder = c.get().onBind(new Intent(app, BrowserUpnpService.class));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, BrowserUpnpService.class),
                new ComponentName(app, BrowserUpnpService.class), binder);
        return new AppHost(c, (AndroidUpnpService) binder);
    }

    /**
     * Runs the services the app asked for with startService (UPnPMonkeyService: the phone's
     * renderer and server, and the controllers behind notification, widget and lock screen) and
     * waits for both local devices.
     */
    public UPnPMonkeyService startRequestedServices() {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (monkeyController == null && started.getComponent() != null
                    && UPnPMonkeyService.class.getName().equals(started.getComponent().getClassName())) {
                monkeyController = Robolectric.buildService(UPnPMonkeyService.class, started).create();
            }
        }
        await("phone's renderer and server registered", () -> localDevice("MediaRenderer") != null
                && localDevice("MediaServer") != null);
        return monkeyController == null ? null : monkeyController.get();
    }

    /** The phone's own device of the given type; a renderer added by addRenderer is not one. */
    public Device<?, ?, ?> localDevice(String type) {
        for (Device<?, ?, ?> d : upnp.getRegistry().getLocalDevices()) {
            if (d.getType().getType().equals(type) && d.getDetails().getFriendlyName().startsWith("UPnP Monkey")) {
                return d;
            }
        }
        return null;
    }

    /** Launches MainControl from its launcher intent and waits for the first renderer page. */
    public MainControl launchMain() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("at.jaldenor.upnpmonkey", MainControl.class.getName());
        return launch(launcher);
    }

    public MainControl launch(Intent intent) {
        mainController = Robolectric.buildActivity(MainControl.class, intent).setup();
        final MainControl main = mainController.get();
        startRequestedServices();
        await("renderer page", () -> main.selectedDeviceView != null && main.upnpService != null);
        return main;
    }

    /** Puts an audio file of the given length (bytes) into the device's MediaStore. */
    public static File addSong(String title, String artist, String album, int bytes) throws IOException {
        byte[] data = new byte[bytes];
        for (int i = 0; i < bytes; i++) {
            data[i] = (byte) (i * 31 + title.length());
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Music/" + album + "/");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, title + ".mp3");
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.Audio.AudioColumns.ARTIST, artist);
        values.put(MediaStore.Audio.AudioColumns.ALBUM, album);
        values.put(MediaStore.Audio.AudioColumns.DURATION, 200000);
        return addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values, data);
    }

    /** Puts a PNG picture into the device's MediaStore. */
    public static File addPicture(String title) throws IOException {
        android.graphics.Bitmap bm = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bm.eraseColor(0xff3366cc);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, title + ".png");
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        return addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values, png.toByteArray());
    }

    private static File addMedia(Uri table, ContentValues values, byte[] data) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        values.put(MediaStore.MediaColumns.SIZE, data.length);
        Uri uri = app.getContentResolver().insert(table, values);
        String path;
        try (Cursor c = app.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            c.moveToFirst();
            path = c.getString(0);
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    /**
     * A second renderer in the same registry, built like the phone's own one (the app's
     * AVTransport and RenderingControl services on a MonkeyMediaPlayer), under another name.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LocalDevice addRenderer(String name) throws Exception {
        final android.content.Context context = monkeyController.get();
        final LastChange avLast = new LastChange(new AVTransportLastChangeParser());
        final LastChange rcLast = new LastChange(new RenderingControlLastChangeParser());
        final MonkeyMediaPlayer player = new MonkeyMediaPlayer(context, new UnsignedIntegerFourBytes(0), avLast, rcLast);
        AnnotationLocalServiceBinder binder = new AnnotationLocalServiceBinder();
        LocalService<PlayerAVTransportService> avt = binder.read(PlayerAVTransportService.class);
        avt.setManager(new LastChangeAwareServiceManager<PlayerAVTransportService>(avt, new AVTransportLastChangeParser()) {
            @Override
            protected PlayerAVTransportService createServiceInstance() throws Exception {
                java.lang.reflect.Constructor<PlayerAVTransportService> c = PlayerAVTransportService.class
                        .getDeclaredConstructor(LastChange.class, MonkeyMediaPlayer.class);
                c.setAccessible(true);
                return c.newInstance(avLast, player);
            }
        });
        LocalService<AudioRenderingControl> rc = binder.read(AudioRenderingControl.class);
        rc.setManager(new LastChangeAwareServiceManager<AudioRenderingControl>(rc, new RenderingControlLastChangeParser()) {
            @Override
            protected AudioRenderingControl createServiceInstance() throws Exception {
                java.lang.reflect.Constructor<AudioRenderingControl> c = AudioRenderingControl.class
                        .getDeclaredConstructor(LastChange.class, MonkeyMediaPlayer.class);
                c.setAccessible(true);
                return c.newInstance(rcLast, player);
            }
        });
        LocalService<ConnectionManagerService> cm = binder.read(ConnectionManagerService.class);
        cm.setManager(new DefaultServiceManager<ConnectionManagerService>(cm, ConnectionManagerService.class));
        LocalDevice device = new LocalDevice(new DeviceIdentity(new UDN(java.util.UUID.nameUUIDFromBytes(name.getBytes()))),
                new UDADeviceType("MediaRenderer", 1),
                new DeviceDetails(name, new ManufacturerDetails("Test"), new ModelDetails("Renderer")),
                new LocalService[] {avt, rc, cm});
        upnp.getRegistry().addDevice(device);
        final LastChangeAwareServiceManager<?> avtManager = (LastChangeAwareServiceManager<?>) avt.getManager();
        final LastChangeAwareServiceManager<?> rcManager = (LastChangeAwareServiceManager<?>) rc.getManager();
        Thread events = new Thread(() -> {
            // like MediaRenderer's push thread: the renderer's state changes go out as events
            while (!stopped) {
                try {
                    avtManager.fireLastChange();
                    rcManager.fireLastChange();
                    Thread.sleep(500);
                } catch (Exception e) {
                    return;
                }
            }
        });
        events.setDaemon(true);
        events.start();
        return device;
    }

    /** A queue entry as the browser makes it: a track of the phone's server. */
    public static TrackItem track(String title, String url, String format) {
        TrackItem t = new TrackItem();
        t.setTrackName(title);
        t.setURL(url);
        t.setFormat(format);
        t.setId(title);
        t.setParentId("2$1");
        t.folder = false;
        t.MetaData = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" "
                + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\">"
                + "<item id=\"" + title + "\" parentID=\"2$1\" restricted=\"1\"><dc:title>" + title + "</dc:title>"
                + "<upnp:class>object.item</upnp:class>"
                + "<res protocolInfo=\"http-get:*:" + format + ":*\">" + url + "</res></item></DIDL-Lite>";
        return t;
    }

    /** Runs one options-menu command of the activity, as a tap on that menu entry does. */
    public static void menu(MainControl main, int id) {
        main.onOptionsItemSelected(new RoboMenuItem(id));
    }

    /** Taps the view once the screen shows it, as a user can only tap what is shown. */
    public static void tap(String what, View v) {
        await(what + " shown", v::isShown);
        v.performClick();
    }

    /** One layout pass of the activity's window, so lists have rows at real places. */
    public static void layout(MainControl main) {
        View root = main.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    /** Every media URL the phone's players open counts as a 3-minute track. */
    public static void mediaPlayerPlaysAnything() {
        mediaPlayerPlaysAnything(180000);
    }

    /** Every media URL the phone's players open counts as a track of the given length. */
    public static void mediaPlayerPlaysAnything(int millis) {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** The URI the phone's renderer has loaded, asked over UPnP. */
    public String mediaURI() throws Exception {
        return mediaURI(localDevice("MediaRenderer"));
    }

    /** The URI a renderer has loaded, asked over UPnP. */
    public String mediaURI(Device<?, ?, ?> renderer) throws Exception {
        final String[] uri = new String[1];
        Service<?, ?> avt = renderer.findService(new UDAServiceType("AVTransport"));
        upnp.getControlPoint().execute(new GetMediaInfo(avt) {
            @Override
            public void received(ActionInvocation invocation, MediaInfo info) {
                uri[0] = info.getCurrentURI();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                uri[0] = "FAILED " + defaultMsg;
            }
        }).get();
        return uri[0];
    }

    /** The phone's renderer's AVTransport state, asked over UPnP. */
    public String transportState() throws Exception {
        final String[] state = new String[1];
        Service<?, ?> avt = localDevice("MediaRenderer").findService(new UDAServiceType("AVTransport"));
        upnp.getControlPoint().execute(new GetTransportInfo(avt) {
            @Override
            public void received(ActionInvocation invocation, TransportInfo info) {
                state[0] = info.getCurrentTransportState().name();
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                state[0] = "FAILED " + defaultMsg;
            }
        }).get();
        return state[0];
    }

    private volatile boolean stopped;

    public void stop() {
        stopped = true;
        if (mainController != null) {
            try {
                mainController.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
        }
        if (monkeyController != null) {
            monkeyController.destroy();
        }
        upnp.get().getRegistry().removeAllLocalDevices();
        upnpController.destroy();
    }

    /** Lets the main looper run until the condition holds (at most 20 s of real time). */
    public static void await(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                if (condition.call()) {
                    return;
                }
            } catch (Exception e) {
                // not yet
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what);
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
