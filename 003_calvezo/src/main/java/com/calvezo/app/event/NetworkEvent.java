/*
 * Carries connectivity changes as immutable events, with the flag fixed at construction and read
 * through isConnected.
 */
package com.calvezo.app.event;

public abstract class NetworkEvent {

    /**
     * Represents network state changes event.
     */
    public static final class NetworkStateChanged extends NetworkEvent {

        // is network online
        private final boolean mConnected;

        public NetworkStateChanged(final boolean connected) {
            mConnected = connected;
        }

        /**
         * @return whether network is connected
         */
        public boolean isConnected() {
            return mConnected;
        }

    }

}
