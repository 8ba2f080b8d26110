package com.ixnevan.remotecontrolviewlib.activity;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import app.core.CopyrightContent;

public final class CopyrightActivity extends ComponentActivity {
    public static int[] emptyIntArray = new int[0];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        CopyrightContent copyrightContent = new CopyrightContent(this, (byte) 0);
        // The null parent gives the content its own root composition, and passing true marks the
        // lambda as tracked so it can recompose.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1258792900, true, copyrightContent));
    }
}
