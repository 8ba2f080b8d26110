/*
 * Handles clicks on a managed-device item's actions, with the behaviour fixed by which constructor
 * built it: the argument order selects kind 0 or kind 1. Kind 0 launches a coroutine in the
 * lifecycle scope of the view holder's root view, then dismisses the holder's navigator. Any other
 * kind sends a wake-on-LAN request for the target device model through the native bridge,
 * dismisses, and reports a device-list wake-up statistic.
 */
package app.core;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IManagedDeviceV2ViewModelSWIGJNI;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * 0 for the (viewHolder, target) constructor, 1 for (target, viewHolder); onClick treats every
     * value other than 0 as the wake-up action.
     */
    public final byte kind;
    public final ManagedDeviceV2ItemViewHolder viewModel;
    public final ConfigMarker target;

    public ClickActionListener(ManagedDeviceV2ItemViewHolder viewModel, ConfigMarker target) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.target = target;
    }

    public ClickActionListener(ConfigMarker target, ManagedDeviceV2ItemViewHolder viewModel) {
        this.kind = 1;
        this.target = target;
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ManagedDeviceV2ItemViewHolder viewModel = this.viewModel;
                // With no lifecycle owner the coroutine is skipped, but the navigator is still
                // dismissed.
                LifecycleOwner owner = UiHelpers5.findLifecycleOwner(viewModel.rootView);
                if (owner != null) {
                    CoroutineUtils.launch(UiUtils2.getLifecycleScope(owner), null, null, new StateContinuation2(this.target, null, (byte) 23), 3);
                }
                viewModel.navigator.dismiss();
                break;
            default:
                // Here target must be a BuddyManagedDeviceViewModel, or the cast throws
                // ClassCastException.
                BuddyManagedDeviceViewModel buddyManagedDeviceViewModel = (BuddyManagedDeviceViewModel) this.target;
                RemoteConnector remoteConnector = buddyManagedDeviceViewModel.wakeUpHandler;
                IManagedDeviceV2ViewModel partnerViewModel = buddyManagedDeviceViewModel.model;
                // These throw NullPointerException before the native call if the connector or
                // model is null.
                remoteConnector.getClass();
                partnerViewModel.getClass();
                // The native call takes the model's C pointer along with the model object itself.
                IManagedDeviceV2ViewModelSWIGJNI.IManagedDeviceV2ViewModel_WakeOnLan(partnerViewModel.swigCPtr, partnerViewModel);
                this.viewModel.navigator.dismiss();
                IStatisticsHandler handler = StatisticsReporter.handler;
                StatisticsReporter.report(WakeUpSource.WakeUpFromDeviceList);
                break;
        }
    }
}
