package com.ixnevan.teamviewerlib.swig.tvbackendcontainer;

/**
 * Opaque handle to a native value that Java only passes on.
 */
public class SWIGTYPE_p_tvaddressbook__ICompanyAddressBookPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvaddressbook__ICompanyAddressBookPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvaddressbook__ICompanyAddressBookPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvaddressbook__ICompanyAddressBookPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
