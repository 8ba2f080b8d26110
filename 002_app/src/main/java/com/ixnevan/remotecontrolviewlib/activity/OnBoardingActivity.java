/*
 * Shows the onboarding screen through Compose. After base setup it registers an
 * OnBoardingBackCallback for back presses, then sets an OnBoardingScreenContent built with this
 * activity as the composable content.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import app.core.OnBoardingScreenContent;
import app.core.LifecycleTrackingActivity;
import app.core.OnBoardingBackCallback;

public final class OnBoardingActivity extends LifecycleTrackingActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBoardingBackCallback(this));
        OnBoardingScreenContent dispatcher = new OnBoardingScreenContent(this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1680365760, true, dispatcher));
    }
}
