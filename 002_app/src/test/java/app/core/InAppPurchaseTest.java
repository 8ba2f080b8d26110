package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The purchase screen opens on the plans page in its container; an unsigned account that asks to
 * upgrade is sent to the login page, the free plan shows the current plan, and nothing closes the
 * screen as licensed or paid (nobody signs in here, the billing stand-in never sells).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = RemoteControlApplication.class)
public class InAppPurchaseTest {

    @Test
    public void plansPageLeadsToLoginOrTheFreePlanAndNeverUnlocks() {
        InAppPurchaseActivity activity = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        InAppPurchaseLoginFragment container =
                (InAppPurchaseLoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main);
        assertTrue(page(container) instanceof NavigationCategoryFragment);

        container.getChildFragmentManager().setFragmentResult("request_login", new Bundle());
        ShadowLooper.idleMainLooper();
        assertTrue(page(container) instanceof MainTabFragment);

        container.getChildFragmentManager().setFragmentResult("show_free_pan", new Bundle());
        ShadowLooper.idleMainLooper();
        assertTrue(page(container) instanceof CurrentPlanItem);
        assertFalse(activity.isFinishing());
    }

    private static Fragment page(InAppPurchaseLoginFragment container) {
        return container.getChildFragmentManager().findFragmentById(R.id.inner_main);
    }
}
