/*
 * Confirms a conditional access decision to the user and forwards it for processing. onCreate
 * reads the session ID and an ApprovalResult from the intent, then starts
 * ConditionalAccessAuthenticationService with the matching ConditionalAccessResponse. It then
 * shows an approved or denied Compose message, and any invalid input just finishes the activity.
 * Lifecycle changes are reported to ActivityTracker, and the start handler schedules the screen to
 * close.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import com.ixnevan.remotecontrolviewlib.service.ConditionalAccessAuthenticationService;
import com.ixnevan.teamviewer.market.mobile.R;

import java.io.Serializable;

import app.core.ActivityTracker;
import app.core.ApprovalResult;
import app.core.ColoredIconWithLabelKt;
import app.core.ConditionalAccessFeedbackTimer;
import app.core.ConditionalAccessLambda;
import app.core.ConditionalAccessResponse;
import app.core.DisplayCutoutHelper;
import app.core.Logger3;

public final class ConditionalAccessAuthenticationResponseFeedbackActivity extends ComponentActivity {
    public static final int defaultCode = 0;

    /**
     * Compose restartable function for the approved message: bit 0 of $changed forces drawing even
     * while the composer is skipping, and otherwise unchanged content is skipped.
     */
    public final void showApprovedFeedback(int $changed, Composer $composer) {
        $composer.startRestartGroup(-12245519);
        int $dirty = $changed & 1;
        if (($dirty != 0 || !$composer.getSkipping())) {
            ColoredIconWithLabelKt.ColoredIconWithLabel(R.color.conditional_access_authentication_feedback_approved, R.drawable.ic_round_check_circle_outline, R.string.conditional_access_authentication_feedback_approved, null, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // When the returned scope is present, it gets a ConditionalAccessLambda built from this
        // activity and $changed, which lets Compose rerun this group on its own.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConditionalAccessLambda(this, $changed, (byte) 2));
        }
    }

    /**
     * Follows the same pattern as showApprovedFeedback, with the denied colour, icon and text, and
     * with its own group key and lambda selector.
     */
    public final void showDeniedFeedback(int $changed, Composer $composer) {
        $composer.startRestartGroup(1841345165);
        int $dirty = $changed & 1;
        if (($dirty != 0 || !$composer.getSkipping())) {
            ColoredIconWithLabelKt.ColoredIconWithLabel(R.color.conditional_access_authentication_feedback_denied, R.drawable.ic_round_close_circle_outline, R.string.conditional_access_authentication_feedback_denied, null, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConditionalAccessLambda(this, $changed, (byte) 3));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Serializable serializedResult;
        // Window layout flags are added before super.onCreate so the content is laid out across
        // the full screen without the usual bounds.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Short-edge cutout mode is only available from Android P.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutoutHelper.enableShortEdgesCutout(getWindow().getAttributes());
        }
        super.onCreate(savedInstanceState);
        long sessionId = getIntent().getLongExtra("SESSION_ID", 0L);
        // 0 is the default for a missing extra, so it is treated as no session and the screen
        // closes.
        if (sessionId == 0) {
            Logger3.warn("ConditionalAccessAuthenticationResponseFeedbackActivity", "Invalid session Id");
            finish();
            return;
        }
        Intent intent = getIntent();
        // From Android 14 the typed lookup is used; older versions read the extra untyped and turn
        // anything that is not an ApprovalResult into null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            serializedResult = intent.getSerializableExtra("RESPONSE", ApprovalResult.class);
        } else {
            Serializable untypedResult = intent.getSerializableExtra("RESPONSE");
            serializedResult = untypedResult instanceof ApprovalResult ? untypedResult : null;
        }
        ApprovalResult result = (ApprovalResult) serializedResult;
        // Each accepted result is translated into the service's ConditionalAccessResponse before
        // the feedback content is set.
        if (result == ApprovalResult.APPROVED) {
            Intent serviceIntent = new Intent(this, ConditionalAccessAuthenticationService.class);
            serviceIntent.putExtra("SESSION_ID", sessionId);
            serviceIntent.putExtra("RESPONSE", ConditionalAccessResponse.APPROVED);
            startService(serviceIntent);
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1116912398, true, new ConditionalAccessLambda(this, (byte) 0)));
            return;
        }
        if (result == ApprovalResult.DENIED) {
            Intent serviceIntent = new Intent(this, ConditionalAccessAuthenticationService.class);
            serviceIntent.putExtra("SESSION_ID", sessionId);
            serviceIntent.putExtra("RESPONSE", ConditionalAccessResponse.DENIED);
            startService(serviceIntent);
            ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(42488411, true, new ConditionalAccessLambda(this, (byte) 1)));
            return;
        }
        // A null or unrecognised result is logged, and the screen closes without contacting the
        // service.
        Logger3.warn("ConditionalAccessAuthenticationResponseFeedbackActivity", "Invalid response");
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityTracker.getInstance().onActivityResumed(this);
    }

    /**
     * Start, resume and stop are each reported to the ActivityTracker after the superclass call; on
     * start the screen also begins its one-second close timer.
     */
    @Override
    public final void onStart() {
        super.onStart();
        ActivityTracker.getInstance().onActivityStarted(this);
        ConditionalAccessFeedbackTimer.closeAfterDelay(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        ActivityTracker.getInstance().onActivityStopped(this);
    }
}
