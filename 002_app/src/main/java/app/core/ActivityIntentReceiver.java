package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands each broadcast to its target's onNewIntent (PilotSessionActivity's headset watch). The role
 * of the R8-merged MultiActionReceiver kind 1 (its no-argument form), written beside it with the
 * same body; target must be set before a broadcast arrives.
 */
public final class ActivityIntentReceiver extends BroadcastReceiver {
    public Object target;

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        ((ActivityIntentListener) this.target).onNewIntent(intent);
    }
}
