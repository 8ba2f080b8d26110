/*
 * Keeps the set of currently available networks from connectivity callbacks and reports
 * connectivity to a ConnectionController. Every onAvailable call marks the controller connected.
 * onLost marks it disconnected only when no tracked network remains.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback
{

    public final ConnectionController listener;
    /**
     * As a set, it counts a network reported twice only once. For example, with Wi-Fi and cellular
     * both available, losing Wi-Fi still reports connected.
     */
    public final LinkedHashSet networks = new LinkedHashSet();

    public NetworkAvailabilityCallback(ConnectionController connectioncontroller)
    {
        listener = connectioncontroller;
    }

    @Override
    public final void onAvailable(Network network)
    {
        network.getClass();
        networks.add(network);
        ConnectionController connectioncontroller = listener;
        connectioncontroller.getClass();
        connectioncontroller.setConnected(Boolean.valueOf(true));
    }

    @Override
    public final void onLost(Network network)
    {
        network.getClass();
        Collection collection = networks;
        collection.remove(network);
        ConnectionController connectioncontroller = listener;
        connectioncontroller.getClass();
        connectioncontroller.setConnected(Boolean.valueOf(!collection.isEmpty()));
    }
}
