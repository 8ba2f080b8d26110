package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthConnectionRequestFragmentViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationConnectionRequestFragmentViewModel;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.text.DateFormat;
import java.util.Date;

/**
 * The device-authentication connection request page's state (DeviceAuthConnectionRequestFragment;
 * DeviceAuthModelProvider builds it, calling it DeviceAuthConnectionRequest): who asks, for which
 * device, when it was received, and the answer sent to the native view model.
 *
 * respond follows DeviceAuthenticationService.sendAuthenticationResponse (the notification's
 * answer): the response goes out only when the registration's key is found in the preferences;
 * the allow or deny is always reported, here as the screen's.
 */
public final class DeviceAuthConnectionRequestViewModel extends androidx.lifecycle.ViewModel {
    /** The answer codes of DeviceAuthenticationService: 0 allows, 1 denies. */
    public static final int ALLOW = 0;
    public static final int DENY = 1;

    public final SharedPreferences preferences;
    public final IDeviceAuthenticationConnectionRequestFragmentViewModel nativeViewModel;
    public final DyngateID sourceId;
    public final DyngateID destinationId;
    public final int sessionId;
    public final String toDeviceName;
    public final String registrationUuid;
    public final String nonce;
    public final long timeReceived;

    public DeviceAuthConnectionRequestViewModel(SharedPreferences preferences, IDeviceAuthenticationConnectionRequestFragmentViewModel nativeViewModel, DyngateID sourceId, DyngateID destinationId, int sessionId, String toDeviceName, String registrationUuid, String nonce, long timeReceived) {
        this.preferences = preferences;
        this.nativeViewModel = nativeViewModel;
        this.sourceId = sourceId;
        this.destinationId = destinationId;
        this.sessionId = sessionId;
        this.toDeviceName = toDeviceName;
        this.registrationUuid = registrationUuid;
        this.nonce = nonce;
        this.timeReceived = timeReceived;
    }

    public final DyngateID getSourceId() {
        return sourceId;
    }

    public final DyngateID getDestinationId() {
        return destinationId;
    }

    public final String getToDeviceName() {
        return toDeviceName;
    }

    public final IDeviceAuthenticationConnectionRequestFragmentViewModel getNativeViewModel() {
        return nativeViewModel;
    }

    /** The receive time in the locale's short time format. */
    public final String getTimeText() {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(timeReceived));
    }

    /** The receive date in the locale's long date format. */
    public final String getDateText() {
        return DateFormat.getDateInstance(DateFormat.LONG).format(new Date(timeReceived));
    }

    public final void respond(int action) {
        String responseKey = RegistrationKeys.lookup(preferences, registrationUuid);
        if (responseKey != null) {
            IDeviceAuthConnectionRequestFragmentViewModelSWIGJNI.IDeviceAuthenticationConnectionRequestFragmentViewModel_SendConnectionResponse(nativeViewModel.nativePtr,
                    nativeViewModel, DyngateID.getCPtr(destinationId), destinationId, sessionId, nonce, responseKey, action);
        }
        if (action == ALLOW) {
            IDeviceAuthConnectionRequestFragmentViewModelSWIGJNI.IDeviceAuthenticationConnectionRequestFragmentViewModel_OnScreenRequestAllowed(nativeViewModel.nativePtr, nativeViewModel);
        } else {
            IDeviceAuthConnectionRequestFragmentViewModelSWIGJNI.IDeviceAuthenticationConnectionRequestFragmentViewModel_OnScreenRequestDenied(nativeViewModel.nativePtr, nativeViewModel);
        }
    }

    @Override
    public final void onCleared() {
        nativeViewModel.deleteNative();
    }
}
