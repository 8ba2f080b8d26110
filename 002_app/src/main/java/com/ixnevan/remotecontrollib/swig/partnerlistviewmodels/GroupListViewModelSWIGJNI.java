package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.remotecontrollib.swig.partnerlist.PListGroupID;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class GroupListViewModelSWIGJNI {
  public final static native void GroupListViewModel_CreateGroup(long jarg1, GroupListViewModel jarg2, String jarg3, long jarg4, ErrorCodeResultCallback jarg5);
  public final static native long GroupListViewModel_GetElement(long jarg1, GroupListViewModel jarg2, int jarg3);
  public final static native int GroupListViewModel_GetIndexForGroupID(long jarg1, GroupListViewModel jarg2, long jarg3, PListGroupID jarg4);
  public final static native int GroupListViewModel_GetSize(long jarg1, GroupListViewModel jarg2);
  public final static native void GroupListViewModel_RegisterForChanges(long jarg1, GroupListViewModel jarg2, long jarg3, VoidSignalCallback jarg4);
  public final static native void delete_GroupListViewModel(long jarg1);
}
