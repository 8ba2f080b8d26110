package app.core;

import com.ixnevan.commonresourcelib.swig.IIPCMessagesViewModel;
import com.ixnevan.commonresourcelib.swig.IPCMessagesSignalsHelper;
import com.ixnevan.commonresourcelib.swig.IPCMessagesViewModelLocator;

/**
 * Shows the messages the core sends to the app: a pop-up message as a dialog on the main activity
 * the tracker knows, a tray message as a toast. The application keeps this object for as long as it
 * runs.
 *
 * This is the ActivityTracker role (type 21) of the R8-merged OneApiDeviceRepository, which keeps it
 * unchanged.
 */
public final class IpcMessageCallbacks {
    // The IPC messages view model the callbacks are registered with.
    public final IIPCMessagesViewModel model;

    public IpcMessageCallbacks(ActivityTracker tracker) {
        ShowDialogMessageCallback popUpCallback = new ShowDialogMessageCallback(tracker);
        ShowToastMessageCallback trayCallback = new ShowToastMessageCallback();
        this.model = IPCMessagesViewModelLocator.GetIIPCMessagesViewModel();
        IPCMessagesSignalsHelper.RegisterForPopUpMessageChangedSlot(this.model, popUpCallback);
        IPCMessagesSignalsHelper.RegisterForTrayMessageChangedSlot(this.model, trayCallback);
    }
}
