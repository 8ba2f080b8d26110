/*
 * Converts connectivity broadcasts into a NetworkStateChanged event carrying whether a connection
 * exists.
 */
package com.calvezo.player.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.calvezo.player.BroadcastReceiverProxy;
import com.calvezo.player.receiver.event.ReceiverEvent;

public final class NetworkReceiver extends BroadcastReceiverProxy {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ((context != null) && (intent != null)) {
            // The connected flag is the inverse of EXTRA_NO_CONNECTIVITY. A broadcast without the
            // extra therefore reports connected.
            fireEvent(context, new ReceiverEvent.NetworkStateChanged(
                    !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false))
            );
        }
    }

}
