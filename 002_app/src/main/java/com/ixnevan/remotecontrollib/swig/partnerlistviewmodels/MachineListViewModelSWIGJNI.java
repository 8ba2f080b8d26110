package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public class MachineListViewModelSWIGJNI {
  public final static native long MachineListViewModel_GetSize(long jarg1, MachineListViewModel jarg2);
  public final static native boolean MachineListViewModel_IsContactComputerSelectionRequired(long jarg1, MachineListViewModel jarg2);
  public final static native void MachineListViewModel_RegisterForChanges(long jarg1, MachineListViewModel jarg2, long jarg3, VoidSignalCallback jarg4);
  public final static native void delete_MachineListViewModel(long jarg1);
  public final static native long MachineListViewModel_GetMachineId(long jarg1, MachineListViewModel jarg2, long jarg3);
}
