package com.ixnevan.outgoingsessionlib.swig;

import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;

public class ParticipantSWIGJNI {
  public final static native long Participant_Assignment(long jarg1, Participant jarg2, long jarg3, Participant jarg4);
  public final static native String Participant_GetAccountPictureURL(long jarg1, Participant jarg2);
  public final static native long Participant_GetCompatibilityFlags(long jarg1, Participant jarg2);
  public final static native long Participant_GetID(long jarg1, Participant jarg2);
  public final static native long Participant_GetJoinTimestamp(long jarg1, Participant jarg2);
  public final static native String Participant_GetName(long jarg1, Participant jarg2);
  public final static native long Participant_GetSupportedStreamFeatures(long jarg1, Participant jarg2, int jarg3);
  public final static native int Participant_GetType(long jarg1, Participant jarg2);
  public final static native boolean Participant_IsFullyCompatible(long jarg1, Participant jarg2, long jarg3);
  public final static native boolean Participant_IsOfType(long jarg1, Participant jarg2, int jarg3);
  public final static native boolean Participant_IsOrganizer(long jarg1, Participant jarg2);
  public final static native boolean Participant_IsPresenter(long jarg1, Participant jarg2);
  public final static native boolean Participant_IsRouter(long jarg1, Participant jarg2);
  public final static native boolean Participant_IsValid(long jarg1, Participant jarg2);
  public final static native boolean Participant_IsVisible(long jarg1, Participant jarg2);
  public final static native void Participant_SetAccountPictureURL(long jarg1, Participant jarg2, String jarg3);
  public final static native void Participant_SetName(long jarg1, Participant jarg2, String jarg3);
  public final static native void Participant_SetOrganizer(long jarg1, Participant jarg2, boolean jarg3);
  public final static native void Participant_SetParticipantType(long jarg1, Participant jarg2, int jarg3);
  public final static native void Participant_SetPresenter(long jarg1, Participant jarg2, boolean jarg3);
  public final static native void Participant_SetVisible(long jarg1, Participant jarg2, boolean jarg3);
  public final static native void delete_Participant(long jarg1);
  public final static native long new_Participant__SWIG_0(long jarg1, ParticipantIdentifier jarg2, int jarg3, String jarg4, long jarg5, boolean jarg6, long jarg7, long jarg8, long jarg9, long jarg10, String jarg11);
  public final static native long new_Participant__SWIG_1(long jarg1, ParticipantIdentifier jarg2, int jarg3, String jarg4, long jarg5, boolean jarg6, long jarg7, long jarg8, long jarg9, long jarg10);
  public final static native long new_Participant__SWIG_2(long jarg1, ParticipantIdentifier jarg2);
  public final static native long new_Participant__SWIG_3(long jarg1);
  public final static native long new_Participant__SWIG_4(long jarg1, Participant jarg2);
}
