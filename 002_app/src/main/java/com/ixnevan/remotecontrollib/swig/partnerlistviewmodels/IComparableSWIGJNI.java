/*
 * The single native call that deletes an IComparable by pointer. IComparable.release uses it.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public abstract class IComparableSWIGJNI {
  public final static native void delete_IComparable(long jarg1);
}
