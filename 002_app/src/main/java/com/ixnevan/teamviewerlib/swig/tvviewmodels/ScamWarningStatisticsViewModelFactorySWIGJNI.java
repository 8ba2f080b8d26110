/*
 * Declares the native entry points that allocate and free the factory and run Create; each long
 * passed or returned is a native address.
 */
package com.ixnevan.teamviewerlib.swig.tvviewmodels;

public class ScamWarningStatisticsViewModelFactorySWIGJNI {

  public final static native long new_ScamWarningStatisticsViewModelFactory();
  public final static native void delete_ScamWarningStatisticsViewModelFactory(long jarg1);
  public final static native long ScamWarningStatisticsViewModelFactory_Create();
}
