/*
 * JNI declarations for LiveCaptionsResult: a constructor, a destructor and one getter per field.
 * Setters are absent, so the Java view cannot change the fields.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class LiveCaptionsResultSWIGJNI {
    /**
     * Returns the raw pointer of a new native result, which the Java constructor wraps as owned.
     */
    public final static native long new_LiveCaptionsResult();

    public final static native void delete_LiveCaptionsResult(long jarg1);

    public final static native boolean LiveCaptionsResult_isFinalResult_get(
            long jarg1,
            LiveCaptionsResult jarg1_
    );

    public final static native long LiveCaptionsResult_participantId_get(long jarg1, LiveCaptionsResult jarg1_);

    public final static native String LiveCaptionsResult_displayName_get(long jarg1, LiveCaptionsResult jarg1_);

    public final static native String LiveCaptionsResult_transcriptionText_get(long jarg1, LiveCaptionsResult jarg1_);

    public final static native boolean LiveCaptionsResult_isTranslated_get(long jarg1, LiveCaptionsResult jarg1_);
}
