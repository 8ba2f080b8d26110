/*
 * Carries an opaque native pointer between native calls but offers no methods to use it. The
 * futureUse flag is ignored and ownership is never tracked, so this class frees nothing.
 */
package com.ixnevan.teamviewerlib.swig.tvbackendcontainer;

public class SWIGTYPE_p_tvclientstatistics__IClientStatisticsConfigurationPtr {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvclientstatistics__IClientStatisticsConfigurationPtr(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvclientstatistics__IClientStatisticsConfigurationPtr() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvclientstatistics__IClientStatisticsConfigurationPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  // The wrapper owns no native memory, so releasing just hands back the pointer.
  public static long swigRelease(SWIGTYPE_p_tvclientstatistics__IClientStatisticsConfigurationPtr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

}
