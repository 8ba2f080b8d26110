/*
 * Declares the native entry points that ParticipantIdentifier forwards to. Each instance operation
 * takes the native address followed by the Java wrapper it came from. Long results other than
 * toInt64 are native addresses that the caller wraps. In every shown use except Assignment, the
 * caller wraps them as owned.
 */
package com.ixnevan.teamviewerlib.swig.tvsessionprotocol;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public class ParticipantIdentifierSWIGJNI {
   public final static native long new_ParticipantIdentifier__SWIG_0();
   public final static native long new_ParticipantIdentifier__SWIG_1(long jarg1, DyngateID jarg1_, int jarg2);
   /**
    * Copy construction: jarg1 is the source's address, or 0 when the source is null.
    */
   public final static native long new_ParticipantIdentifier__SWIG_2(long jarg1, ParticipantIdentifier jarg1_);
   public final static native long ParticipantIdentifier_Assignment(long jarg1, ParticipantIdentifier jarg1_, long jarg2, ParticipantIdentifier jarg2_);
   public final static native boolean ParticipantIdentifier_IsValid(long jarg1, ParticipantIdentifier jarg1_);
   public final static native boolean ParticipantIdentifier_Equal(long jarg1, ParticipantIdentifier jarg1_, long jarg2, ParticipantIdentifier jarg2_);
   public final static native boolean ParticipantIdentifier_NotEqual(long jarg1, ParticipantIdentifier jarg1_, long jarg2, ParticipantIdentifier jarg2_);
   public final static native boolean ParticipantIdentifier_LessThan(long jarg1, ParticipantIdentifier jarg1_, long jarg2, ParticipantIdentifier jarg2_);
   public final static native boolean ParticipantIdentifier_GreaterThan(long jarg1, ParticipantIdentifier jarg1_, long jarg2, ParticipantIdentifier jarg2_);
   public final static native long ParticipantIdentifier_DyngateID(long jarg1, ParticipantIdentifier jarg1_);
   public final static native int ParticipantIdentifier_SessionID(long jarg1, ParticipantIdentifier jarg1_);
   public final static native String ParticipantIdentifier_ToString(long jarg1, ParticipantIdentifier jarg1_);
   public final static native String ParticipantIdentifier_ToWString(long jarg1, ParticipantIdentifier jarg1_);
   public final static native long ParticipantIdentifier_getInvalid();
   /**
    * Deserialize and Serialize exchange the native object as a byte array.
    */
   public final static native long ParticipantIdentifier_Deserialize(byte[] jarg1);
   public final static native String ParticipantIdentifier_nativeToString(long jarg1, ParticipantIdentifier jarg1_);
   /**
    * Returns the packed identifier itself, not an address. fromInt64 turns such a value back into
    * a native object.
    */
   public final static native long ParticipantIdentifier_toInt64(long jarg1, ParticipantIdentifier jarg1_);
   public final static native long ParticipantIdentifier_fromDyngateIdAndSessionId(long jarg1, long jarg2);
   public final static native byte[] ParticipantIdentifier_Serialize(long jarg1, ParticipantIdentifier jarg1_);
   public final static native long ParticipantIdentifier_fromInt64(long jarg1);
   /**
    * Frees the native object at the address. The wrapper calls it only while it owns that address
    * and zeroes its field right after.
    */
   public final static native void delete_ParticipantIdentifier(long jarg1);
   public final static native long InvalidParticipantIdentifier_get();
 }
