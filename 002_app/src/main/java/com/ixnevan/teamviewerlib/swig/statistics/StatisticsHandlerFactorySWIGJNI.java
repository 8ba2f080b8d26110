package com.ixnevan.teamviewerlib.swig.statistics;

public class StatisticsHandlerFactorySWIGJNI {
  public final static native long StatisticsHandlerFactory_GetStatisticsHandler();
  public final static native void delete_StatisticsHandlerFactory(long jarg1);
}
