/*
 * Adapts the two feedback composables of ConditionalAccessAuthenticationResponseFeedbackActivity
 * to Compose's (Composer, Integer) function shape. Kind picks the screen and how it is called.
 * Kinds 0 and 1 act as content lambdas: they skip when the low two bits of changed equal 2 and the
 * composer is skipping. Otherwise they call showApprovedFeedback or showDeniedFeedback with flags
 * 0. Kind 2 and every other kind always make the same calls with updateChangedFlags(1), using the
 * incoming value only for a null check.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixnevan.remotecontrolviewlib.activity.ConditionalAccessAuthenticationResponseFeedbackActivity;

public final class ConditionalAccessLambda implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    public final ConditionalAccessAuthenticationResponseFeedbackActivity activity;

    /**
     * The extra argument is not stored; both constructors keep only the activity and kind.
     */
    public ConditionalAccessLambda(ConditionalAccessAuthenticationResponseFeedbackActivity activity, int extra, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public ConditionalAccessLambda(ConditionalAccessAuthenticationResponseFeedbackActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        byte kind = this.kind;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        ConditionalAccessAuthenticationResponseFeedbackActivity activity = this.activity;
        Composer composer = (Composer) value1;
        Integer changed = (Integer) value2;
        switch (kind) {
            case 0: {
                int intValue = changed;
                int code = ConditionalAccessAuthenticationResponseFeedbackActivity.defaultCode;
                // For example, changed 2 with a skipping composer jumps to the group end, while
                // changed 0 or 1 always draws the approved feedback.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    activity.showApprovedFeedback(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
            case 1: {
                int intValue = changed;
                int code = ConditionalAccessAuthenticationResponseFeedbackActivity.defaultCode;
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    activity.showDeniedFeedback(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
            case 2: {
                changed.getClass();
                int code = ConditionalAccessAuthenticationResponseFeedbackActivity.defaultCode;
                // Here there is no skip test: getClass above throws NullPointerException on a null
                // changed value, and the call always happens.
                activity.showApprovedFeedback(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return marker;
            }
            default: {
                changed.getClass();
                int code = ConditionalAccessAuthenticationResponseFeedbackActivity.defaultCode;
                activity.showDeniedFeedback(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return marker;
            }
        }
    }
}
