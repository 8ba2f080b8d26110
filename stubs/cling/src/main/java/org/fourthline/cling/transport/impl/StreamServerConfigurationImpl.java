/*
 * Part of the Cling stand-in: settings of its HTTP server (StreamServerImpl), the port to listen
 * on (0: any free port).
 */
package org.fourthline.cling.transport.impl;

import org.fourthline.cling.transport.spi.StreamServerConfiguration;

public class StreamServerConfigurationImpl implements StreamServerConfiguration {

    private final int listenPort;

    public StreamServerConfigurationImpl(int listenPort) {
        this.listenPort = listenPort;
    }

    @Override
    public int getListenPort() {
        return listenPort;
    }
}
