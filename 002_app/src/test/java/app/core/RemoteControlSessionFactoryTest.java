package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.ixnevan.teamviewer.market.mobile.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Connect by partner ID: a typed ID that is no partner ID gives no login data, and the user is told
 * the ID was not found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RemoteControlSessionFactoryTest {

    @Test
    public void idThatIsNoNumberGivesNoLoginDataAndSaysIdNotFound() {
        Application application = RuntimeEnvironment.getApplication();
        AppHelper.appContext = application;

        assertNull(RemoteControlSessionFactory.newLoginDataWithPassword(0, "12a 456", "secret", null));
        assertEquals(application.getString(R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound), ShadowToast.getTextOfLatestToast());
    }
}
