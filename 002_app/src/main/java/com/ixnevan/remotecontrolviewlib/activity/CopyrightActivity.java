package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;

import app.core.ComposableLambda2;
import app.core.ComposeSetup;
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
        ComposeSetup.setContent(this, new ComposableLambda2(-1258792900, true, copyrightContent));
    }
}
