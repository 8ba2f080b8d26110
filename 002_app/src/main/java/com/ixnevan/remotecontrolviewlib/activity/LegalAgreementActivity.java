/*
 * Shows the legal agreement screen as Compose content, with back presses handled by its own
 * callback, which is registered before the content is set.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import app.core.LegalAgreementScreenContent;
import app.core.LegalAgreementBackCallback;
import app.core.LifecycleTrackingActivity;

public final class LegalAgreementActivity extends LifecycleTrackingActivity {
    public static final int DEFAULT_ID;
    public final LegalAgreementBackCallback onBackPressedCallback = new LegalAgreementBackCallback(this);

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        this.getOnBackPressedDispatcher().addCallback(this, this.onBackPressedCallback);
        LegalAgreementScreenContent content = new LegalAgreementScreenContent(this);
        // The content object is wrapped as a tracked composable lambda with a fixed key and set as
        // the root content, with no parent composition.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1619135616, true, content));
    }
}
