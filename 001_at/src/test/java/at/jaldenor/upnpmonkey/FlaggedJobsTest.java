package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.dialogs.GoogleMusicDialog;
import at.jaldenor.upnpmonkey.items.ListItem;
import at.jaldenor.upnpmonkey.service.mediaserver.ContentTree;
import at.jaldenor.upnpmonkey.service.mediaserver.MediaServer;
import at.jaldenor.upnpmonkey.service.mediaserver.ServerGrabber;
import at.jaldenor.upnpmonkey.tools.GrabDataBaseHelper;
import at.jaldenor.upnpmonkey.tools.IrHandler;
import at.jaldenor.upnpmonkey.tools.Settings;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.net.SocketTimeoutException;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import com.android.gm.api.GoogleMusicApi;
import com.sun.net.httpserver.HttpServer;

/**
 * The jobs behind build flags that stay false (PRO: Google Music, WAN bridge; RONY: IR;
 * DEV: crawl): each test starts at the code the flag guards.
 */
@RunWith(RobolectricTestRunner.class)
public class FlaggedJobsTest {

    private AppHost host;
    private MainControl main;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.addSong("Moanin", "Art Blakey", "Moanin", 3000);
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
        if (remote != null) {
            remote.stop();
        }
    }

    private MediaServer remote;

    private boolean listed(String name) {
        ListView servers = (ListView) main.selectedDeviceView.upnp_server_list.findViewById(R.id.server_list);
        for (int i = 0; i < servers.getAdapter().getCount(); i++) {
            if (name.equals(((ListItem) servers.getAdapter().getItem(i)).getTitle())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void googleMusicSignInSyncsIntoThePhonesServer() {
        main = host.launchMain();
        Account account = new Account("jo@example.com", "com.google");
        shadowOf(AccountManager.get(app)).addAccount(account);
        AccountManager.get(app).setAuthToken(account, "sj", "token-1");
        GoogleMusicDialog dialog = new GoogleMusicDialog(main); // PRO menu entry 21
        dialog.show();
        ListView accounts = (ListView) dialog.findViewById(R.id.listview);
        accounts.performItemClick(null, 0, 0);
        AppHost.await("signed in and synced", () -> ContentTree.hasNode("2$2"));
        Settings settings = new Settings(app);
        assertEquals("jo@example.com", settings.getGoogleMail());
        assertEquals("token-1", settings.getGoogleToken());
        assertEquals(main.getString(R.string.google_music), ContentTree.getNode("2$2").getContainer().getTitle());
    }

    @Test
    public void wanBridgeJoinsAServerByAddress() throws Exception {
        // another phone's UPnP Monkey server, reached on this machine's WAN bridge port 8192
        ShadowBuild.setModel("Remote phone");
        remote = new MediaServer(InetAddress.getByName("127.0.0.1"), new GoogleMusicApi());
        ShadowBuild.reset();
        assertTrue("port 8192 is held by another process", remote.getAddress().endsWith(":8192"));
        main = host.launchMain();
        AppHost.menu(main, 23); // PRO menu entry: manage WAN servers
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.wanIPEditText)).setText("127.0.0.1");
        add.findViewById(R.id.addButton).performClick();
        AppHost.await("bridged server listed", () -> listed("UPnP Monkey @127.0.0.1"));
        assertTrue(new Settings(app).getWanList().contains("127.0.0.1"));
        main.removeBridgeServer("127.0.0.1");
        AppHost.await("bridged server gone", () -> !listed("UPnP Monkey @127.0.0.1"));
        assertFalse(new Settings(app).getWanList().contains("127.0.0.1"));
    }

    @Test
    public void aServerIdShorterThanItsPrefixShowsTheAddErrorWithoutACrash() throws Exception {
        // a server on the WAN bridge port whose id reply is shorter than the five characters dropped
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 8192), 0);
        server.createContext("/wan_uid", exchange -> {
            byte[] reply = "ok".getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<Throwable>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            main = host.launchMain();
            AppHost.menu(main, 23); // PRO menu entry: manage WAN servers
            Dialog add = ShadowDialog.getLatestDialog();
            ((EditText) add.findViewById(R.id.wanIPEditText)).setText("127.0.0.1");
            add.findViewById(R.id.addButton).performClick();
            AppHost.await("error shown", () -> add.findViewById(R.id.error_layout).isShown());
            assertEquals("[]", crashes.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            server.stop(0);
        }
    }

    @Test
    public void wanDialogShowsThePublicAddressTheCheckerReports() throws Exception {
        // the address checker named by the setting "wan_check_url", here one on this machine
        HttpServer checker = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        checker.createContext("/", exchange -> {
            byte[] page = "<html><head><title>Current IP Check</title></head><body>Current IP Address: 203.0.113.7</body></html>"
                    .getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        checker.start();
        try {
            main = host.launchMain();
            main.MySettings.setCommand("wan_check_url", "http://127.0.0.1:" + checker.getAddress().getPort() + "/");
            AppHost.menu(main, 22); // PRO menu entry: WAN bridge
            Dialog wan = ShadowDialog.getLatestDialog();
            AppHost.await("public address shown", () -> ((TextView) wan.findViewById(R.id.wan_text)).getText().toString()
                    .equals(main.getString(R.string.wan_ip_address) + "\n203.0.113.7"));
        } finally {
            checker.stop(0);
        }
    }

    @Test
    public void irCodeIsLearnedAndSentToTheIrTarget() throws Exception {
        main = host.launchMain();
        new Settings(app).setCommand("ir_target", "127.0.0.1");
        new IrHandler(main, main.MySettings).learn("main_player_ON_OFF"); // RONY: home button
        byte[] code = {0x0a, (byte) 0xff, 0x12};
        try (DatagramSocket remote = new DatagramSocket()) {
            AppHost.await("code learned", () -> {
                remote.send(new DatagramPacket(code, code.length, InetAddress.getByName("127.0.0.1"), 21000));
                return main.MySettings.getCommand("main_player_ON_OFF").length() > 0;
            });
        }
        try (DatagramSocket irBox = new DatagramSocket(21000, InetAddress.getByName("127.0.0.1"))) {
            irBox.setSoTimeout(20000);
            main.sendIrDelayed(); // RONY: quick start on the main player
            byte[] got = new byte[16];
            DatagramPacket p = new DatagramPacket(got, got.length);
            final boolean[] received = {false};
            Thread reader = new Thread(() -> {
                try {
                    irBox.receive(p);
                    received[0] = true;
                } catch (java.io.IOException e) {
                    // timed out
                }
            });
            reader.start();
            AppHost.await("code sent", () -> received[0]);
            byte[] sent = new byte[p.getLength()];
            System.arraycopy(got, 0, sent, 0, sent.length);
            assertArrayEquals(code, sent);
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void crawlingAServerFillsTheStationDatabase() {
        main = host.launchMain();
        new GrabDataBaseHelper(main, true).openDataBase();
        Device<?, ?, Service> server = (Device<?, ?, Service>) host.localDevice("MediaServer");
        ServerGrabber grabber = new ServerGrabber(); // DEV: long press on a server
        grabber.setServerView(main);
        grabber.setServer(main.upnpService, server);
        AppHost.await("song crawled", () -> {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("radio_stations.db").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
            try (Cursor c = db.rawQuery("select url from stations where title = ?", new String[] {"Moanin"})) {
                return c.moveToFirst() && c.getString(0).startsWith("http://");
            } finally {
                db.close();
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Test
    public void crawlingAFolderOfMoreThanOnePageStoresItsLastSong() throws Exception {
        for (int i = 0; i < 101; i++) {
            AppHost.addSong(String.format("Song %03d", i), "Various", "Long", 100);
        }
        main = host.launchMain();
        new GrabDataBaseHelper(main, true).openDataBase();
        ServerGrabber grabber = new ServerGrabber(); // DEV: long press on a server
        grabber.setServerView(main);
        grabber.setServer(main.upnpService, (Device<?, ?, Service>) host.localDevice("MediaServer"));
        AppHost.await("the song on the second page crawled", () -> {
            SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("radio_stations.db").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
            try (Cursor c = db.rawQuery("select url from stations where title = ?", new String[] {"Song 100"})) {
                return c.moveToFirst();
            } finally {
                db.close();
            }
        });
    }
}
