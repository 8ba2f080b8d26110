/*
 * Wraps a native extra-configuration object held as a handle in swigCPtr, and passes that handle
 * to a native call in each method. Create makes an owning wrapper. The two signed-message getters
 * ask the native side for a message address and unpack it into a SignedMessage through a
 * BCommandNativeImpl. delete frees the native object at most once, and finalize calls it as a
 * fallback.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

import app.core.ExceptionLogger;
import app.core.SignedMessageParam;

public class AndroidExtraConfigurationAdapter {
    /**
     * These index constants are the values for GetSignedMessageRepresentation;
     * getSignedRevocationList passes the literal 1, so changing RevocationListFeatureIndex does
     * not change what it fetches.
     */
    public static final int BlockInstalledOEMAddonForHost = 8;
    public static final int BlockInstalledOEMAddonForQS = 7;
    public static final int CheckRevocationListForHost = 6;
    public static final int CheckRevocationListForQS = 5;
    public static final int RevocationListFeatureIndex = 1;
    public static final int SamsungBackwardCompatibleKeyFeatureIndex = 3;
    public static final int SamsungKpeStandardKeyFeatureIndex = 4;

    /**
     * If swigCMemOwn is true, delete frees the native object; swigCPtr becomes 0 once delete has
     * run.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * cMemoryOwn decides whether this wrapper later frees the native object, so pass false for
     * objects owned elsewhere.
     */
    public AndroidExtraConfigurationAdapter(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    public void AddSettingsChangeCallback(SettingsChangeCallback settingsChangeCallback) {
        // Both the callback's native handle and the Java object go to the native side; a null
        // callback gives handle 0 through getCPtr.
        AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_AddSettingsChangeCallback(this.swigCPtr, this, SettingsChangeCallback.getCPtr(settingsChangeCallback), settingsChangeCallback);
    }

    public String GetSamsungBackwardCompatibleKey() {
        return AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_GetSamsungBackwardCompatibleKey(this.swigCPtr, this);
    }

    public String GetSamsungKpeStandardKey() {
        return AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_GetSamsungKpeStandardKey(this.swigCPtr, this);
    }

    /**
     * Returns a native message address, and 0 means no message; both unpacking getters test for 0
     * before reading.
     */
    public long GetSignedMessageRepresentation(int i) {
        return AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_GetSignedMessageRepresentation(this.swigCPtr, this, i);
    }

    public void RegisterForExtra() {
        AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_RegisterForExtra(this.swigCPtr, this);
    }

    public void RemoveSettingsChangeCallback(SettingsChangeCallback settingsChangeCallback) {
        AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_RemoveSettingsChangeCallback(this.swigCPtr, this, SettingsChangeCallback.getCPtr(settingsChangeCallback), settingsChangeCallback);
    }

    /**
     * The owner flag is cleared before the native delete, so a second call or a later finalize
     * cannot free twice; the handle is zeroed even for non-owning wrappers.
     */
    public synchronized void delete() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                AndroidExtraConfigurationAdapterSWIGJNI.delete_AndroidExtraConfigurationAdapter(cPtr);
            }
            this.swigCPtr = 0;
        }
    }

    public void finalize() {
        delete();
    }

    /**
     * Logs and returns null when the native side gives address 0, so callers must handle null.
     */
    public SignedMessage getSignedMessageFromIndex(int messageIndex) {
        long mSignedMessageRepresentation = GetSignedMessageRepresentation(messageIndex);
        if (mSignedMessageRepresentation == 0) {
            ExceptionLogger.error("AndroidExtraConfigurationAdapter", "Cannot verify with addon. Message not provided.");
            return null;
        }
        return getSignedMessageFromAddress(mSignedMessageRepresentation);
    }

    /**
     * content is parallel to signedFields: for fields {a, b}, content[0] holds the bytes stored
     * under id a and content[1] those under id b, and the signature is read last.
     */
    private static SignedMessage getSignedMessageFromAddress(long messageAddressValue) {
        BCommandNativeImpl bcmd = new BCommandNativeImpl(messageAddressValue);
        SignedMessageParam field = SignedMessageParam.SignedFields;
        byte[] signedFields = (byte[]) bcmd.getBytes(field).value;
        byte[][] content = new byte[signedFields.length][];
        for (int i = 0; i < signedFields.length; i++) {
            final int index = i;
            // each signed field byte is itself the parameter id of that field's content
            content[i] = (byte[]) bcmd.getBytes(() -> signedFields[index]).value;
        }
        byte[] signature = (byte[]) bcmd.getBytes(SignedMessageParam.Signature).value;

        SignedMessage message = new SignedMessage(signedFields, content, signature);
        // The command is released only after every byte array has been read out of it.
        bcmd.release();
        return message;
    }

    public SignedMessage getSignedRevocationList() {
        long mSignedMessageRepresentation = GetSignedMessageRepresentation(1);
        if (mSignedMessageRepresentation == 0) {
            ExceptionLogger.error("AndroidExtraConfigurationAdapter", "Cannot verify with addon. No revocation list available.");
            return null;
        }
        return getSignedMessageFromAddress(mSignedMessageRepresentation);
    }

    /**
     * A null wrapper maps to handle 0, which lets optional arguments cross into native calls.
     */
    public static long getCPtr(AndroidExtraConfigurationAdapter obj) {
        if (obj == null) {
            return 0;
        }
        return obj.swigCPtr;
    }

    /**
     * Returns null when native creation gives 0; otherwise the new wrapper owns the native object.
     */
    public static AndroidExtraConfigurationAdapter Create() {
        long create = AndroidExtraConfigurationAdapterSWIGJNI.AndroidExtraConfigurationAdapter_Create();
        if (create == 0) {
            return null;
        }
        return new AndroidExtraConfigurationAdapter(create, true);
    }

    /**
     * Setting false makes delete zero the handle without freeing the native object.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }
}
