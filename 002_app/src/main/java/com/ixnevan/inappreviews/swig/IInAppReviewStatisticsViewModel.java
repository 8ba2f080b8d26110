/*
 * Wraps a native view-model address together with a flag saying whether this wrapper owns it, and
 * releases the native object when the wrapper is finalized.
 */
package com.ixnevan.inappreviews.swig;

public final class IInAppReviewStatisticsViewModel {
    public transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void finalize() {
        synchronized (this) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the native delete, so a second pass can never
                    // free the same native object twice.
                    this.swigCMemOwn = false;
                    IInAppReviewStatisticsViewModelSWIGJNI.delete_IInAppReviewStatisticsViewModel(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
