/*
 * Declares the native entry points behind the marker callback and the MarkerData structure it
 * delivers: allocation and release, field getters and setters, ownership changes and the director
 * link. Each field accessor takes the raw pointer followed by the Java wrapper. The static block
 * runs the module's native initialisation when the class is first loaded, before any of these
 * methods can be used. Native code calls back into Java through the static SwigDirector method.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class ISelectedMarkerDataUpdateSignalCallbackSWIGJNI {

  static {
    // Runs on first use of the class, so native setup happens before any native method below is
    // invoked.
    swig_module_init();
  }

  public final static native long new_MarkerData();
  public final static native void delete_MarkerData(long jarg1);
  /**
   * Passing the wrapper next to its pointer keeps the wrapper reachable while the native call
   * runs, so its finalizer cannot free the object mid-call.
   */
  public final static native void MarkerData_text_set(long jarg1, MarkerData jarg1_, String jarg2);
  public final static native String MarkerData_text_get(long jarg1, MarkerData jarg1_);
  public final static native void MarkerData_color_set(long jarg1, MarkerData jarg1_, int jarg2);
  public final static native int MarkerData_color_get(long jarg1, MarkerData jarg1_);
  public final static native void MarkerData_colorARGB_set(long jarg1, MarkerData jarg1_, long jarg2);
  public final static native long MarkerData_colorARGB_get(long jarg1, MarkerData jarg1_);
  public final static native void MarkerData_hasColorARGB_set(long jarg1, MarkerData jarg1_, boolean jarg2);
  public final static native boolean MarkerData_hasColorARGB_get(long jarg1, MarkerData jarg1_);
  public final static native void MarkerData_digit_set(long jarg1, MarkerData jarg1_, long jarg2);
  public final static native long MarkerData_digit_get(long jarg1, MarkerData jarg1_);
  public final static native void MarkerData_hasNumber_set(long jarg1, MarkerData jarg1_, boolean jarg2);
  public final static native boolean MarkerData_hasNumber_get(long jarg1, MarkerData jarg1_);
  public final static native void MarkerData_markerAlive_set(long jarg1, MarkerData jarg1_, boolean jarg2);
  public final static native boolean MarkerData_markerAlive_get(long jarg1, MarkerData jarg1_);
  public final static native long new_ISelectedMarkerDataUpdateSignalCallback();
  public final static native void delete_ISelectedMarkerDataUpdateSignalCallback(long jarg1);
  public final static native void ISelectedMarkerDataUpdateSignalCallback_PerformCallback(long jarg1, ISelectedMarkerDataUpdateSignalCallback jarg1_, long jarg2, MarkerData jarg2_);
  /**
   * The callback's constructor passes true for both mem_own and weak_global.
   */
  public final static native void ISelectedMarkerDataUpdateSignalCallback_director_connect(ISelectedMarkerDataUpdateSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ISelectedMarkerDataUpdateSignalCallback_change_ownership(ISelectedMarkerDataUpdateSignalCallback obj, long cptr, boolean take_or_release);
  public final static native long ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(long jarg1);

  public static void SwigDirector_ISelectedMarkerDataUpdateSignalCallback_PerformCallback(ISelectedMarkerDataUpdateSignalCallback self, long data) {
    // Called from native code with the address of the marker data. The wrapper is created with
    // ownership false, so deleting or finalizing it never frees that native data.
    self.PerformCallback(new MarkerData(data, false));
  }

  private final static native void swig_module_init();
}
