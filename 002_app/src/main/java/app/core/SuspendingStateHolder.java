package app.core;

import kotlin.jvm.functions.Function0;

public final class SuspendingStateHolder implements SuspendFunction2 {
    public final ComposableLambda2 owner;
    public final MutableState content;
    public final MutatorMutex stateBuffer;

    public SuspendingStateHolder(ComposableLambda2 owner) {
        this.owner = owner;
        this.stateBuffer = new MutatorMutex();
        // content starts out null, and renderContent invokes owner only after a value has been
        // stored.
        this.content = CommonUtils.createMutableState(null);
    }

    @Override
    public final Object resolve(ChannelSource source, SuspendLambda2 continuation) {
        CloseableSignal uiState = new CloseableSignal(source);
        ContentUpdateBlock block = new ContentUpdateBlock(this, uiState, null, (byte) 2);
        Object f = MutatorMutex.a(this.stateBuffer, block, continuation);
        // A suspended mutex call must hand its suspension marker back unchanged so the coroutine
        // can resume later. Otherwise the result is SentinelMarker.INSTANCE.
        if (f == SuspendState2.COROUTINE_SUSPENDED) {
            return f;
        }
        return SentinelMarker.INSTANCE;
    }

    public final void renderContent(Function0 lambda, Composer composer, int i) {
        composer.Y(723898654);
        int i2 = i | (composer.f(this) ? 32 : 16);
        if (composer.N(i2 & 1, (i2 & 19) != 18)) {
            CloseableSignal uiState = (CloseableSignal) this.content.getValue();
            // With no state yet, this returns without invoking owner. Before returning it stores a
            // RenderContentRestarter holding the same lambda and flags.
            if (uiState == null) {
                RecomposeScope s = composer.r();
                if (s != null) {
                    s.d = new RenderContentRestarter(this, lambda, i, (byte) 0);
                }
                return;
            }
            this.owner.invoke(uiState, uiState.source, lambda, composer, 384);
        } else {
            composer.Q();
        }
        RecomposeScope s2 = composer.r();
        if (s2 != null) {
            s2.d = new RenderContentRestarter(this, lambda, i, (byte) 1);
        }
    }
}
