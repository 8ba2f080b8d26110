/*
 * Wraps a native connection-parameter object, held as a raw pointer, and reads its fields through
 * JNI getters. The pointer and an ownership flag decide who frees the native memory. delete frees
 * it only while this wrapper owns it, then zeroes the pointer so later calls do nothing.
 * swigRelease hands the pointer out and drops ownership first, so delete only clears it. Getters
 * pass the pointer and this wrapper to the native side; after delete they pass a zero pointer.
 */
package com.ixnevan.teamviewerlib.swig.tvmodellocator;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.util.BitSet;

import common.LicenseFeatures;

public class ConnectionParam {
   /**
    * True while this wrapper must free the native object; it is cleared before any free or
    * hand-off, so the free happens at most once.
    */
   protected transient boolean swigCMemOwn;
   /**
    * Address of the native object; zero means there is none or it was already released.
    */
   private transient long swigCPtr;

   /**
    * Adopts an existing native pointer; with cMemoryOwn true, delete will free it.
    */
   public ConnectionParam(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   /**
    * A null wrapper maps to a zero pointer.
    */
   public static long getCPtr(ConnectionParam param) {
      return param == null?0L:param.swigCPtr;
   }

   /**
    * Hands ownership to the caller and throws if this wrapper does not own the object. The flag is
    * cleared before delete, so delete only zeroes the field and the returned pointer is not freed.
    * Null input yields 0.
    */
   public static long swigRelease(ConnectionParam param) {
      long cPtr = 0L;
      if(param != null) {
         if(!param.swigCMemOwn) {
            throw new RuntimeException("Cannot release ownership as memory is not owned");
         }

         cPtr = param.swigCPtr;
         param.swigCMemOwn = false;
         param.delete();
      }

      return cPtr;
   }

   /**
    * Synchronized so that delete and finalize running together cannot free twice; the pointer is
    * zeroed afterwards, so repeat calls are no-ops.
    */
   public synchronized void delete() {
      if(this.swigCPtr != 0L) {
         if(this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ConnectionParamSWIGJNI.delete_ConnectionParam(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   /**
    * Frees owned native memory at collection time if delete was not called earlier.
    */
   @Override
   public void finalize() {
      this.delete();
   }

   public int getActionId() {
      return ConnectionParamSWIGJNI.ConnectionParam_actionId_get(this.swigCPtr, this);
   }

   public short getBlockingReason() {
      return ConnectionParamSWIGJNI.ConnectionParam_blockingReason_get(this.swigCPtr, this);
   }

   public DyngateID getDestClientId() {
      // The DyngateID is built without ownership, so it never frees this memory; a zero pointer
      // becomes null.
      long destClientPtr = ConnectionParamSWIGJNI.ConnectionParam_destClientId_get(this.swigCPtr, this);
      return destClientPtr == 0L?null:new DyngateID(destClientPtr, false);
   }

   public String getErrorMessage() {
      return ConnectionParamSWIGJNI.ConnectionParam_errorMessage_get(this.swigCPtr, this);
   }

   public BitSet getMyLicenseFeatures() {
      // LicenseFeatures turns the native feature value into a BitSet; the partner getter below
      // works the same way.
      return LicenseFeatures.toBitSet(ConnectionParamSWIGJNI.ConnectionParam_getMyLicenseFeatures(this.swigCPtr, this));
   }

   public BitSet getPartnerLicenseFeatures() {
      return LicenseFeatures.toBitSet(ConnectionParamSWIGJNI.ConnectionParam_getPartnerLicenseFeatures(this.swigCPtr, this));
   }

   public boolean getSendStatistics() {
      return ConnectionParamSWIGJNI.ConnectionParam_sendStatistics_get(this.swigCPtr, this);
   }

   public int getSessionId() {
      return ConnectionParamSWIGJNI.ConnectionParam_sessionId_get(this.swigCPtr, this);
   }

   public int getTimeoutSecs() {
      return ConnectionParamSWIGJNI.ConnectionParam_timeoutSecs_get(this.swigCPtr, this);
   }

   public int getUsedLicense() {
      return ConnectionParamSWIGJNI.ConnectionParam_usedLicense_get(this.swigCPtr, this);
   }

   public int getUsedLicenseFull() {
      return ConnectionParamSWIGJNI.ConnectionParam_usedLicenseFull_get(this.swigCPtr, this);
   }

   /**
    * Allocates a new native object and takes ownership of it.
    */
   public ConnectionParam() {
      this(ConnectionParamSWIGJNI.new_ConnectionParam(), true);
   }
}
