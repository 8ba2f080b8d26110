package com.ixnevan.remotecontrolviewlib.inapppurchase;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixnevan.teamviewer.market.mobile.R;

import io.sentry.android.core.p2;

import java.util.WeakHashMap;

import app.core.ActionBarController;
import app.core.BackPressedHandler;
import app.core.BackstackActivity;
import app.core.CommonUtils;
import app.core.ComputerAlertsController;
import app.CoordinatorLayoutParams;
import app.core.ErrorThrower2;
import app.core.FragmentContainerFragment;
import app.core.InAppPurchaseLoginFragment;
import app.core.Logger3;
import app.core.MenuKind;
import app.core.NavigationFragment;
import app.core.SharedHelper;
import app.ToolbarHost;
import app.core.TransitionLayoutParams;
import app.core.UiUtils2;
import app.core.ViewCompatTags;
import app.core.WindowInsetsCompatHelper;

/**
 * Activity that hosts the in-app purchase login fragment. The navigation container and its shadow
 * are hidden.
 */
public final class InAppPurchaseActivity extends BackstackActivity implements ToolbarHost {
    public static final int NONE = 0;
    public View navigationContainer;
    public View navigationContainerShadow;

    @Override
    public final FragmentContainerFragment createFragment(Enum category) {
        // The category argument is not read. The navigation category comes from the stored
        // "CURRENT_TAB" preference, default 1, mapped through SharedHelper.fromOrdinalCode.
        InAppPurchaseLoginFragment inAppPurchaseLoginFragment = new InAppPurchaseLoginFragment();
        Uri uri = (Uri)
                UiUtils2.getParcelableExtraCompat(this.getIntent(), "BUNDLE_KEY_LOGIN_URI", Uri.class);
        int current_navigation_category =
                CommonUtils.sharedPreferences.getInt("CURRENT_TAB", 1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_LOGIN_URI", uri);
        bundle.putSerializable(
                "current_navigation_category", SharedHelper.fromOrdinalCode(current_navigation_category));
        inAppPurchaseLoginFragment.setArguments(bundle);
        return inAppPurchaseLoginFragment;
    }

    @Override
    public final NavigationFragment createNavFragment() {
        return new NavigationFragment();
    }

    @Override
    public final void setLabelTextSizes() {
        TextView textView = (TextView) this.findViewById(R.id.arrow_back_label);
        if (textView != null) {
            // Both labels get 22 sp. A label missing from the layout is skipped.
            textView.setTextSize(22.0F);
        }

        TextView textView2 = (TextView) this.findViewById(R.id.central_label);
        if (textView2 != null) {
            textView2.setTextSize(22.0F);
        }
    }

    @Override
    public final void updateToolbar(
            Integer integer, boolean showBackIcon, Integer integer2, boolean flag) {
        ConstraintLayout constraintLayout = (ConstraintLayout) this.findViewById(R.id.toolbar_layout);
        if (constraintLayout != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, as with the other visibility values in this
            // class.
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
            // Every call replaces the back icon's click listener.
            imageView
                    .setOnClickListener(new p2(this, (byte) 11));
        }

        TextView textView = (TextView) this.findViewById(R.id.arrow_back_label);
        if (textView != null) {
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
            // The logo is hidden on every toolbar update.
            imageView2.setVisibility(8);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so it is in effect for the views created
        // afterwards.
        this.setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_main);
        View mainView = this.findViewById(R.id.activity_main);
        ErrorThrower2 insetsListener = new ErrorThrower2((byte) 23);
        WeakHashMap tags = ViewCompatTags.tags;
        WindowInsetsCompatHelper.setWindowInsetsListener(mainView, insetsListener);
        this.setToolbar((Toolbar) this.findViewById(R.id.toolbar));
        ActionBarController actionBarController = this.getActionBarController();
        // The warning is logged only when there is no controller and the ComputerAlertsController
        // check returns false. Either way, a null controller skips the next step.
        if (actionBarController == null && !new ComputerAlertsController(this).isAndroidTv()) {
            Logger3.warn("ToolbarActivityDelegate", "Could not find action bar!");
            actionBarController = null;
        }

        if (actionBarController != null) {
            actionBarController.setDisplayHomeAsUpEnabled(false);
        }

        this.restoreNavigation(bundle);
        this.navigationContainer = this.findViewById(R.id.navigation_container);
        this.navigationContainerShadow = this.findViewById(R.id.navigation_container_shadow);
        if (this.navigationContainer != null) {
            // Both navigation fields stay null if the layout lacks them, so later code must check
            // them.
            this.navigationContainer.setVisibility(8);
        }

        if (this.navigationContainerShadow != null) {
            this.navigationContainerShadow.setVisibility(8);
        }

        // The handler is added only when the dispatcher has none, so repeated creation does not
        // stack handlers.
        if (!this.getBackDispatcher().hasHandlers) {
            this.getBackDispatcher()
                    .addHandler(
                            new BackPressedHandler(
                                    (byte) 1, this, false));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button goes through the same back dispatcher as the system back
            // action.
            this.getBackDispatcher().dispatchBack();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onNavigationChanged(MenuKind menuKind, boolean animated) {
        AppBarLayout app_bar_layout = (AppBarLayout) this.findViewById(R.id.app_bar_layout);

        // This requires app_bar_layout to exist with CoordinatorLayoutParams, and the collapsing
        // toolbar to exist with TransitionLayoutParams. Otherwise these lines throw.
        CoordinatorLayoutParams params = (CoordinatorLayoutParams) app_bar_layout.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = null;
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.findViewById(R.id.collapsing_toolbar_layout);
        if (collapsingToolbarLayout != null) {
            layoutParams = collapsingToolbarLayout.getLayoutParams();
        }

        TransitionLayoutParams toolbarParams = (TransitionLayoutParams) layoutParams;
        // -2 is WRAP_CONTENT. The same height and transition type 0 are applied whatever menuKind
        // or animated is.
        params.height = -2;
        toolbarParams.transitionType = 0;
    }
}
