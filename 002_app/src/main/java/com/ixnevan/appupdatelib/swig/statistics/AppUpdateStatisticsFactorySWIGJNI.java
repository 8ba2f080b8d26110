/*
 * Declares the native entry points behind the factory: one fetches the reporter pointer and one
 * frees a factory.
 */
package com.ixnevan.appupdatelib.swig.statistics;

public class AppUpdateStatisticsFactorySWIGJNI {
  public final static native long AppUpdateStatisticsFactory_GetAppUpdateStatistics();
  public final static native void delete_AppUpdateStatisticsFactory(long jarg1);
}
