/*
 * A coroutine with two bodies chosen by a mode byte, both working on one shared SwitchStateHolder.
 * Mode 0 registers an MFA key: it encrypts the holder's key material with retries, stores it in
 * SharedPreferences under the holder's uuid, reads it back decrypted, and sends the activate-MFA
 * command to the native QR-scanner view model with both device ids, the activation id and a device
 * name. Any other mode only tells the native instructions view model that its screen is shown.
 * create copies the mode and holder into a fresh instance, and invoke builds that instance and
 * runs its body at once.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Build;

import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthInstructionsFragmentViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthQrScannerActivityViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationInstructionsFragmentViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IDeviceAuthenticationQrScannerActivityViewModel;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public final class DeviceAuthMfaCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the body: 0 runs the key registration and any other value runs the screen report;
     * create maps every non-zero mode to 1.
     */
    public final byte mode;
    /**
     * Source of keyMaterial, preferences, uuid, the ids and both native view models; it is never
     * reassigned here.
     */
    public final SwitchStateHolder viewModel;

    public DeviceAuthMfaCoroutine(SwitchStateHolder switchStateHolder, kotlin.coroutines.Continuation continuation3, byte mode) {
        super(2, continuation3);
        this.mode = mode;
        this.viewModel = switchStateHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation3) {
        switch (this.mode) {
            case 0:
                return new DeviceAuthMfaCoroutine(this.viewModel, continuation3, (byte) 0);
            default:
                return new DeviceAuthMfaCoroutine(this.viewModel, continuation3, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation3;
        int i = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScopeHolder3 = (kotlinx.coroutines.CoroutineScope) obj;
        switch (i) {
            case 0:
                continuation3 = (kotlin.coroutines.Continuation) obj2;
                kotlin.coroutines.Continuation create = create(coroutineScopeHolder3, continuation3);
                ((DeviceAuthMfaCoroutine) create).invokeSuspend(sentinelMarker);
                return sentinelMarker;
            default:
                continuation3 = (kotlin.coroutines.Continuation) obj2;
                kotlin.coroutines.Continuation create2 = create(coroutineScopeHolder3, continuation3);
                ((DeviceAuthMfaCoroutine) create2).invokeSuspend(sentinelMarker);
                return sentinelMarker;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
                SharedUtils.throwIfFailed(obj);
                String p0 = this.viewModel.keyMaterial;
                // keyMaterial must be set before this runs; null ends in throwUninitialized, not a
                // quiet return.
                if (p0 != null) {
                    SharedPreferences prefs = this.viewModel.preferences;
                    // A null result from the retried encryption skips storing and sending, and the
                    // body returns the sentinel with no error raised.
                    String encrypted = (String) AppUtils.retryWithBackoff("Encryption", new CardNumberValidator(p0, (byte) 5));
                    if (encrypted != null) {
                        String uuid = this.viewModel.uuid;
                        // uuid is the preferences key for the encrypted value; null counts as
                        // uninitialized state.
                        if (uuid != null) {
                            // Store the encrypted key and read it back before sending the activation command
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString(uuid, encrypted);
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background, so the read-back below already sees the new
                            // entry.
                            editor.apply();
                            // uuid is read from the holder again, and the same null rule applies
                            // to this read.
                            String storedUuid = this.viewModel.uuid;
                            if (storedUuid != null) {
                                // The entry just stored is loaded and decrypted again, and this
                                // decrypted value, not the raw keyMaterial, is the one sent.
                                String decodedValue = AppUtils.loadDecryptedKey(prefs, storedUuid);
                                if (decodedValue == null) {
                                    Logger3.log("DeviceAuthenticationViewModel",
                                            "MFA key round-trip returned null; aborting registration request");
                                }
                                else {
                                    IDeviceAuthenticationQrScannerActivityViewModel qrScannerViewModel = this.viewModel.qrScannerViewModel;
                                    // ensureLoaded runs before getDyngateId reads the local id.
                                    Settings.instance.ensureLoaded();
                                    DyngateID ownId = Settings.getDyngateId();
                                    DyngateID targetId = this.viewModel.targetId;
                                    long activationId = this.viewModel.activationId;
                                    // For example, manufacturer "M" and model "A1" give the name
                                    // "M A1".
                                    String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
                                    // Each native object goes in twice, as a raw pointer and as
                                    // its Java reference, the usual SWIG pattern that keeps the
                                    // Java object reachable during the call.
                                    IDeviceAuthQrScannerActivityViewModelSWIGJNI.IDeviceAuthenticationQrScannerActivityViewModel_SendActivateMfaCommand(qrScannerViewModel.nativePtr, qrScannerViewModel, DyngateID.getCPtr(ownId), ownId, DyngateID.getCPtr(targetId), targetId, activationId, decodedValue, deviceName);
                                }
                            }
                            else {
                                ObjectUtils.throwUninitialized("uuid");
                                // If throwUninitialized ever returns, throw null still ends this
                                // branch with a NullPointerException.
                                throw null;
                            }
                        }
                        else {
                            ObjectUtils.throwUninitialized("uuid");
                            throw null;
                        }
                    }
                }
                else {
                    ObjectUtils.throwUninitialized("keyMaterial");
                    throw null;
                }
                // Every mode 0 path that does not throw ends here, including a null encryption
                // result and a null read-back.
                return sentinelMarker;
            default:
                SentinelMarker sentinelMarker2 = SentinelMarker.INSTANCE;
                SharedUtils.throwIfFailed(obj);
                IDeviceAuthenticationInstructionsFragmentViewModel instructionsViewModel = this.viewModel.instructionsViewModel;
                // Mode 1 touches no preferences or ids; it only sends this one notification.
                IDeviceAuthInstructionsFragmentViewModelSWIGJNI.IDeviceAuthenticationInstructionsFragmentViewModel_ReportDeviceAuthenticationInstructionsScreenIsShown(instructionsViewModel.nativePtr,
                        instructionsViewModel);
                return sentinelMarker2;
        }
    }
}
