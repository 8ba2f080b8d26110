/*
 * Hosts a SettingsFragment under a toolbar action bar, with a title driven by a view model. A
 * Compose view is managed by a post-purchase controller whose state is saved and restored with the
 * activity. Intents passed to launchIntent go through a launcher registered at construction, and
 * their results go to SettingsResultCallback.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LiveData;

import com.ixnevan.teamviewer.market.mobile.R;

import androidx.appcompat.app.ActionBar;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.core.ComputerAlertsController;
import androidx.fragment.app.FragmentTransaction;
import app.core.LazyValue2;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import app.core.FunctionObserver;
import app.core.PostPurchaseController;
import app.core.PostPurchaseControllerFactory;
import app.core.ResultIntentLauncher;
import app.core.SettingsResultCallback;
import app.core.SettingsTitleAction;
import app.core.SettingsTitleViewModel;
import app.core.SettingsTitleViewModelFactory;
import com.ixnevan.remotecontrolviewlib.fragment.SettingsFragment;

public final class SettingsActivity extends LifecycleTrackingActivity implements ResultIntentLauncher {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Built by SettingsTitleViewModelFactory for this activity. Its combinedData drives the title
     * in onCreate.
     */
    public final LazyValue2 settingsViewModel;
    /**
     * Produces the PostPurchaseController that onCreate attaches and onSaveInstanceState asks to
     * save its state.
     */
    public final LazyValue2 postPurchaseViewModel;
    public final ActivityResultLauncher resultLauncher;

    /**
     * The launcher is registered in the constructor because AndroidX requires
     * registerForActivityResult to be called before the activity reaches the started state.
     */
    public SettingsActivity() {
        SettingsTitleViewModelFactory settingsFactory = new SettingsTitleViewModelFactory(this);
        this.settingsViewModel = new LazyValue2(settingsFactory);

        PostPurchaseControllerFactory postPurchaseFactory = new PostPurchaseControllerFactory();
        this.postPurchaseViewModel = new LazyValue2(postPurchaseFactory);

        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        SettingsResultCallback callback = new SettingsResultCallback(this);
        this.resultLauncher = this.registerForActivityResult(contract, callback);
    }

    @Override
    public final void launchIntent(Intent intent) {
        this.resultLauncher.launch(intent, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        Toolbar toolbar = this.findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);

        ActionBar actionBarController = this.getSupportActionBar();
        if (actionBarController == null) {
            if (!new ComputerAlertsController(this).isAndroidTv()) {
                Logger3.error("ToolbarActivityDelegate", "Could not find action bar!");
                actionBarController = null;
            }
        }

        if (actionBarController != null) {
            actionBarController.setDisplayHomeAsUpEnabled(true);
        }

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and replacing it here would swap in a new instance.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main, new SettingsFragment(), null);
            transaction.commit();
        }

        SettingsTitleViewModel viewModel = (SettingsTitleViewModel) this.settingsViewModel.getValue();
        LiveData liveData = viewModel.combinedData;

        SettingsTitleAction observer = new SettingsTitleAction(this);
        // The observer follows this activity's lifecycle. Each combinedData value is passed
        // through FunctionObserver to SettingsTitleAction.
        liveData.observe(this, new FunctionObserver(observer));

        Object postPurchaseViewModelInstance = this.postPurchaseViewModel.getValue();
        PostPurchaseController postPurchase = (PostPurchaseController) postPurchaseViewModelInstance;

        View view = this.findViewById(R.id.post_purchase_compose_view);
        // getClass() throws if the layout has no post_purchase_compose_view, before the cast.
        view.getClass();
        ComposeView composeView = (ComposeView) view;
        // savedInstanceState is null on a fresh start. Otherwise it carries what saveState wrote
        // in onSaveInstanceState.
        postPurchase.attach(savedInstanceState, composeView);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Fails fast on a null intent. Beyond that, new intents get only the default handling.
        intent.getClass();
        super.onNewIntent(intent);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        Object postPurchaseViewModelInstance = this.postPurchaseViewModel.getValue();
        PostPurchaseController postPurchase = (PostPurchaseController) postPurchaseViewModelInstance;
        postPurchase.saveState(outState);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        if (item.getItemId() == android.R.id.home) {
            // Going through the dispatcher lets any registered back callback handle up navigation
            // the same way it handles back.
            this.getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
