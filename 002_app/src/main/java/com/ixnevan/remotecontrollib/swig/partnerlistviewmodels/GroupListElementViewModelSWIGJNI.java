package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class GroupListElementViewModelSWIGJNI {
  public final static native int GroupListElementViewModel_GetGroupSharingStatus(long jarg1, GroupListElementViewModel jarg2);
  public final static native long GroupListElementViewModel_GetID(long jarg1, GroupListElementViewModel jarg2);
  public final static native String GroupListElementViewModel_GetName(long jarg1, GroupListElementViewModel jarg2);
  public final static native void GroupListElementViewModel_RegisterForChanges(long jarg1, GroupListElementViewModel jarg2, long jarg3, VoidSignalCallback jarg4);
  public final static native long GroupListElementViewModel_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GroupListElementViewModel(long jarg1);
}
