package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public class MachineIdSWIGJNI {
  public final static native void delete_MachineId(long jarg1);
}
