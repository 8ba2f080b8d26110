/*
 * Stand-in for Cling's SubscriptionCallback (Cling is not served on Maven Central). It is jUPnP's
 * callback, relocated into this jar as JupnpSubscriptionCallback, but it ends a local subscription
 * outside the callback's lock. A local event holds the subscription's lock and then takes the
 * callback's; jUPnP's end() takes them the other way round, so a player page closing while its
 * renderer fires an event deadlocked the two threads.
 */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.gena.LocalGENASubscription;
import org.fourthline.cling.model.meta.Service;

public abstract class SubscriptionCallback extends JupnpSubscriptionCallback {

    protected SubscriptionCallback(Service service, int requestedDurationSeconds) {
        super(service, requestedDurationSeconds);
    }

    @Override
    public void end() {
        GENASubscription subscription = getSubscription();
        if (!(subscription instanceof LocalGENASubscription)) {
            super.end();
            return;
        }
        // the order an event takes: the subscription's lock, then (getSubscription) the callback's
        synchronized (subscription) {
            if (getSubscription() == subscription) { // not ended meanwhile
                getControlPoint().getRegistry().removeLocalSubscription((LocalGENASubscription) subscription);
                ((LocalGENASubscription) subscription).end(null); // no reason: on the control point's request
            }
        }
    }
}
