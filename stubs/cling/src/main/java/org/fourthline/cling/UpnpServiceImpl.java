/*
 * Stand-in for Cling's UpnpServiceImpl (Cling is not served on Maven Central). It is jUPnP's
 * service, relocated into this jar as JupnpUpnpServiceImpl, started at once: jUPnP waits for an
 * explicit startup(), while the callers expect a stack that runs as soon as it is constructed.
 */
package org.fourthline.cling;

public class UpnpServiceImpl extends JupnpUpnpServiceImpl {

    public UpnpServiceImpl(UpnpServiceConfiguration configuration) {
        super(configuration);
        startup();
    }
}
