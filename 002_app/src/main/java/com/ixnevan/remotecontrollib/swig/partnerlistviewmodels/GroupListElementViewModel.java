package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

/**
 * Holds its own native pointer and ownership flag, separate from the pair inherited from
 * IComparable.
 */
public final class GroupListElementViewModel extends IComparable {
  // Pointer and ownership of this subclass, kept apart from the ones in IComparable.
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  @Override
  public final void finalize() {
    // Frees this class's native object once if owned, then lets IComparable release its own
    // separate pointer.
    synchronized (this) { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; GroupListElementViewModelSWIGJNI.delete_GroupListElementViewModel(swigCPtr); } swigCPtr = 0; } super.release(); }
  }

  public GroupListElementViewModel(long cPtr) {
    super(cPtr);
  }

}
