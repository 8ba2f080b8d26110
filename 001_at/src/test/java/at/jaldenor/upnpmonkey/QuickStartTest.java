package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Build;
import android.os.Parcelable;
import android.widget.TextView;

import at.jaldenor.upnpmonkey.items.TrackItem;
import at.jaldenor.upnpmonkey.tools.Settings;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

/** NFC tags that start a queue, the quick launch entry. */
@RunWith(RobolectricTestRunner.class)
public class QuickStartTest {

    static final String PHONE = "UPnP Monkey on " + Build.MODEL;
    static final String A = "http://127.0.0.1:8192/A";

    private AppHost host;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHost.mediaPlayerPlaysAnything();
        ArrayList<TrackItem> tracks = new ArrayList<TrackItem>();
        tracks.add(AppHost.track("A", A, "audio/mpeg"));
        tracks.add(AppHost.track("B", "http://127.0.0.1:8192/B", "audio/mpeg"));
        Settings settings = new Settings(app);
        settings.setQueue(tracks, "Evening");
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** A tag holding the text record "playlist;<phone's renderer>;Evening" and the app's record. */
    static NdefMessage playlistTag() {
        byte[] lang = "en".getBytes(StandardCharsets.US_ASCII);
        byte[] text = ("playlist;" + PHONE + ";Evening").getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[1 + lang.length + text.length];
        payload[0] = (byte) lang.length;
        System.arraycopy(lang, 0, payload, 1, lang.length);
        System.arraycopy(text, 0, payload, 1 + lang.length, text.length);
        return new NdefMessage(new NdefRecord[] {
                new NdefRecord(NdefRecord.TNF_WELL_KNOWN, NdefRecord.RTD_TEXT, new byte[0], payload),
                NdefRecord.createApplicationRecord("at.jaldenor.upnpmonkey")});
    }

    /** What the system hands MainControl when that tag is scanned. */
    static Intent scanned() {
        return new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain")
                .setClassName("at.jaldenor.upnpmonkey", MainControl.class.getName())
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new Parcelable[] {playlistTag()});
    }

    @Test
    public void aScannedPlaylistTagStartsThatQueueOnItsRenderer() throws Exception {
        MainControl main = host.launch(scanned());
        assertEquals("Evening", main.quickStartPlaylist);
        assertEquals("Evening", main.selectedDeviceView.queue.queueName);
        AppHost.await("the tag's queue plays", () -> A.equals(host.mediaURI()) && "PLAYING".equals(host.transportState()));
    }

    @Test
    public void aTagScannedWhileTheAppIsOpenStartsItsQueue() throws Exception {
        MainControl main = host.launchMain();
        host.mainController.newIntent(scanned()); // MainControl is singleTop
        AppHost.await("the tag's queue plays", () -> A.equals(host.mediaURI()) && "PLAYING".equals(host.transportState())
                && "Evening".equals(main.selectedDeviceView.queue.queueName));
    }

    /** Loads the queue "Evening" on the phone's renderer and asks to save it to a tag. */
    private Dialog startWriting() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        MainControl main = host.launchMain();
        main.selectedDeviceView.queue.loadQueue("Evening");
        AppHost.await("queue loaded", () -> main.selectedDeviceView.queue.track_adapter.getCount() == 2);

        AppHost.menu(main, 13); // save queue to NFC tag
        Dialog explain = ShadowDialog.getLatestDialog();
        explain.findViewById(R.id.btn_ok).performClick();
        assertEquals("true", new Settings(app).getCommand("nfc_tutorial"));
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        return waiting;
    }

    @Test
    @Config(shadows = WritableTag.class)
    public void theQueueIsWrittenToATagAsItsPlaylistCommand() {
        Dialog waiting = startWriting();
        Bundle ndef = new Bundle();
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 137);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        Tag tag = Tag.createMockTag(new byte[] {4, 1, 2, 3}, new int[] {TagTechnology.NDEF}, new Bundle[] {ndef}, 0);
        WritableTag.written = null;
        host.mainController.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        assertEquals(app.getString(R.string.success), ((TextView) waiting.findViewById(R.id.loading)).getText().toString());
        assertEquals(playlistTag(), WritableTag.written); // the tag the scan test starts the queue from
    }

    /** An NDEF tag in reach (Robolectric has no tag service): what is written stays in {@link #written}. */
    @Implements(Ndef.class)
    public static class WritableTag extends ShadowBasicTagTechnology {
        static NdefMessage written;

        @Implementation
        protected void writeNdefMessage(NdefMessage message) {
            written = message;
        }
    }

    @Test
    public void writingWaitsForATagAndReportsATagThatTakesNoData() {
        Dialog waiting = startWriting();
        assertEquals(NfcAdapter.ACTION_TAG_DISCOVERED,
                shadowOf(NfcAdapter.getDefaultAdapter(app)).getFilters()[0].getAction(0));

        Intent touched = new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, ShadowNfcAdapter.createMockTag());
        host.mainController.newIntent(touched);
        assertEquals(app.getString(R.string.error_not_formatable),
                ((TextView) waiting.findViewById(R.id.loading)).getText().toString());
    }

    @Test
    public void quickLaunchPlaysTheMainPlayersQueue() {
        Settings settings = new Settings(app);
        settings.setMainPlayer(PHONE);
        settings.setLastQueueFor(PHONE, "Evening");
        QuickStart quick = Robolectric.buildActivity(QuickStart.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.btn_ok).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainControl.class.getName(), next.getComponent().getClassName());
        assertEquals("main_player", next.getStringExtra("quickstart"));
        assertTrue(quick.isFinishing());

        host.launch(next);
        AppHost.await("the main player's queue plays", () -> A.equals(host.mediaURI()) && "PLAYING".equals(host.transportState()));
    }
}
