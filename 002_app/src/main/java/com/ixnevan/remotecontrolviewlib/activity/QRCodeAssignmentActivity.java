/*
 * Shows the QR code assignment screen edge to edge. It reads a list of group ids from the
 * launching intent and passes it to QrAssignmentContent, which is set as the Compose content.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.core.LifecycleTrackingActivity;
import app.core.QrAssignmentContent;

public final class QRCodeAssignmentActivity extends LifecycleTrackingActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        List groupIds = null;
        if (intent != null) {
            groupIds = intent.getStringArrayListExtra("groupIds");
        }
        // Without a "groupIds" list extra, the single "groupId" extra is wrapped in a one-element
        // list. If that extra is also absent, the list is [null] rather than empty.
        if (groupIds == null) {
            String singleGroupId = null;
            if (intent != null) {
                singleGroupId = intent.getStringExtra("groupId");
            }
            groupIds = CollectionsKt.listOf(singleGroupId);
        }
        EdgeToEdge.enable(this);
        QrAssignmentContent content = new QrAssignmentContent(this, groupIds, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1800461120, true, content));
    }
}
