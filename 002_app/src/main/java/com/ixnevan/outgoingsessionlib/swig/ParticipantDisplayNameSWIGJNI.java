/*
 * Declares the JNI entry points behind ParticipantDisplayName, each a static native method. Native
 * code must provide them at run time, or a call fails with UnsatisfiedLinkError. Handles travel as
 * long values, usually next to the Java object they came from.
 */
package com.ixnevan.outgoingsessionlib.swig;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

public class ParticipantDisplayNameSWIGJNI {
  /**
   * Entries 0 and 1 take the connect-parameter handle with no Java object beside it. Entry 0 also
   * takes the int flags.
   */
  public final static native String ParticipantDisplayName_GetNameOfParticipant__SWIG_0(long jarg1, long jarg2, ParticipantIdentifier jarg2_, int jarg3);
  public final static native String ParticipantDisplayName_GetNameOfParticipant__SWIG_1(long jarg1, long jarg2, ParticipantIdentifier jarg2_);
  /**
   * Entries 2 to 8 mirror the manager-based overloads, each dropping one more trailing argument;
   * this one takes all ten.
   */
  public final static native String ParticipantDisplayName_GetNameOfParticipant__SWIG_2(long jarg1, ICommonParticipantManager jarg1_, long jarg2, ParticipantIdentifier jarg2_, int jarg3, boolean jarg4, boolean jarg5, boolean jarg6, String jarg7, String jarg8);
  public final static native String ParticipantDisplayName_GetNameOfParticipant__SWIG_3(long jarg1, ICommonParticipantManager jarg1_, long jarg2, ParticipantIdentifier jarg2_, int jarg3, boolean jarg4, boolean jarg5, boolean jarg6, String jarg7);
  public final static native String ParticipantDisplayName_GetNameOfParticipant__SWIG_4(long jarg1, ICommonParticipantManager jarg1_, long jarg2, ParticipantIdentifier jarg2_, int jarg3, boolean jarg4, boolean jarg5, boolean jarg6);
  public final static native String ParticipantDisplayName_GetNameOfParticipant__SWIG_5(long jarg1, ICommonParticipantManager jarg1_, long jarg2, ParticipantIdentifier jarg2_, int jarg3, boolean jarg4, boolean jarg5);
  public final static native String ParticipantDisplayName_GetNameOfParticipant__SWIG_6(long jarg1, ICommonParticipantManager jarg1_, long jarg2, ParticipantIdentifier jarg2_, int jarg3, boolean jarg4);
  public final static native String ParticipantDisplayName_GetNameOfParticipant__SWIG_7(long jarg1, ICommonParticipantManager jarg1_, long jarg2, ParticipantIdentifier jarg2_, int jarg3);
  public final static native String ParticipantDisplayName_GetNameOfParticipant__SWIG_8(long jarg1, ICommonParticipantManager jarg1_, long jarg2, ParticipantIdentifier jarg2_);
  /**
   * Returns the handle of a newly made native object, which the caller then owns.
   */
  public final static native long new_ParticipantDisplayName();
  /**
   * Frees the native object behind jarg1; the object must not be used after this call.
   */
  public final static native void delete_ParticipantDisplayName(long jarg1);
}
