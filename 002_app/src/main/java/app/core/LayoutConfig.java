/*
 * Captures layout facts from an Android configuration at construction: landscape orientation, a
 * compact flag and the first locale's language. It also exposes a state flow made by mapping a
 * network validator's state through a mapper bound to this config. That flow starts from the
 * validator's current online value.
 */
package app.core;

import android.content.res.Configuration;

import java.util.Set;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class LayoutConfig {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean isCompact;
    public final boolean isLandscape;
    public final ScreenMetrics metrics;
    public final kotlinx.coroutines.flow.StateFlow stateFlow;
    public final String language;
    public final MutableSharedFlow eventChannel;

    /**
     * Checks only the height size class in landscape and only the width size class in portrait. It
     * returns false when that class's breakpoint is no greater than the breakpoint of class 0.
     */
    public final boolean hasVisibleArea() {
        boolean landscape = this.isLandscape;
        ScreenMetrics metrics = this.metrics;
        if (landscape) {
            int heightSizeClass = metrics.heightSizeClass;
            Set sizeClasses = ScreenMetrics.HEIGHT_SIZE_CLASSES;
            if (Float.compare(ScreenMetrics.heightBreakpoint(heightSizeClass), ScreenMetrics.heightBreakpoint(0)) <= 0) {
                return false;
            }
        } else {
            int widthSizeClass = metrics.widthSizeClass;
            Set sizeClasses = ScreenMetrics.WIDTH_SIZE_CLASSES;
            if (Float.compare(ScreenMetrics.widthForSize(widthSizeClass), ScreenMetrics.widthForSize(0)) <= 0) {
                return false;
            }
        }
        return true;
    }

    public LayoutConfig(Configuration config, kotlinx.coroutines.CoroutineScope scope, ScreenMetrics metrics,
                        NetworkValidator networkValidator) {
        this.scope = scope;
        this.metrics = metrics;
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
        this.isLandscape = config.orientation == 2;
        // Heights of 540dp or less count as compact, so a 540dp screen is compact and a 541dp
        // screen is not.
        this.isCompact = config.screenHeightDp <= 540;

        // With no replay and no extra buffer, an emitter suspends until a collector takes each
        // event.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        Flow state = networkValidator.state;
        StateMapper mapper = new StateMapper(this, null, (byte) 4);
        this.stateFlow = FlowKt.stateIn(FlowKt.map(state, mapper),
                scope,
                SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE),
                networkValidator.isOnline());

        String language = config.getLocales().get(0).getLanguage();
        this.language = language;
    }
}
