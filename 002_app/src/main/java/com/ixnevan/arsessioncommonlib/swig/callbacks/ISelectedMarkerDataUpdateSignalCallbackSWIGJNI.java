package com.ixnevan.arsessioncommonlib.swig.callbacks;

public class ISelectedMarkerDataUpdateSignalCallbackSWIGJNI {
  public final static native long ISelectedMarkerDataUpdateSignalCallback_SWIGUpcast(long jarg1);
  public final static native void ISelectedMarkerDataUpdateSignalCallback_change_ownership(ISelectedMarkerDataUpdateSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void ISelectedMarkerDataUpdateSignalCallback_director_connect(ISelectedMarkerDataUpdateSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native long MarkerData_colorARGB_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_colorARGB_set(long jarg1, MarkerData jarg2, long jarg3);
  public final static native long MarkerData_digit_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_digit_set(long jarg1, MarkerData jarg2, long jarg3);
  public final static native boolean MarkerData_hasNumber_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_hasNumber_set(long jarg1, MarkerData jarg2, boolean jarg3);
  public final static native boolean MarkerData_markerAlive_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_markerAlive_set(long jarg1, MarkerData jarg2, boolean jarg3);
  public final static native String MarkerData_text_get(long jarg1, MarkerData jarg2);
  public final static native void MarkerData_text_set(long jarg1, MarkerData jarg2, String jarg3);
  public final static native void delete_ISelectedMarkerDataUpdateSignalCallback(long jarg1);
  public final static native void delete_MarkerData(long jarg1);
  public final static native long new_ISelectedMarkerDataUpdateSignalCallback();
  public final static native long new_MarkerData();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_ISelectedMarkerDataUpdateSignalCallback_PerformCallback(ISelectedMarkerDataUpdateSignalCallback self, long data) {
    self.PerformCallback(new MarkerData(data, false));
  }
}
