/*
 * Wraps one native identifier behind a stored address and forwards every operation to the static
 * natives in ParticipantIdentifierSWIGJNI. Constructors and factories that receive a fresh native
 * object mark the wrapper as its owner. delete, whether called directly, by finalize or by
 * swigRelease, frees that object at most once and then zeroes the address. Java equality and
 * hashing use the packed 64-bit value from toInt64 rather than object identity.
 */
package com.ixnevan.teamviewerlib.swig.tvsessionprotocol;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import app.core.ErrorThrower2;

public class ParticipantIdentifier {
   private transient long swigCPtr;
   /**
    * True when this wrapper must free the native object. Wrappers returned by Assignment start
    * false, so deleting them only clears the address.
    */
   protected transient boolean swigCMemOwn;
   
   public ParticipantIdentifier(long cPtr, boolean cMemoryOwn) {
     swigCMemOwn = cMemoryOwn;
     swigCPtr = cPtr;
   }
   
   public static long getCPtr(ParticipantIdentifier obj) {
     return (obj == null) ? 0 : obj.swigCPtr;
   }
   
   /**
    * Hands the native object to the caller: ownership is dropped first, so delete only zeroes the
    * field without freeing, and the saved address is returned. A non-owning wrapper gets a runtime
    * error through ErrorThrower2 instead, and null yields 0.
    */
   public static long swigRelease(ParticipantIdentifier obj) {
     long ptr = 0;
     if (obj != null) {
       if (!obj.swigCMemOwn) {
         ErrorThrower2.runtimeError("Cannot release ownership as memory is not owned");
       } else {
         ptr = obj.swigCPtr;
         obj.swigCMemOwn = false;
         obj.delete();
       }
     }
     return ptr;
   }
   
   @Override
   public void finalize() {
     delete();
   }
   
   /**
    * Synchronized so concurrent delete calls cannot both see ownership and free the same object. A
    * second call finds swigCPtr at 0 and does nothing.
    */
   public synchronized void delete() {
     if (swigCPtr != 0) {
       if (swigCMemOwn) {
         swigCMemOwn = false;
         ParticipantIdentifierSWIGJNI.delete_ParticipantIdentifier(swigCPtr);
       }
       swigCPtr = 0;
     }
   }
   
   public ParticipantIdentifier() {
     this(ParticipantIdentifierSWIGJNI.new_ParticipantIdentifier__SWIG_0(), true);
   }
   
   public ParticipantIdentifier(ParticipantIdentifier rhs) {
     this(ParticipantIdentifierSWIGJNI.new_ParticipantIdentifier__SWIG_2(ParticipantIdentifier.getCPtr(rhs), rhs), true);
   }
   
   /**
    * The native assignment's result is wrapped without ownership, so the returned wrapper never
    * frees it.
    */
   public ParticipantIdentifier Assignment(ParticipantIdentifier rhs) {
     return new ParticipantIdentifier(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_Assignment(swigCPtr, this, ParticipantIdentifier.getCPtr(rhs), rhs), false);
   }
   
   public ParticipantIdentifier(DyngateID dyngateId, int sessionId) {
     this(ParticipantIdentifierSWIGJNI.new_ParticipantIdentifier__SWIG_1(DyngateID.getCPtr(dyngateId), dyngateId, sessionId), true);
   }
   
   public boolean IsValid() {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_IsValid(swigCPtr, this);
   }
   
   public boolean Equal(ParticipantIdentifier other) {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_Equal(swigCPtr, this, ParticipantIdentifier.getCPtr(other), other);
   }
   
   public boolean NotEqual(ParticipantIdentifier other) {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_NotEqual(swigCPtr, this, ParticipantIdentifier.getCPtr(other), other);
   }
   
   public boolean LessThan(ParticipantIdentifier other) {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_LessThan(swigCPtr, this, ParticipantIdentifier.getCPtr(other), other);
   }
   
   public boolean GreaterThan(ParticipantIdentifier other) {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_GreaterThan(swigCPtr, this, ParticipantIdentifier.getCPtr(other), other);
   }
   
   /**
    * Returns a new DyngateID wrapper that owns the address the native call returns.
    */
   public DyngateID DyngateID() {
     return new DyngateID(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_DyngateID(swigCPtr, this), true);
   }
   
   public int SessionID() {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_SessionID(swigCPtr, this);
   }
   
   public String ToString() {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_ToString(swigCPtr, this);
   }
   
   public String ToWString() {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_ToWString(swigCPtr, this);
   }
   
   @Override
   public boolean equals(Object rhs) {
     if (rhs == this)
       return true;
     if (!(rhs instanceof ParticipantIdentifier))
       return false;
     // Two wrappers over different native objects are equal when their packed values match.
     return ((ParticipantIdentifier)rhs).toInt64() == this.toInt64();
   }
   
   @Override
   public int hashCode() {
     long l = this.toInt64();
     // Folds the 64-bit value to 32 bits by XOR of its halves. For example, 0x0000000100000002
     // gives 1 ^ 2 = 3, so equal packed values always give equal hashes.
     return (int)(l ^ l >>> 32);
   }
   
   @Override
   public String toString() {
     return this.nativeToString();
   }
   
   public static ParticipantIdentifier getInvalid() {
     return new ParticipantIdentifier(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_getInvalid(), true);
   }
   
   public static ParticipantIdentifier Deserialize(final byte[] bytes) {
     return new ParticipantIdentifier(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_Deserialize(bytes), true);
   }
   
   public String nativeToString() {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_nativeToString(swigCPtr, this);
   }
   
   public long toInt64() {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_toInt64(swigCPtr, this);
   }
   
   public static ParticipantIdentifier fromDyngateIdAndSessionId(long dyngateId, long sessionId) {
     return new ParticipantIdentifier(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_fromDyngateIdAndSessionId(dyngateId, sessionId), true);
   }
   
   /**
    * A null identifier is passed as address 0 together with a null object.
    */
   public static byte[] Serialize(ParticipantIdentifier identifier) {
     return ParticipantIdentifierSWIGJNI.ParticipantIdentifier_Serialize(ParticipantIdentifier.getCPtr(identifier), identifier);
   }
   
   /**
    * Builds an owning wrapper from a packed value and is the counterpart of toInt64.
    */
   public static ParticipantIdentifier fromInt64(long packedIdentifier) {
     return new ParticipantIdentifier(ParticipantIdentifierSWIGJNI.ParticipantIdentifier_fromInt64(packedIdentifier), true);
   }
   
 }
