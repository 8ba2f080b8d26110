package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The connection history the connect screen offers passwords from: it starts empty when nothing
 * was stored, and switching "remember passwords" off forgets every remembered password while
 * switching it on keeps them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ConnectionHistoryTest {

    @Test
    public void rememberPasswordsOffBlanksTheHistoryPasswords() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("history-test", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("REMEMBER_HISTORY_PASSWORD", true).commit();
        CommonUtils.sharedPreferences = preferences;

        ConnectionHistory history = new ConnectionHistory(context);
        assertTrue(history.history.isEmpty());
        ConnectionEntryWithIPs entry = new ConnectionEntryWithIPs(DyngateID.FromLong(123456789L), "secret",
                ConnectionType.RemoteControl, "10.0.0.2");
        history.history.add(entry);

        preferences.edit().putBoolean("REMEMBER_HISTORY_PASSWORD", true).putString("other", "x").commit();
        assertEquals("secret", entry.password);

        preferences.edit().putBoolean("REMEMBER_HISTORY_PASSWORD", false).commit();
        assertEquals("", entry.password);
    }
}
