package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rules and error paths the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private AppHost host;

    @Before
    public void setUp() {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aTagWithoutAThreePartPlaylistTextStartsNothing() {
        NdefMessage tag = new NdefMessage(new NdefRecord[] {NdefRecord.createTextRecord("en", "playlist;Evening")});
        Intent scanned = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).setType("text/plain")
                .setClassName("at.jaldenor.upnpmonkey", MainControl.class.getName())
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new Parcelable[] {tag});
        MainControl main = host.launch(scanned);
        assertEquals("", main.quickStartPlaylist);
        assertEquals("", main.quickStartRenderer);
    }

    @Test
    public void theServerAnswersAnUnknownObjectWithNotFound() throws Exception {
        host.launchMain();
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8192/audio-item-999").openConnection();
        assertEquals(404, c.getResponseCode());
    }

    @Test
    public void aWanAddressWithoutAServerLeavesTheListAndShowsTheError() {
        MainControl main = host.launchMain();
        AppHost.menu(main, 23);
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.wanIPEditText)).setText("127.0.0.1:1");
        add.findViewById(R.id.addButton).performClick();
        AppHost.await("error shown", () -> add.findViewById(R.id.error_layout).getVisibility() == View.VISIBLE);
        assertTrue(add.isShowing());
        assertTrue(main.MySettings.getWanList() == null || !main.MySettings.getWanList().contains("127.0.0.1:1"));
    }
}
