/*
 * Declares the JNI entry points for a native pilot session record: two constructors, an equality
 * test, a getter and setter for each of two int fields, and a destructor.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

public class BehavioralStatisticsPilotTypesSWIGJNI {
    

  /**
   * Returns the address of a new native record. This overload takes two ints; the next one takes
   * none.
   */
  public final static native long new_PilotSessionInfo__SWIG_0(int jarg1, int jarg2);
  public final static native long new_PilotSessionInfo__SWIG_1();
  /**
   * Compares two records by address, with each wrapper passed after its address.
   */
  public final static native boolean PilotSessionInfo_Equal(long jarg1, PilotSessionInfo jarg1_, long jarg2, PilotSessionInfo jarg2_);
  public final static native int PilotSessionInfo_role_get(long jarg1, PilotSessionInfo jarg1_);
  public final static native void PilotSessionInfo_role_set(long jarg1, PilotSessionInfo jarg1_, int jarg2);
  public final static native int PilotSessionInfo_sessionType_get(long jarg1, PilotSessionInfo jarg1_);
  public final static native void PilotSessionInfo_sessionType_set(long jarg1, PilotSessionInfo jarg1_, int jarg2);
  public final static native void delete_PilotSessionInfo(long jarg1);
}
