/*
 * Observer whose kind picks one of three reactions for BillingHolder's resolution data. Kind 0
 * receives a resolution list and any other kind a scaling factor; each pulls the other value from
 * its view model and calls applyResolutions only when both are usable, so whichever arrives last
 * triggers the update. Kind 1 clears pendingResolution once the reported resolution matches it.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.ixnevan.remotecontrollib.swig.IRemoteScreenInformationViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IChangeResolutionViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.ListOfResolutions;
import com.ixnevan.remotecontrolviewmodellib.swig.Resolution;

import java.util.List;

public final class ResolutionObserver implements Observer {
    public final byte kind;
    public final BillingHolder holder;

    public ResolutionObserver(BillingHolder billingHolder, byte kind) {
        this.kind = kind;
        this.holder = billingHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        byte kind = this.kind;
        BillingHolder billingHolder = this.holder;
        switch (kind) {
            case 0:
                List list = (List) obj;
                list.getClass();
                // An empty list is ignored without reading the factor.
                if (!list.isEmpty()) {
                    Float scalingFactor = (Float) ((IRemoteScreenInformationViewModel) billingHolder.screenInfoViewModel).getServerScalingFactor().getValue();
                    // abs(x) <= Float.MAX_VALUE rejects infinity and NaN, so only finite positive
                    // factors pass; e.g. 2.0 applies, while 0.0 or NaN is skipped.
                    if (scalingFactor != null && Math.abs(scalingFactor.floatValue()) <= Float.MAX_VALUE && scalingFactor.floatValue() > 0.0f) {
                        billingHolder.applyResolutions(list, scalingFactor.floatValue());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Resolution resolution = (Resolution) obj;
                resolution.getClass();
                // A different resolution leaves the pending one in place.
                if (resolution.equals((Resolution) billingHolder.pendingResolution)) {
                    billingHolder.pendingResolution = null;
                    return;
                }
                return;
            default:
                float floatValue = ((Float) obj).floatValue();
                if (Math.abs(floatValue) <= Float.MAX_VALUE && floatValue > 0.0f) {
                    ListOfResolutions listOfResolutions = (ListOfResolutions) ((IChangeResolutionViewModel) billingHolder.resolutionViewModel).getAllResolutions().getValue();
                    // The native isEmpty call keeps an empty or not yet published list from being
                    // applied.
                    if (listOfResolutions != null && !IChangeResolutionViewModelSWIGJNI.ListOfResolutions_isEmpty(listOfResolutions.nativePointer, listOfResolutions)) {
                        billingHolder.applyResolutions(listOfResolutions, floatValue);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
