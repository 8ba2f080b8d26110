package app.core;

import static app.core.WebSignInKt.runTasks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixnevan.remotecontrolviewlib.activity.MainActivity;
import com.ixnevan.remotecontrolviewlib.inapppurchase.InAppPurchaseActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The in-app purchase from the main screen's start, on a device with Google Play services (the
 * store's billing service comes with them): signed out, the partner-list tab's logged-out page shows
 * its cart, which opens the purchase screen on the plans page, whose upgrade goes to its login page.
 * Signed in through the web sign-in, the chat list's cart opens the plans page, whose upgrade lists
 * the store's products (the billing stand-in's data); choosing one starts the store's purchase flow,
 * which ends without a purchase: the page says so, the screen stays without a result (no
 * post-purchase confirmation) and the cart still shows, the account needing a licence; the free
 * plan shows as the current plan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = InAppPurchaseTest.PlayServices.class, instrumentedPackages = "com.google.android.gms.common")
public class InAppPurchaseTest {

    /** Robolectric's device has no Google Play services; this one has. */
    @Implements(value = GoogleApiAvailability.class, isInAndroidSdk = false)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return 0;
        }
    }

    @Test
    public void cartOpensThePlansAndAPurchaseEndsUnpaid() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = start.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.navigation_partnerlist);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ActivityController<InAppPurchaseActivity> purchase = openCart(main, R.id.subscribe_button);
        assertTrue(String.valueOf(page(purchase)), page(purchase) instanceof NavigationCategoryFragment);
        click(page(purchase), main.getString(R.string.in_app_purchase_upgrade_button_label));
        assertTrue(String.valueOf(page(purchase)), page(purchase) instanceof MainTabFragment);
        purchase.pause().stop().destroy();

        WebSignInKt.signInFromTab(start, R.id.navigation_chat);
        runTasks();
        assertTrue(String.valueOf(WebSignInKt.tabPage(main)), WebSignInKt.tabPage(main) instanceof ChatConversationListFragment);
        purchase = openCart(main, R.id.chat_conversation_list_subscribe_button);
        click(page(purchase), main.getString(R.string.in_app_purchase_upgrade_button_label));
        Fragment products = page(purchase);
        assertTrue(String.valueOf(products), products instanceof ProductListFragment);
        assertTrue(texts(products).toString(), texts(products).contains("Monthly plan  10.90/month"));
        assertTrue(texts(products).contains("Yearly plan  109.00/year"));

        click(products, "Monthly plan  10.90/month");
        assertTrue(texts(products).toString(), texts(products).contains(main.getString(R.string.in_app_purchase_not_completed)));
        assertFalse(purchase.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(purchase.get()).getResultCode());
        assertTrue(cart(main, R.id.chat_conversation_list_subscribe_button).isVisible());

        click(products, main.getString(R.string.in_app_purchase_free_plan_label));
        assertTrue(String.valueOf(page(purchase)), page(purchase) instanceof CurrentPlanItem);
        assertTrue(texts(page(purchase)).contains(main.getString(R.string.in_app_purchase_plan_type_free)));
        purchase.pause().stop().destroy();
    }

    private static MenuItem cart(MainActivity main, int item) {
        main.invalidateMenu();
        runTasks();
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(item);
    }

    /** Taps the shown tab's cart in the toolbar and starts the purchase screen it asks for. */
    private static ActivityController<InAppPurchaseActivity> openCart(MainActivity main, int item) {
        assertTrue(cart(main, item).isVisible());
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
        Intent started = WebSignInKt.started(InAppPurchaseActivity.class);
        assertTrue(started != null);
        ActivityController<InAppPurchaseActivity> purchase = Robolectric.buildActivity(InAppPurchaseActivity.class, started).setup();
        runTasks();
        return purchase;
    }

    /** The page the purchase screen's container shows. */
    private static Fragment page(ActivityController<InAppPurchaseActivity> purchase) {
        return purchase.get().getSupportFragmentManager().findFragmentById(R.id.main).getChildFragmentManager().findFragmentById(R.id.inner_main);
    }

    private static List<String> texts(Fragment page) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : ComposeNodesKt.semanticsNodes((ViewGroup) page.requireView())) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            for (AnnotatedString part : text == null ? new ArrayList<AnnotatedString>() : text) {
                texts.add(part.getText());
            }
        }
        return texts;
    }

    /** Taps the button of the page that shows the text. */
    private static void click(Fragment page, String text) {
        View view = page.requireView();
        assertTrue(view.isShown());
        for (SemanticsNode node : ComposeNodesKt.semanticsNodes((ViewGroup) view)) {
            List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (shown != null && shown.get(0).getText().equals(text)) {
                SemanticsNode button = node;
                while (!button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    button = button.getParent();
                }
                button.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                runTasks();
                return;
            }
        }
        throw new AssertionError(text + " not shown in " + texts(page));
    }
}
