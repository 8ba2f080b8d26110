/*
 * Opaque holder for a native pointer that Java code only passes along, as to the locator's factory
 * setter; it never owns or frees anything.
 */
package com.ixnevan.commonresourcelib.swig;

public class SWIGTYPE_p_tvuimodels__LegacyUIModelFactoryAndroid__SharedPtr {
  private transient long swigCPtr;

  /**
   * The second argument is ignored; only the pointer is stored.
   */
  public SWIGTYPE_p_tvuimodels__LegacyUIModelFactoryAndroid__SharedPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvuimodels__LegacyUIModelFactoryAndroid__SharedPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvuimodels__LegacyUIModelFactoryAndroid__SharedPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SWIGTYPE_p_tvuimodels__LegacyUIModelFactoryAndroid__SharedPtr obj) {
    // Gives the same result as getCPtr, since there is no ownership to give up.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
