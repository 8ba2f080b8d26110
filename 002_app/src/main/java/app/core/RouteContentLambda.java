/*
 * Callback that re-invokes one of three composable functions with saved arguments when called with
 * a Composer. kind picks the target: 0 DevicesScreenKt.deviceEffect, 1
 * SessionUiHelpers.ServiceQueueContent, and any other value Preconditions2.content. Each branch
 * casts the four stored objects to the types its target expects and returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

public final class RouteContentLambda implements TwoArgCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean fifth;
    public final int sixth;
    public final byte kind;

    /**
     * Builds the kind 0 variant. Its objects are read back in invoke as SessionContext,
     * ParcelableValue, Long and String.
     */
    public RouteContentLambda(SessionContext first, ParcelableValue second, Long third, boolean fifth, String fourth, int sixth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    /**
     * Builds any variant from kind. The four objects must have the types that kind's branch casts
     * them to, or invoke throws ClassCastException.
     */
    public RouteContentLambda(boolean flag, Object first, Object second, Object third, Object fourth, int sixth, byte kind) {
        this.kind = kind;
        this.fifth = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    @Override // app.core.TwoArgCallback
    public final Object invoke(Object firstArg, Object secondArg) {
        SentinelMarker marker = SentinelMarker.INSTANCE;
        Composer composer = (Composer) firstArg;
        switch (kind) {
            case 0: {
                SessionContext first = (SessionContext) this.first;
                ParcelableValue second = (ParcelableValue) this.second;
                Long third = (Long) this.third;
                String fourth = (String) this.fourth;
                ((Integer) secondArg).intValue();
                // sixth | 1 sets the low bit of the saved flags before updateChangedFlags, so for
                // example 6 becomes 7.
                DevicesScreenKt.deviceEffect(first, second, third, fifth, fourth, composer, RecomposeScopeImplKt.updateChangedFlags(sixth | 1));
                return marker;
            }
            case 1: {
                SupportSessionCallbacks first = (SupportSessionCallbacks) this.first;
                SupportSessionUiState second = (SupportSessionUiState) this.second;
                Modifier third = (Modifier) this.third;
                SupportSession fourth = (SupportSession) this.fourth;
                ((Integer) secondArg).getClass();
                SessionUiHelpers.ServiceQueueContent(fifth, first, second, third, fourth, composer, RecomposeScopeImplKt.updateChangedFlags(sixth | 1));
                return marker;
            }
            default: {
                ComposableLambda first = (ComposableLambda) this.first;
                Modifier second = (Modifier) this.second;
                LottieCompositionData third = (LottieCompositionData) this.third;
                ScrollConsumer fourth = (ScrollConsumer) this.fourth;
                ((Integer) secondArg).getClass();
                Preconditions2.content(fifth, first, second, third, fourth, composer, RecomposeScopeImplKt.updateChangedFlags(sixth | 1));
                return marker;
            }
        }
    }
}
