package at.jaldenor.upnpmonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** MainControl starts from its launcher intent and shows the phone's own renderer. */
@RunWith(RobolectricTestRunner.class)
public class MainControlTest {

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
    public void launcherIntentShowsThePhonesRendererPage() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("at.jaldenor.upnpmonkey", MainControl.class.getName());
        final MainControl main = host.launch(launcher);
        assertNotNull(main.upnpService);
        assertTrue(main.selectedDeviceView.renderName.startsWith("UPnP Monkey on "));
        assertEquals(main.selectedDeviceView.renderName, main.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, main.findViewById(R.id.remote_layout).getVisibility());
        assertEquals(View.VISIBLE, main.selectedDeviceView.upnp_control.getVisibility());
        // with no main player stored, the first renderer becomes the main player and is kept
        assertTrue(main.selectedDeviceView.isMainPlayer);
        assertEquals(main.selectedDeviceView.renderName, main.MySettings.getMainPlayer());
    }
}
