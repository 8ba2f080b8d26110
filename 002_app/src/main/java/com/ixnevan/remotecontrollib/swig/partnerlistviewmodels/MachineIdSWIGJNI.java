package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.remotecontrollib.swig.partnerlist.PListDyngateID;

public class MachineIdSWIGJNI {
  public final static native void delete_MachineId(long jarg1);
  public final static native long MachineId_GetPListDyngateID(long jarg1, MachineId jarg2);
}
