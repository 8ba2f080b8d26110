/*
 * Stand-in for Cling's Apache-HttpClient stream client settings (jUPnP has only a Jetty one).
 * Settings of the stand-in's JDK stream client (StreamClientImpl in this package): connect and
 * read timeouts, overridable by subclasses, on top of jUPnP's common stream client settings.
 */
package org.fourthline.cling.transport.impl.apache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.fourthline.cling.transport.spi.AbstractStreamClientConfiguration;

public class StreamClientConfigurationImpl extends AbstractStreamClientConfiguration {

    /** Runs the requests on a pool of its own (daemon threads, so it never holds the VM up). */
    public StreamClientConfigurationImpl() {
        this(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "cling-stream-client");
            thread.setDaemon(true);
            return thread;
        }));
    }

    public StreamClientConfigurationImpl(ExecutorService requestExecutorService) {
        super(requestExecutorService);
    }

    /** Seconds to wait for the TCP connection. */
    public int getConnectionTimeoutSeconds() {
        return 20;
    }

    /** Seconds to wait for the response once connected. */
    public int getDataReadTimeoutSeconds() {
        return 60;
    }
}
