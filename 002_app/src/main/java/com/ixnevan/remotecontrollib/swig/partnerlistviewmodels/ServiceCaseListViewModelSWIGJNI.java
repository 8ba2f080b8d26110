package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public class ServiceCaseListViewModelSWIGJNI {
  public final static native long ServiceCaseListViewModel_GetElement(long jarg1, ServiceCaseListViewModel jarg2, int jarg3);
  public final static native int ServiceCaseListViewModel_GetSize(long jarg1, ServiceCaseListViewModel jarg2);
  public final static native void delete_ServiceCaseListViewModel(long jarg1);
}
