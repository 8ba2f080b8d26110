package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.os.Bundle;
import android.os.Looper;

import com.ixnevan.teamviewerlib.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The managed configuration an admin gives the app: a changed configuration is applied to the
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsRestrictionsManagerTest {

    @Test
    public void anAllowListEndingInASeparatorKeepsItsAccounts() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle restrictions = new Bundle();
        restrictions.putString("whitelistAccounts", "1001;1002;");
        shadowOf(app.getSystemService(RestrictionsManager.class)).setApplicationRestrictions(restrictions);

        app.sendBroadcast(new Intent("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();

        assertArrayEquals(new int[]{1001, 1002}, Settings.getIntArray(Setting.P_SECURITY_WHITELIST_BUDDY_ACCOUNT_ID));
        Settings.setIntArray(Setting.P_SECURITY_WHITELIST_BUDDY_ACCOUNT_ID, null);
    }
}
