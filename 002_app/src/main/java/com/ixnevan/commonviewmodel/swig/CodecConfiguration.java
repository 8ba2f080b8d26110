/*
 * Wraps a native codec description whose fields live on the native side. Each getter and setter
 * passes swigCPtr and this proxy to the matching JNI accessor, so nothing is cached in Java.
 * swigCMemOwn decides whether delete, called explicitly or from finalize, frees the native object,
 * while swigRelease hands it off. After either call swigCPtr is 0, and the accessors pass that
 * value on as is.
 */
package com.ixnevan.commonviewmodel.swig;

import app.core.ErrorThrower2;

public class CodecConfiguration {
    /**
     * True only when this proxy must free the native object; protected, so subclasses and
     * same-package code can change it.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Wraps an existing native address; with cMemoryOwn false, delete only clears the pointer.
     */
    public CodecConfiguration(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    /**
     * Returns 0 for a null proxy, so callers can pass an absent object as a zero pointer.
     */
    public static long getCPtr(CodecConfiguration obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Transfers the native object to the caller: the flag is cleared before delete so only the
     * pointer is zeroed, and the saved address is returned. A null argument yields 0 and an
     * unowned proxy throws.
     */
    public static long swigRelease(CodecConfiguration obj) {
        if (obj != null) {
            if (obj.swigCMemOwn) {
                long ptr = obj.swigCPtr;
                obj.swigCMemOwn = false;
                obj.delete();
                return ptr;
            }
            ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        }
        return 0;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void finalize() {
        delete();
    }

    /**
     * Zeroing swigCPtr makes any later call a no-op, so the native object is freed at most once.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                CodecConfigurationSWIGJNI.delete_CodecConfiguration(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    /**
     * Passing this keeps the proxy reachable until the native call returns.
     */
    public void setMimeType(String value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_mimeType_set(swigCPtr, this, value);
    }

    public String getMimeType() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_mimeType_get(swigCPtr, this);
    }

    public void setCodecName(String value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_codecName_set(swigCPtr, this, value);
    }

    public String getCodecName() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_codecName_get(swigCPtr, this);
    }

    public void setProfile(int value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_profile_set(swigCPtr, this, value);
    }

    public int getProfile() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_profile_get(swigCPtr, this);
    }

    public void setLevel(int value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_level_set(swigCPtr, this, value);
    }

    public int getLevel() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_level_get(swigCPtr, this);
    }

    public void setColorFormat(int value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_colorFormat_set(swigCPtr, this, value);
    }

    public int getColorFormat() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_colorFormat_get(swigCPtr, this);
    }

    public void setMinWidth(long value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_minWidth_set(swigCPtr, this, value);
    }

    public long getMinWidth() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_minWidth_get(swigCPtr, this);
    }

    public void setMinHeight(long value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_minHeight_set(swigCPtr, this, value);
    }

    public long getMinHeight() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_minHeight_get(swigCPtr, this);
    }

    public void setWidthAlignment(long value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_widthAlignment_set(swigCPtr, this, value);
    }

    public long getWidthAlignment() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_widthAlignment_get(swigCPtr, this);
    }

    public void setHeightAlignment(long value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_heightAlignment_set(swigCPtr, this, value);
    }

    public long getHeightAlignment() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_heightAlignment_get(swigCPtr, this);
    }

    public void setHardwareAccelerated(boolean value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_hardwareAccelerated_set(swigCPtr, this, value);
    }

    public boolean getHardwareAccelerated() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_hardwareAccelerated_get(swigCPtr, this);
    }

    public void setIsLowLatencySupported(boolean value) {
        CodecConfigurationSWIGJNI.CodecConfiguration_isLowLatencySupported_set(swigCPtr, this, value);
    }

    public boolean getIsLowLatencySupported() {
        return CodecConfigurationSWIGJNI.CodecConfiguration_isLowLatencySupported_get(swigCPtr, this);
    }

    /**
     * Allocates a fresh native object and owns it, so delete or finalize frees it.
     */
    public CodecConfiguration() {
        this(CodecConfigurationSWIGJNI.new_CodecConfiguration(), true);
    }

}
