/*
 * Stand-in for Cling's AndroidUpnpServiceConfiguration (jUPnP has no android package). jUPnP's
 * default configuration with the transports this machine runs: the JDK HTTP server and client
 * of the stand-in, and network addresses limited to the loopback interface (127.0.0.1), so the
 * stack only ever talks to this machine. The Wi-Fi manager the callers pass is kept; it picks
 * no address here.
 */
package org.fourthline.cling.android;

import android.net.wifi.WifiManager;

import org.fourthline.cling.DefaultUpnpServiceConfiguration;
import org.fourthline.cling.transport.impl.StreamServerConfigurationImpl;
import org.fourthline.cling.transport.impl.StreamServerImpl;
import org.fourthline.cling.transport.impl.apache.StreamClientConfigurationImpl;
import org.fourthline.cling.transport.impl.apache.StreamClientImpl;
import org.fourthline.cling.transport.spi.NetworkAddressFactory;
import org.fourthline.cling.transport.spi.StreamClient;
import org.fourthline.cling.transport.spi.StreamServer;

public class AndroidUpnpServiceConfiguration extends DefaultUpnpServiceConfiguration {

    protected final WifiManager wifiManager;

    public AndroidUpnpServiceConfiguration(WifiManager wifiManager) {
        // random free ports; no check that refuses an Android runtime (Robolectric looks like one)
        super(0, 0, false);
        this.wifiManager = wifiManager;
    }

    @Override
    protected NetworkAddressFactory createNetworkAddressFactory(int streamListenPort, int multicastResponsePort) {
        return new LoopbackNetworkAddressFactory(streamListenPort, multicastResponsePort);
    }

    @Override
    public StreamClient createStreamClient() {
        return new StreamClientImpl(new StreamClientConfigurationImpl(getSyncProtocolExecutorService()));
    }

    @Override
    public StreamServer createStreamServer(NetworkAddressFactory networkAddressFactory) {
        return new StreamServerImpl(
                new StreamServerConfigurationImpl(networkAddressFactory.getStreamListenPort()));
    }
}
