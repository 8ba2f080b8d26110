/*
 * Holds the latest UI state for a composable slot: resolve publishes a new state under a mutex,
 * and renderContent draws it through the owner lambda. Nothing is drawn until a state has been
 * set.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;

public final class SuspendingStateHolder implements SuspendFunction2 {
    public final ComposableLambda owner;
    public final MutableState content;
    /**
     * Serialises the updates run by resolve, so concurrent calls replace content one at a time.
     */
    public final MutatorMutex stateBuffer;

    public SuspendingStateHolder(ComposableLambda owner) {
        this.owner = owner;
        this.stateBuffer = new MutatorMutex();
        this.content = CommonUtils.createMutableState(null);
    }

    @Override
    public final Object resolve(ChannelSource source, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        CloseableSignal uiState = new CloseableSignal(source);
        ContentUpdateBlock block = new ContentUpdateBlock(this, uiState, null, (byte) 2);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; otherwise the
        // update finished at once and the unit marker is returned.
        Object f = MutatorMutex.a(this.stateBuffer, block, continuation);
        if (f == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return f;
        }
        return SentinelMarker.INSTANCE;
    }

    public final void renderContent(Function0 lambda, Composer composer, int i) {
        composer.startRestartGroup(723898654);
        // Marks this instance as changed (32) or unchanged (16) in the flags the restart group
        // uses to decide whether it can skip.
        int i2 = i | (composer.changed(this) ? 32 : 16);
        if (((i2 & 19) != 18 || !composer.getSkipping())) {
            CloseableSignal uiState = (CloseableSignal) this.content.getValue();
            // With no state yet, the group is closed early and a restarter is registered so the
            // call runs again with the same arguments on recomposition.
            if (uiState == null) {
                ScopeUpdateScope s = composer.endRestartGroup();
                if (s != null) {
                    s.updateScope(new RenderContentRestarter(this, lambda, i, (byte) 0));
                }
                return;
            }
            this.owner.invoke(uiState, uiState.source, lambda, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope s2 = composer.endRestartGroup();
        if (s2 != null) {
            s2.updateScope(new RenderContentRestarter(this, lambda, i, (byte) 1));
        }
    }
}
