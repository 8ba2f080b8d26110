package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public class MachineListElementViewModelSWIGJNI {
  public final static native String MachineListElementViewModel_GetDisplayName(long jarg1, MachineListElementViewModel jarg2);
  public final static native long MachineListElementViewModel_GetDyngateID(long jarg1, MachineListElementViewModel jarg2);
  public final static native String MachineListElementViewModel_GetPassword(long jarg1, MachineListElementViewModel jarg2);
  public final static native boolean MachineListElementViewModel_HasPasswordSet(long jarg1, MachineListElementViewModel jarg2);
  public final static native void delete_MachineListElementViewModel(long jarg1);
}
