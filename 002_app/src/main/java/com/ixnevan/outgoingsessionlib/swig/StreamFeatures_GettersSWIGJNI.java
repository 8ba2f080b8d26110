/*
 * Declares the native entry points behind StreamFeatures_Getters: creation, destruction and
 * feature queries, with enum arguments passed as int and results returned as long.
 */
package com.ixnevan.outgoingsessionlib.swig;

public class StreamFeatures_GettersSWIGJNI {
  public final static native long new_StreamFeatures_Getters();
  public final static native void delete_StreamFeatures_Getters(long jarg1);
  public final static native long StreamFeatures_Getters_GetOwnSupportedStreamFeatures(int jarg1);
  public final static native long GetScreenStreamSupportedFeatures();
  public final static native long GetOwnSupportedStreamFeatures(int jarg1);
}
