/*
 * Stand-in for Cling's SwitchableRouterImpl (not in jUPnP): jUPnP's router, whose transports can
 * already be switched off and on (disable/enable), with Cling's failure of a lock that is not
 * had within getLockTimeoutMillis() as its own exception.
 */
package org.fourthline.cling.transport;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import org.fourthline.cling.UpnpServiceConfiguration;
import org.fourthline.cling.protocol.ProtocolFactory;

public class SwitchableRouterImpl extends RouterImpl {

    public SwitchableRouterImpl(UpnpServiceConfiguration configuration, ProtocolFactory protocolFactory) {
        super(configuration, protocolFactory);
    }

    @Override
    protected void lock(Lock lock) throws RouterLockAcquisitionException {
        try {
            if (!lock.tryLock(getLockTimeoutMillis(), TimeUnit.MILLISECONDS)) {
                throw new RouterLockAcquisitionException(
                        "Router wasn't available exclusively after waiting " + getLockTimeoutMillis() + "ms");
            }
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new RouterLockAcquisitionException("Interrupted while waiting for the router lock");
        }
    }

    public static class RouterLockAcquisitionException extends RouterException {

        public RouterLockAcquisitionException(String message) {
            super(message);
        }
    }
}
