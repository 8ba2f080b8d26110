/*
 * Runs the in-app purchase login screen as a backstack activity with its navigation hidden.
 * onCreate sets the theme before super.onCreate, inflates the main layout, installs the toolbar
 * and the insets listener, and on a fresh start requests the container for the tab stored under
 * "CURRENT_TAB". createContainer builds an InAppPurchaseLoginFragment that carries the login URI
 * from the launching intent and the mapped navigation category. As LoginToolbarHost, the activity
 * uses updateToolbar and applyLargeLabelTextSize to adjust the custom toolbar's back icon, labels
 * and logo. Back presses from the home item and from the system both go through the
 * OnBackPressedDispatcher.
 */
package com.ixnevan.remotecontrolviewlib.inapppurchase;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.IntentCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnevan.teamviewer.market.mobile.R;

import app.core.BackstackActivity;
import app.core.BackstackBackHandler;
import app.core.CommonUtils;
import app.core.ComputerAlertsController;
import app.core.ConnectActionCodes;
import app.core.FragmentContainerFragment;
import app.core.InAppPurchaseBackClickListener;
import app.core.InAppPurchaseLoginFragment;
import app.core.Logger3;
import app.core.LoginScreenInsetsListener;
import app.core.LoginToolbarHost;
import app.core.MenuKind;
import app.core.NavigationFragment;

public final class InAppPurchaseActivity extends BackstackActivity implements LoginToolbarHost {
    public static final int NONE = 0;
    /**
     * Both views are looked up and hidden in onCreate; either one may be null if the layout lacks
     * it.
     */
    public View navigationContainer;
    public View navigationContainerShadow;

    @Override
    public final FragmentContainerFragment createContainer(Enum category) {
        // The category argument is not read. The navigation category comes from the stored
        // "CURRENT_TAB" preference, default 1, mapped through ConnectActionCodes.fromOrdinalCode.
        InAppPurchaseLoginFragment inAppPurchaseLoginFragment = new InAppPurchaseLoginFragment();
        // This is null when the intent has no such extra. It is passed on under the same key, so
        // in that case the fragment receives null as well.
        Uri uri = IntentCompat.getParcelableExtra(this.getIntent(), "BUNDLE_KEY_LOGIN_URI", Uri.class);
        int current_navigation_category =
                CommonUtils.sharedPreferences.getInt("CURRENT_TAB", 1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_LOGIN_URI", uri);
        bundle.putSerializable(
                "current_navigation_category", ConnectActionCodes.fromOrdinalCode(current_navigation_category));
        inAppPurchaseLoginFragment.setArguments(bundle);
        return inAppPurchaseLoginFragment;
    }

    @Override
    public final NavigationFragment createNavigationFragment() {
        return new NavigationFragment();
    }

    /**
     * Sets both toolbar labels to 22 sp, because setTextSize with a float argument uses scaled
     * pixels. A label that is missing from the layout is skipped.
     */
    @Override
    public final void applyLargeLabelTextSize() {
        TextView textView = (TextView) this.findViewById(R.id.arrow_back_label);
        if (textView != null) {
            textView.setTextSize(22.0F);
        }

        TextView textView2 = (TextView) this.findViewById(R.id.central_label);
        if (textView2 != null) {
            textView2.setTextSize(22.0F);
        }
    }

    /**
     * Makes the toolbar layout visible and then sets its parts. integer is the string resource for
     * the back label, and integer2 is the one for the central label. showBackIcon shows or hides
     * the back arrow, and the logo is always hidden.
     */
    @Override
    public final void updateToolbar(
            Integer integer, boolean showBackIcon, Integer integer2, boolean flag) {
        ConstraintLayout constraintLayout = (ConstraintLayout) this.findViewById(R.id.toolbar_layout);
        if (constraintLayout != null) {
            constraintLayout.setVisibility(0);
        }

        ImageView imageView = (ImageView) this.findViewById(R.id.arrow_back_icon);
        if (imageView != null) {
            int i;
            if (showBackIcon) {
                i = 0;
            } else {
                i = 8;
            }

            imageView.setVisibility(i);
            // A new click listener is set on every call, replacing the previous one, even when the
            // icon is hidden.
            imageView
                    .setOnClickListener(new InAppPurchaseBackClickListener(this));
        }

        TextView textView = (TextView) this.findViewById(R.id.arrow_back_label);
        if (textView != null) {
            // A null resource id hides the back label but leaves its previous text in place.
            if (integer != null) {
                textView.setText((CharSequence) this.getString(integer));
            }

            byte backLabelVisibility;
            if (integer != null) {
                backLabelVisibility = 0;
            } else {
                backLabelVisibility = 8;
            }

            textView.setVisibility(backLabelVisibility);
        }

        // The central label follows the same rule as the back label: it is shown with integer2's
        // text only when integer2 is non-null.
        textView = (TextView) this.findViewById(R.id.central_label);
        if (textView != null) {
            if (integer2 != null) {
                textView.setText((CharSequence) this.getString(integer2));
            }

            byte centralLabelVisibility;
            if (integer2 != null) {
                centralLabelVisibility = 0;
            } else {
                centralLabelVisibility = 8;
            }

            textView.setVisibility(centralLabelVisibility);
        }

        ImageView imageView2 = (ImageView) this.findViewById(R.id.tv_logo);
        if (imageView2 != null) {
            imageView2.setVisibility(8);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // setTheme runs before super.onCreate and setContentView so that the inflated views use
        // AppTheme.
        this.setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_main);
        View mainView = this.findViewById(R.id.activity_main);
        LoginScreenInsetsListener insetsListener = new LoginScreenInsetsListener();
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        ActionBar actionBarController = this.getSupportActionBar();
        // A missing action bar is only logged when the device is not a TV. In either case it stays
        // null, and the home-as-up setting below is skipped.
        if (actionBarController == null && !new ComputerAlertsController(this).isAndroidTv()) {
            Logger3.warn("ToolbarActivityDelegate", "Could not find action bar!");
            actionBarController = null;
        }

        if (actionBarController != null) {
            // The action bar's own up arrow is turned off; going back from the toolbar uses the
            // arrow_back_icon that updateToolbar configures.
            actionBarController.setDisplayHomeAsUpEnabled(false);
        }

        // Navigation is set up from the saved state before any container is requested.
        this.setupNavigation(bundle);
        // The screen's one container, for the stored tab (its navigation is hidden, so no tab
        // selection ever asks for it; a recreated screen has it back from its fragment manager).
        if (bundle == null) {
            this.replaceFragmentContainer(
                    ConnectActionCodes.fromOrdinalCode(CommonUtils.sharedPreferences.getInt("CURRENT_TAB", 1)), null);
        }
        // Both views are hidden, so neither the navigation container nor its shadow shows on this
        // screen.
        this.navigationContainer = this.findViewById(R.id.navigation_container);
        this.navigationContainerShadow = this.findViewById(R.id.navigation_container_shadow);
        if (this.navigationContainer != null) {
            this.navigationContainer.setVisibility(8);
        }

        if (this.navigationContainerShadow != null) {
            this.navigationContainerShadow.setVisibility(8);
        }

        // BackstackBackHandler is added only when no enabled callback is registered yet, so an
        // existing handler is not joined by a second one.
        if (!this.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            this.getOnBackPressedDispatcher()
                    .addCallback(
                            new BackstackBackHandler(this));
        }
    }

    /**
     * The toolbar's home item is routed through the back dispatcher, so it takes the same path as
     * the system back button. Every other item goes to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Fixes the app bar at wrap-content height (-2 is WRAP_CONTENT) and clears the collapsing
     * toolbar's scroll flags, so the toolbar neither scrolls nor collapses. Both layouts must be
     * present, and the app bar's layout params must be CoordinatorLayout params, because the casts
     * and calls below are not checked.
     */
    @Override
    public final void onNavigationChanged(MenuKind menuKind, boolean animated) {
        AppBarLayout app_bar_layout = (AppBarLayout) this.findViewById(R.id.app_bar_layout);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar_layout.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = null;
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.findViewById(R.id.collapsing_toolbar_layout);
        if (collapsingToolbarLayout != null) {
            layoutParams = collapsingToolbarLayout.getLayoutParams();
        }

        AppBarLayout.LayoutParams toolbarParams = (AppBarLayout.LayoutParams) layoutParams;
        params.height = -2;
        toolbarParams.setScrollFlags(0);
    }
}
