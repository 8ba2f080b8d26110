package com.ixnevan.teamviewerlib.swig.tvshared;

public class BlockConditionAggregatorAdapterSWIGJNI {
  public final static native long BlockConditionAggregatorAdapter_GetPermissionsSet(long jarg1, BlockConditionAggregatorAdapter jarg2);
  public final static native void BlockConditionAggregatorAdapter_RequestPermissionsSet(long jarg1, BlockConditionAggregatorAdapter jarg2, boolean jarg3, long jarg4, long jarg5, long jarg6, IBlockConditionResultCallback jarg7);
  public final static native void delete_BlockConditionAggregatorAdapter(long jarg1);
}
