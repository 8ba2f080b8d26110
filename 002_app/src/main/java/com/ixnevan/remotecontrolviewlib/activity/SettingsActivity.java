package com.ixnevan.remotecontrolviewlib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LiveData;

import com.ixnevan.teamviewer.market.mobile.R;

import io.sentry.android.core.h2;

import androidx.appcompat.app.ActionBar;
import app.core.ActionHandler2;
import androidx.fragment.app.FragmentManager;
import app.core.ActivityLauncher;
import app.core.ComputerAlertsController;
import app.core.DispatchCallable;
import androidx.fragment.app.FragmentTransaction;
import app.core.IntentLauncher;
import app.core.LazyValue2;
import app.core.LifecycleTrackingActivity;
import app.core.Logger3;
import app.core.ObserverAdapter;
import app.core.PostPurchaseController;
import app.core.ResultContract;
import app.core.SessionTask;
import app.core.SettingsFragment;
import app.core.SettingsTitleViewModel;

public final class SettingsActivity extends LifecycleTrackingActivity implements IntentLauncher {
    public static final int DEFAULT_VALUE = 0;
    public final LazyValue2 settingsViewModel;
    public final LazyValue2 postPurchaseViewModel;
    public final ActivityLauncher resultLauncher;

    /**
     * Both view models are created lazily on the first getValue. The result launcher is registered
     * in the constructor because result registration must happen before the activity starts.
     */
    public SettingsActivity() {
        DispatchCallable settingsFactory = new DispatchCallable(this, (byte) 20);
        this.settingsViewModel = new LazyValue2(settingsFactory);

        SessionTask postPurchaseFactory = new SessionTask((byte) 9);
        this.postPurchaseViewModel = new LazyValue2(postPurchaseFactory);

        ResultContract contract = new ResultContract((byte) 3);
        h2 callback = new h2(this, (byte) 7);
        ActivityLauncher launcher = (ActivityLauncher) this.registerForResult(callback, contract);
        this.resultLauncher = launcher;
    }

    @Override
    public final void launchIntent(Intent intent) {
        this.resultLauncher.launch(intent, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);

        View toolbarView = this.findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) toolbarView;
        this.setSupportActionBar(toolbar);

        ActionBar actionBarController = this.getSupportActionBar();
        if (actionBarController == null) {
            boolean hasActionBar = new ComputerAlertsController(this).isAndroidTv();
            if (!hasActionBar) {
                Logger3.error("ToolbarActivityDelegate", "Could not find action bar!");
                actionBarController = null;
            }
        }

        if (actionBarController != null) {
            actionBarController.setDisplayHomeAsUpEnabled(true);
        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            FragmentManager component = this.getSupportFragmentManager();
            FragmentTransaction fragmentManager = component.beginTransaction();
            fragmentManager.replace(R.id.main, new SettingsFragment(), null);
            fragmentManager.commit();
        }

        // Title data is observed with this activity as lifecycle owner.
        Object settingsViewModelInstance = this.settingsViewModel.getValue();
        SettingsTitleViewModel viewModel = (SettingsTitleViewModel) settingsViewModelInstance;
        LiveData liveData = viewModel.combinedData;

        ActionHandler2 observer = new ActionHandler2(this, (byte) 11);
        liveData.observe(this, new ObserverAdapter(observer, (byte) 9));

        Object postPurchaseViewModelInstance = this.postPurchaseViewModel.getValue();
        PostPurchaseController postPurchase = (PostPurchaseController) postPurchaseViewModelInstance;

        View view = this.findViewById(R.id.post_purchase_compose_view);
        // getClass fails fast if the layout lacks post_purchase_compose_view.
        view.getClass();
        ComposeView composeView = (ComposeView) view;
        // Receives the saved state so post-purchase UI state written by saveState in
        // onSaveInstanceState is restored after recreation.
        postPurchase.attach(savedInstanceState, composeView);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);
        // Paired with attach in onCreate, which reads this state back.
        Object postPurchaseViewModelInstance = this.postPurchaseViewModel.getValue();
        PostPurchaseController postPurchase = (PostPurchaseController) postPurchaseViewModelInstance;
        postPurchase.saveState(outState);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // 16908332 is android.R.id.home
        if (item.getItemId() == 16908332) {
            this.getOnBackPressedDispatcher().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
