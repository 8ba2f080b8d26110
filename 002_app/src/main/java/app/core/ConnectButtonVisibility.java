/*
 * Updates one button container of a managed-device row each time it is invoked. Parameter order
 * picks the mode: viewHolder first gives mode 0, device first gives mode 1. Mode 0 shows or hides
 * the wake-up container from the Boolean argument; mode 1 ignores the argument and asks the
 * device's native view model whether to show the connect container. Both modes return
 * SentinelMarker.INSTANCE.
 */
package app.core;

import android.view.View;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModelSWIGJNI;

import kotlin.jvm.functions.Function1;

public final class ConnectButtonVisibility implements Function1 {
    public final ManagedDeviceV2ItemViewHolder viewHolder;
    public final ConfigMarker device;

    public ConnectButtonVisibility(ManagedDeviceV2ItemViewHolder viewHolder, ConfigMarker device) {
        this.mode = 0;
        this.viewHolder = viewHolder;
        this.device = device;
    }

    public final byte mode;

    public ConnectButtonVisibility(ConfigMarker device, ManagedDeviceV2ItemViewHolder viewHolder) {
        this.mode = 1;
        this.device = device;
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object value) {
        // Cast in both modes, but only mode 0 unboxes it, so a null argument fails only there.
        Boolean visible = (Boolean) value;
        switch (this.mode) {
            case 0:
                boolean showWakeUp = visible;
                View wakeUpView = this.viewHolder.wakeUpButtonContainer;
                if (showWakeUp) {
                    wakeUpView.setVisibility(View.VISIBLE);
                    // A new listener is attached each time the container is shown, replacing any
                    // earlier one; hiding changes only visibility and leaves the old listener set.
                    wakeUpView.setOnClickListener(new ClickActionListener(this.device, this.viewHolder));
                } else {
                    wakeUpView.setVisibility(View.GONE);
                }
                return SentinelMarker.INSTANCE;
        }

        // Mode 1 arrives here; device must be a ManagedDeviceViewModelBase or this cast fails.
        IManagedDeviceV2ViewModel deviceModel = ((ManagedDeviceViewModelBase) this.device).nativeViewModel;
        View connectView;
        if (IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_ShowConnect(deviceModel.swigCPtr, deviceModel)) {
            connectView = this.viewHolder.connectButtonContainer;
            connectView.setVisibility(View.VISIBLE);
            // Argument order is reversed from the wake-up listener, which selects the other
            // ClickActionListener constructor.
            connectView.setOnClickListener(new ClickActionListener(this.viewHolder, this.device));
        } else {
            connectView = this.viewHolder.connectButtonContainer;
            connectView.setVisibility(View.GONE);
        }
        return SentinelMarker.INSTANCE;
    }
}
