/*
 * Part of the Cling stand-in: jUPnP's network address factory kept to the loopback interface and
 * 127.0.0.1, so every socket of the stack (HTTP, SSDP multicast and unicast) stays on this
 * machine.
 */
package org.fourthline.cling.android;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;

import org.fourthline.cling.transport.impl.NetworkAddressFactoryImpl;
import org.fourthline.cling.transport.spi.InitializationException;

public class LoopbackNetworkAddressFactory extends NetworkAddressFactoryImpl {

    public LoopbackNetworkAddressFactory(int streamListenPort, int multicastResponsePort)
            throws InitializationException {
        super(streamListenPort, multicastResponsePort);
    }

    @Override
    protected boolean isUsableNetworkInterface(NetworkInterface iface) throws Exception {
        return iface.isUp() && iface.isLoopback();
    }

    @Override
    protected boolean isUsableAddress(NetworkInterface networkInterface, InetAddress address) {
        return address instanceof Inet4Address && address.isLoopbackAddress()
                && "127.0.0.1".equals(address.getHostAddress());
    }
}
