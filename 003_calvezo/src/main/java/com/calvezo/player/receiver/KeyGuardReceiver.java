/*
 * Tells the players of an activity that the user unlocked the screen (USER_PRESENT).
 */
package com.calvezo.player.receiver;

import android.content.Context;
import android.content.Intent;

import com.calvezo.player.BroadcastReceiverProxy;
import com.calvezo.player.receiver.event.ReceiverEvent;

public final class KeyGuardReceiver extends BroadcastReceiverProxy {

    public KeyGuardReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null && intent != null && Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            fireEvent(context, new ReceiverEvent.KeyGuardGone());
        }
    }
}
