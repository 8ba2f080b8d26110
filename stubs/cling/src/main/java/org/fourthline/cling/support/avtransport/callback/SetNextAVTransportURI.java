/*
 * Stand-in for the SetNextAVTransportURI callback the callers expect in Cling's support library
 * (neither Cling nor jUPnP has it): invokes the AVTransport action SetNextAVTransportURI
 * (instance 0) with NextURI and NextURIMetaData, the track a renderer plays after the current one.
 */
package org.fourthline.cling.support.avtransport.callback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;

public abstract class SetNextAVTransportURI extends ActionCallback {

    private static final Logger log = LoggerFactory.getLogger(SetNextAVTransportURI.class);

    public SetNextAVTransportURI(Service service, String uri, String metadata) {
        super(new ActionInvocation(service.getAction("SetNextAVTransportURI")));
        getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
        getActionInvocation().setInput("NextURI", uri);
        getActionInvocation().setInput("NextURIMetaData", metadata);
    }

    @Override
    public void success(ActionInvocation invocation) {
        log.debug("SetNextAVTransportURI successful");
    }
}
