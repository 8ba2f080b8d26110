package com.ixnevan.remotecontrolviewlib.activity;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.os.Bundle;

import app.core.CopyrightContent;
import app.core.EdgeToEdgeStyler;
import app.core.PurchaseHolder;

public final class CopyrightActivity extends PurchaseHolder {
    public static int[] emptyIntArray = new int[0];

    @Override
    public final void onCreate(Bundle bundle) {
        // System bar styling is applied before super.onCreate, so it is in place before the base
        // class and the content set below.
        EdgeToEdgeStyler.applySystemBarStyle(this);
        super.onCreate(bundle);
        CopyrightContent copyrightContent = new CopyrightContent(this, (byte) 0);
        ComponentActivityKt.setContent(this, null, ComposableLambdaKt.composableLambdaInstance(-1258792900, true, copyrightContent));
    }
}
