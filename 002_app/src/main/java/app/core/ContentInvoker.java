/*
 * Function2 that composes one of two screens from a stored state holder and modifier: kind 0 calls
 * UiHelpers2.errorContent, and any other kind calls UiUtils2.PlaceholderScreen. invoke receives
 * the composer and an integer that is unboxed but not used; the changed flags passed on are always
 * updateChangedFlags(7).
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentInvoker implements Function2 {
    public final byte kind;
    public final MutexStateHolder state;
    public final Modifier modifier;

    /**
     * The int parameter is not stored.
     */
    public ContentInvoker(MutexStateHolder mutexStateHolder, Modifier modifier4, int i, byte b) {
        this.kind = b;
        this.state = mutexStateHolder;
        this.modifier = modifier4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpers2.errorContent(this.state, this.modifier, composer, JobCancellationException2.updateChangedFlags(7));
                return SentinelMarker.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UiUtils2.PlaceholderScreen(this.state, this.modifier, composer2, JobCancellationException2.updateChangedFlags(7));
                return SentinelMarker.INSTANCE;
        }
    }
}
