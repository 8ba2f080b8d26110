/*
 * Read-only Java view of a native live-captions result. It holds a raw pointer and a flag that
 * says whether this wrapper must free it. Callback hooks build it with memoryOwn false. The no-arg
 * constructor creates an owned native instance. Every getter forwards the pointer and this object
 * to LiveCaptionsResultSWIGJNI.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import app.core.ErrorThrower2;

public class LiveCaptionsResult {
    /**
     * True only when this wrapper must free the native object on delete.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public LiveCaptionsResult(long cPtr, boolean memoryOwn) {
        this.swigCMemOwn = memoryOwn;
        this.swigCPtr = cPtr;
    }

    public static long getCPtr(LiveCaptionsResult it) {
        return it == null ? 0L : it.swigCPtr;
    }

    /**
     * Hands the pointer to the caller and leaves this wrapper empty. A non-owning wrapper is
     * refused through ErrorThrower2.
     */
    public static long swigRelease(LiveCaptionsResult it) {
        long cPtr = 0L;
        if (it != null) {
            if (it.swigCMemOwn) {
                cPtr = it.swigCPtr;
                it.swigCMemOwn = false;
                it.delete();
            } else {
                ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
            }
        }

        return cPtr;
    }

    @Override
    public void finalize() {
        this.delete();
    }

    /**
     * This class has no superclass wrapper, so delete ends without a further call. Repeated calls
     * are harmless once swigCPtr is 0.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                LiveCaptionsResultSWIGJNI.delete_LiveCaptionsResult(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    /**
     * Each getter reads the native field on every call, and after delete it passes a zero pointer.
     */
    public boolean getIsFinalResult() {
        return LiveCaptionsResultSWIGJNI.LiveCaptionsResult_isFinalResult_get(this.swigCPtr, this);
    }

    public long getParticipantId() {
        return LiveCaptionsResultSWIGJNI.LiveCaptionsResult_participantId_get(this.swigCPtr, this);
    }

    public String getDisplayName() {
        return LiveCaptionsResultSWIGJNI.LiveCaptionsResult_displayName_get(this.swigCPtr, this);
    }

    public String getTranscriptionText() {
        return LiveCaptionsResultSWIGJNI.LiveCaptionsResult_transcriptionText_get(this.swigCPtr, this);
    }

    public boolean getIsTranslated() {
        return LiveCaptionsResultSWIGJNI.LiveCaptionsResult_isTranslated_get(this.swigCPtr, this);
    }

    /**
     * Creates a new native result that this wrapper owns and frees on delete.
     */
    public LiveCaptionsResult() {
        this(LiveCaptionsResultSWIGJNI.new_LiveCaptionsResult(), true);
    }
}
