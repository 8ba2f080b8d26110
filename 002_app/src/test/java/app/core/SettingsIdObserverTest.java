package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shown device ID follows the ID the core registers: each change of the registered client ID
 * publishes the ID again (on the main thread), until the view model is cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsIdObserverTest {

    @Test
    public void aNewRegisteredIdIsPublishedUntilCleared() {
        SettingsIdObserver observer = new SettingsIdObserver(Settings.getInstance());
        List<Object> published = new ArrayList<>();
        observer.idValue.observeForever(published::add);
        assertEquals(1, published.size());

        Settings.setLong(EndpointKind.MACHINE, SettingKey.P_REGISTERED_CLIENT_ID, 123456789L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, published.size());

        boolean loaded = NativeLibTvExt.libLoaded;
        NativeLibTvExt.libLoaded = true;
        try {
            observer.onCleared();
        } finally {
            NativeLibTvExt.libLoaded = loaded;
        }
        Settings.setLong(EndpointKind.MACHINE, SettingKey.P_REGISTERED_CLIENT_ID, 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, published.size());
    }
}
