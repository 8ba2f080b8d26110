/*
 * Adapts a MutexStateHolder to Kotlin's Function0, so a caller that holds only a no-argument
 * callback can release the holder's lock. The holder is fixed at construction, but its current
 * StateLock is looked up on every invoke. Whichever lock is current at call time is the one
 * released.
 */
package app.core;

import com.ixnevan.remotecontrolviewlib.activity.OnBoardingActivity;

import kotlin.jvm.functions.Function0;

/**
 * Every kind does the same thing: it releases the holder's current state lock, if there is one,
 * and returns the kotlin.Unit result. The kind byte only tells the instances apart.
 */
public final class CallbackDispatcher implements Function0 {
    /**
     * Selects a branch in invoke. Any value outside 0 to 6, negatives included, falls to the
     * default branch, which behaves the same way.
     */
    public final byte kind;
    /**
     * Queried afresh on every invoke and never cached, so a lock swapped in after construction is
     * still the one unlocked.
     */
    public final MutexStateHolder state;

    public CallbackDispatcher(MutexStateHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Unit is the value a Function0 used as a void callback must hand back.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutexStateHolder state = this.state;
        switch (kind) {
            case 0:
                // A null current state means there is no lock to release, so nothing is unlocked
                // and Unit is still returned.
                StateLock currentState = state.getCurrentState();
                if (currentState != null) {
                    currentState.unlock();
                }
                return unit;
            case 1:
                StateLock currentState2 = state.getCurrentState();
                if (currentState2 != null) {
                    currentState2.unlock();
                }
                return unit;
            case 2:
                int i = OnBoardingActivity.DEFAULT_VALUE;
                StateLock currentState3 = state.getCurrentState();
                if (currentState3 != null) {
                    currentState3.unlock();
                }
                return unit;
            case 3:
                StateLock currentState4 = state.getCurrentState();
                if (currentState4 != null) {
                    currentState4.unlock();
                }
                return unit;
            case 4:
                StateLock currentState5 = state.getCurrentState();
                if (currentState5 != null) {
                    currentState5.unlock();
                }
                return unit;
            case 5:
                StateLock currentState6 = state.getCurrentState();
                if (currentState6 != null) {
                    currentState6.unlock();
                }
                return unit;
            case 6:
                StateLock currentState7 = state.getCurrentState();
                if (currentState7 != null) {
                    currentState7.unlock();
                }
                return unit;
            default:
                StateLock currentState8 = state.getCurrentState();
                if (currentState8 != null) {
                    currentState8.unlock();
                }
                return unit;
        }
    }
}
