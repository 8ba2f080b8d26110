/*
 * Native entry points for PositionVectorType and ListChangedArgs. Instance calls take the C++
 * pointer followed by the Java wrapper. Unlike the two callback JNI classes, this one has no
 * static block that calls swig_module_init.
 */
package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

public class ListChangedArgsSWIGJNI {
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell overloads apart: here, the empty and the sized vector
   * constructor.
   */
  public final static native long new_PositionVectorType__SWIG_0();

  public final static native long new_PositionVectorType__SWIG_1(long jarg1);

  public final static native void delete_PositionVectorType(long jarg1);

  public final static native long PositionVectorType_size(long jarg1, PositionVectorType jarg1_);

  public final static native long PositionVectorType_capacity(long jarg1, PositionVectorType jarg1_);

  public final static native void PositionVectorType_reserve(long jarg1, PositionVectorType jarg1_, long jarg2);

  public final static native boolean PositionVectorType_isEmpty(long jarg1, PositionVectorType jarg1_);

  public final static native void PositionVectorType_clear(long jarg1, PositionVectorType jarg1_);

  public final static native void PositionVectorType_add(long jarg1, PositionVectorType jarg1_, long jarg2);

  /**
   * The index is an int, while size and capacity return long.
   */
  public final static native long PositionVectorType_get(long jarg1, PositionVectorType jarg1_, int jarg2);

  public final static native void PositionVectorType_set(long jarg1, PositionVectorType jarg1_, int jarg2, long jarg3);

  public final static native void delete_ListChangedArgs(long jarg1);

  /**
   * Returns a raw int that ListChangedArgs.getType maps through ChangeType.swigToEnum, which
   * throws for unknown values.
   */
  public final static native int ListChangedArgs_type_get(long jarg1, ListChangedArgs jarg1_);

  public final static native void ListChangedArgs_beginPos_set(long jarg1, ListChangedArgs jarg1_, long jarg2, PositionVectorType jarg2_);

  /**
   * Returns a pointer to the vector. getBeginPos maps 0 to null and wraps any other pointer
   * without ownership.
   */
  public final static native long ListChangedArgs_beginPos_get(long jarg1, ListChangedArgs jarg1_);

  public final static native void ListChangedArgs_endPos_set(long jarg1, ListChangedArgs jarg1_, long jarg2, PositionVectorType jarg2_);

  public final static native long ListChangedArgs_endPos_get(long jarg1, ListChangedArgs jarg1_);

  /**
   * Overload _0 of NewAdded takes a vector pointer with its wrapper, and _1 takes a single long.
   */
  public final static native long ListChangedArgs_NewAdded__SWIG_0(long jarg1, PositionVectorType jarg1_);

  public final static native long ListChangedArgs_NewAdded__SWIG_1(long jarg1);

  /**
   * The suffixes are swapped for NewRemoved: _0 takes the long and _1 takes the vector.
   */
  public final static native long ListChangedArgs_NewRemoved__SWIG_0(long jarg1);

  public final static native long ListChangedArgs_NewRemoved__SWIG_1(long jarg1, PositionVectorType jarg1_);

  /**
   * ListChangedArgs wraps each factory result as owning, so its delete frees the native object.
   */
  public final static native long ListChangedArgs_NewChanged(long jarg1, long jarg2);

  public final static native long ListChangedArgs_NewReplace(long jarg1);

  public final static native long ListChangedArgs_NewReset();
}
