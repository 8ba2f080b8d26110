/*
 * Declares the native calls for the QR-code assignment client: cancelling, parsing scanned
 * content, sending an assignment id with a PIN, and registering callbacks for each outcome of the
 * flow. Every outcome callback takes a no-argument signal, except the failed-attempts one, which
 * takes an integer signal. Every call takes the native address first and the Java wrapper second.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IQRCodeMDV2AssignmentViewModelClientSWIGJNI {
    public static final native void IQRCodeMDV2AssignmentViewModelClient_CancelAssignment(long cPtr, IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient);

    /**
     * Returns nothing, so any outcome can only be observed through the callbacks registered below.
     * Register them before calling this.
     */
    public static final native void IQRCodeMDV2AssignmentViewModelClient_ParseQRCodeContent(long cPtr, IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient, String content);

    public static final native void IQRCodeMDV2AssignmentViewModelClient_RegisterForDisplayPinInput(long cPtr, IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient, long callbackPtr, VoidSignalCallback voidSignalCallback);

    public static final native void IQRCodeMDV2AssignmentViewModelClient_RegisterForExpiredQRCode(long cPtr, IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient, long callbackPtr, VoidSignalCallback voidSignalCallback);

    public static final native void IQRCodeMDV2AssignmentViewModelClient_RegisterForInvalidQRCode(long cPtr, IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient, long callbackPtr, VoidSignalCallback voidSignalCallback);

    public static final native void IQRCodeMDV2AssignmentViewModelClient_RegisterForProcessIsCanceledByTimeout(long cPtr, IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient, long callbackPtr, VoidSignalCallback voidSignalCallback);

    public static final native void IQRCodeMDV2AssignmentViewModelClient_RegisterForProcessIsCanceledByUser(long cPtr, IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient, long callbackPtr, VoidSignalCallback voidSignalCallback);

    /**
     * Uses an integer signal, so the listener receives a number with each update instead of a bare
     * notification.
     */
    public static final native void IQRCodeMDV2AssignmentViewModelClient_RegisterForUpdateFailedAttempts(long cPtr, IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient, long callbackPtr, IntSignalCallback intSignalCallback);

    public static final native void IQRCodeMDV2AssignmentViewModelClient_RegisterForValidationSuccess(long cPtr, IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient, long callbackPtr, VoidSignalCallback voidSignalCallback);

    /**
     * The id and the PIN are both passed as Java strings in a single native call.
     */
    public static final native void IQRCodeMDV2AssignmentViewModelClient_SendAssignmentIdAndPin(long cPtr, IQRCodeMDV2AssignmentViewModelClient iQRCodeMDV2AssignmentViewModelClient, String assignmentId, String pin);

    public static final native void delete_IQRCodeMDV2AssignmentViewModelClient(long cPtr);
}
