package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.ixnevan.teamviewer.market.mobile.R;

import app.core.BackPressedHandler;
import app.core.LazyValue;
import app.core.LifecycleTrackingActivity;
import app.core.LockClickListener;
import app.core.LockScreenLambda;
import app.core.LockViewModel;
import app.core.ObserverAdapter;
import app.core.ViewsLambda;

/**
 * Lock screen that starts authentication when created. It shows the retry or reset controls
 * depending on whether an authentication prompt is active.
 */
public final class LockScreenActivity extends LifecycleTrackingActivity {
    public static final int DEFAULT_ID;
    public final LazyValue viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public LockScreenActivity() {
        LockScreenLambda initializer = new LockScreenLambda(this, (byte) 1);
        // The view model is created lazily on first getValue and reused afterwards.
        this.viewModel = new LazyValue(initializer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_lockscreen);
        View resetLockButton = (Button) this.findViewById(R.id.reset_lock);
        resetLockButton.setOnClickListener(new LockClickListener(this, (byte) 0));
        TextView resetDescription = (TextView) this.findViewById(R.id.reset_description);
        View retryAuthButton = (Button) this.findViewById(R.id.retry_auth);
        retryAuthButton.setOnClickListener(new LockClickListener(this, (byte) 1));
        LazyValue lazyViewModel = this.viewModel;
        LiveData promptActive = ((LockViewModel) lazyViewModel.getValue()).promptActive;
        ViewsLambda onPromptChanged = new ViewsLambda(retryAuthButton, resetLockButton, resetDescription, (byte) 29);
        // Observed with this activity as owner, so button and description visibility follow the
        // prompt state only while the activity is active.
        promptActive.observe(this, new ObserverAdapter(onPromptChanged, (byte) 4));
        ((LockViewModel) lazyViewModel.getValue()).authenticate(this, new LockScreenLambda(this, (byte) 0));
        // Adds the back handler only when none is registered yet.
        if (!this.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            this.getOnBackPressedDispatcher().addCallback(this, new BackPressedHandler((byte) 6, this, false));
        }
    }
}
