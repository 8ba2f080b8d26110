package com.ixnevan.outgoingsessionlib.swig;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

public class ParticipantManagerSWIGJNI {
  public final static native void TParticipantIdentifierVector_clear(long jarg1, TParticipantIdentifierVector jarg2);
  public final static native void TParticipantIdentifierVector_doAdd__SWIG_0(long jarg1, TParticipantIdentifierVector jarg2, long jarg3, ParticipantIdentifier jarg4);
  public final static native void TParticipantIdentifierVector_doAdd__SWIG_1(long jarg1, TParticipantIdentifierVector jarg2, int jarg3, long jarg4, ParticipantIdentifier jarg5);
  public final static native int TParticipantIdentifierVector_doCapacity(long jarg1, TParticipantIdentifierVector jarg2);
  public final static native long TParticipantIdentifierVector_doGet(long jarg1, TParticipantIdentifierVector jarg2, int jarg3);
  public final static native long TParticipantIdentifierVector_doRemove(long jarg1, TParticipantIdentifierVector jarg2, int jarg3);
  public final static native void TParticipantIdentifierVector_doRemoveRange(long jarg1, TParticipantIdentifierVector jarg2, int jarg3, int jarg4);
  public final static native void TParticipantIdentifierVector_doReserve(long jarg1, TParticipantIdentifierVector jarg2, int jarg3);
  public final static native long TParticipantIdentifierVector_doSet(long jarg1, TParticipantIdentifierVector jarg2, int jarg3, long jarg4, ParticipantIdentifier jarg5);
  public final static native int TParticipantIdentifierVector_doSize(long jarg1, TParticipantIdentifierVector jarg2);
  public final static native boolean TParticipantIdentifierVector_isEmpty(long jarg1, TParticipantIdentifierVector jarg2);
  public final static native void VectorLong_clear(long jarg1, VectorLong jarg2);
  public final static native void VectorLong_doAdd__SWIG_0(long jarg1, VectorLong jarg2, long jarg3);
  public final static native void VectorLong_doAdd__SWIG_1(long jarg1, VectorLong jarg2, int jarg3, long jarg4);
  public final static native int VectorLong_doCapacity(long jarg1, VectorLong jarg2);
  public final static native long VectorLong_doGet(long jarg1, VectorLong jarg2, int jarg3);
  public final static native long VectorLong_doRemove(long jarg1, VectorLong jarg2, int jarg3);
  public final static native void VectorLong_doRemoveRange(long jarg1, VectorLong jarg2, int jarg3, int jarg4);
  public final static native void VectorLong_doReserve(long jarg1, VectorLong jarg2, int jarg3);
  public final static native long VectorLong_doSet(long jarg1, VectorLong jarg2, int jarg3, long jarg4);
  public final static native int VectorLong_doSize(long jarg1, VectorLong jarg2);
  public final static native boolean VectorLong_isEmpty(long jarg1, VectorLong jarg2);
  public final static native void delete_TParticipantIdentifierVector(long jarg1);
  public final static native void delete_VectorLong(long jarg1);
  public final static native long new_TParticipantIdentifierVector__SWIG_0();
  public final static native long new_TParticipantIdentifierVector__SWIG_1(long jarg1, TParticipantIdentifierVector jarg2);
  public final static native long new_TParticipantIdentifierVector__SWIG_2(int jarg1, long jarg2, ParticipantIdentifier jarg3);
  public final static native long new_VectorLong__SWIG_0();
  public final static native long new_VectorLong__SWIG_1(long jarg1, VectorLong jarg2);
  public final static native long new_VectorLong__SWIG_2(int jarg1, long jarg2);
  public final static native void delete_ICommonParticipantManager(long jarg1);
  public final static native long ICommonParticipantManager_GetParticipantIDs(long jarg1, ICommonParticipantManager jarg1_);
  public final static native long ICommonParticipantManager_GetOwnParticipantIdentifier(long jarg1, ICommonParticipantManager jarg1_);
  public final static native long ICommonParticipantManager_GetTargetParticipantIdentifier(long jarg1, ICommonParticipantManager jarg1_);
  public final static native void ICommonParticipantManager_SetSubscribed(long jarg1, ICommonParticipantManager jarg1_, int jarg2, boolean jarg3);
  public final static native void ICommonParticipantManager_SetStreamActive(long jarg1, ICommonParticipantManager jarg1_, int jarg2, boolean jarg3);
  public final static native void ICommonParticipantManager_StartFullSynchronisation(long jarg1, ICommonParticipantManager jarg1_, long jarg2);
  public final static native void ICommonParticipantManager_SetMyAccountData(long jarg1, ICommonParticipantManager jarg1_, long jarg2, String jarg3, String jarg4);
}
