/*
 * Runs a lock screen. onCreate wires the reset and retry buttons and observes the view model's
 * promptActive LiveData, which updates the retry button, the reset button and the reset
 * description. It then starts authentication with a success action. The view model comes from a
 * LockViewModelProvider wrapped in LazyValue2 at construction, and it is read through getValue in
 * onCreate.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.ixnevan.teamviewer.market.mobile.R;

import app.core.FunctionObserver;
import app.core.LazyValue2;
import app.core.LifecycleTrackingActivity;
import app.core.LockPromptViewsAction;
import app.core.LockResetClickListener;
import app.core.LockRetryClickListener;
import app.core.LockScreenBackCallback;
import app.core.LockSuccessAction;
import app.core.LockViewModel;
import app.core.LockViewModelProvider;

public final class LockScreenActivity extends LifecycleTrackingActivity {
    public static final int DEFAULT_ID;
    public final LazyValue2 viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public LockScreenActivity() {
        LockViewModelProvider initializer = new LockViewModelProvider(this);
        // Only the wrapper is built here; its value is first read in onCreate.
        this.viewModel = new LazyValue2(initializer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_lockscreen);
        View resetLockButton = this.findViewById(R.id.reset_lock);
        resetLockButton.setOnClickListener(new LockResetClickListener(this));
        TextView resetDescription = this.findViewById(R.id.reset_description);
        View retryAuthButton = this.findViewById(R.id.retry_auth);
        retryAuthButton.setOnClickListener(new LockRetryClickListener(this));
        LazyValue2 lazyViewModel = this.viewModel;
        LiveData promptActive = ((LockViewModel) lazyViewModel.getValue()).promptActive;
        LockPromptViewsAction onPromptChanged = new LockPromptViewsAction(retryAuthButton, resetLockButton, resetDescription);
        // Bound to this activity's lifecycle, so prompt changes reach the views only while the
        // activity is started, and the observer is removed on destroy.
        promptActive.observe(this, new FunctionObserver(onPromptChanged));
        ((LockViewModel) lazyViewModel.getValue()).authenticate(this, new LockSuccessAction(this));
        // The back callback, tied to this lifecycle, is added only when no enabled callback is
        // registered yet.
        if (!this.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
            this.getOnBackPressedDispatcher().addCallback(this, new LockScreenBackCallback(this));
        }
    }
}
