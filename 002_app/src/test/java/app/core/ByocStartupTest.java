package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixnevan.byoclib.ByocAliasAccessActivity;
import com.ixnevan.teamviewerlib.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The BYOC set-up the application starts after the native init: a configured KeyChain alias whose
 * certificates cannot be read opens the alias chooser, and a declined choice ends the set-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ByocStartupTest {

    @Test
    public void aConfiguredAliasOpensTheAliasChooserAndADeclinedChoiceEndsTheSetUp() {
        Application application = RuntimeEnvironment.getApplication();
        // Without the KeyChain context the alias's certificates read as missing.
        CertUtils.appContext = null;
        Settings.setString(Setting.P_SECURITY_BYOC_CONFIGURATION, "{\"cert\":{\"android\":{\"keychain_alias\":\"corp-device\"}}}");

        Job job = CoroutineUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()), null, null,
                new ApplicationStartupTask(application, null, (byte) 4), 3);
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(application).getNextStartedActivity();
        assertEquals(ByocAliasAccessActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals("corp-device", chooser.getStringExtra("configured_alias"));

        CoroutineHelper.logMessage(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(job.isCompleted());
        Settings.setString(Setting.P_SECURITY_BYOC_CONFIGURATION, "");
    }
}
