/*
 * Wraps a native block-condition aggregator through JNI. RequestPermissionsSet sends a flag, two
 * values and a result callback to the native side, and GetPermissionsSet turns the native
 * permission set into a java.util.BitSet through PermissionsBitSets. The native object is freed by
 * delete, once and only when this wrapper owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

import java.util.BitSet;

import common.PermissionsBitSets;

public class BlockConditionAggregatorAdapter
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public BlockConditionAggregatorAdapter(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BlockConditionAggregatorAdapter adapter)
  {
    return adapter == null ? 0L : adapter.swigCPtr;
  }
  
  public void swigSetCMemOwn(boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
  }
  
  /**
   * Clears ownership before the native free and zeroes the pointer, so a repeat call from finalize
   * frees nothing twice.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        BlockConditionAggregatorAdapterSWIGJNI.delete_BlockConditionAggregatorAdapter(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  public void RequestPermissionsSet(boolean flag, long firstValue, long secondValue, IBlockConditionResultCallback callback)
  {
    // Passes the callback's native address (0 for null) together with the Java object.
    BlockConditionAggregatorAdapterSWIGJNI.BlockConditionAggregatorAdapter_RequestPermissionsSet(swigCPtr, this, flag, firstValue, secondValue, IBlockConditionResultCallback.getCPtr(callback), callback);
  }
  
  public BitSet GetPermissionsSet()
  {
    return PermissionsBitSets.fromNative(BlockConditionAggregatorAdapterSWIGJNI.BlockConditionAggregatorAdapter_GetPermissionsSet(swigCPtr, this));
  }
}
