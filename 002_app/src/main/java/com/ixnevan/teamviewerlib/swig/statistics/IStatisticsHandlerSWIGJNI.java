package com.ixnevan.teamviewerlib.swig.statistics;

public class IStatisticsHandlerSWIGJNI {
  public final static native void IStatisticsHandler_ReportEvent(long jarg1, IStatisticsHandler jarg2, long jarg3, StatisticsEvent jarg4);
  public final static native void delete_IStatisticsHandler(long jarg1);
}
