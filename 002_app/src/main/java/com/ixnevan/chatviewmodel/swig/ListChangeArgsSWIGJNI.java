package com.ixnevan.chatviewmodel.swig;

public class ListChangeArgsSWIGJNI {
  public final static native int ListChangeArgs_GetListChangeType(long jarg1, ListChangeArgs jarg1_);
  public final static native long ListChangeArgs_GetOldPositions(long jarg1, ListChangeArgs jarg1_);
  public final static native long ListChangeArgs_GetNewPositions(long jarg1, ListChangeArgs jarg1_);
  public final static native void delete_ListChangeArgs(long jarg1);
  public final static native void SizeTVector_clear(long jarg1, SizeTVector jarg2);
  public final static native void SizeTVector_doAdd__SWIG_0(long jarg1, SizeTVector jarg2, long jarg3);
  public final static native void SizeTVector_doAdd__SWIG_1(long jarg1, SizeTVector jarg2, int jarg3, long jarg4);
  public final static native int SizeTVector_doCapacity(long jarg1, SizeTVector jarg2);
  public final static native long SizeTVector_doGet(long jarg1, SizeTVector jarg2, int jarg3);
  public final static native long SizeTVector_doRemove(long jarg1, SizeTVector jarg2, int jarg3);
  public final static native void SizeTVector_doRemoveRange(long jarg1, SizeTVector jarg2, int jarg3, int jarg4);
  public final static native void SizeTVector_doReserve(long jarg1, SizeTVector jarg2, int jarg3);
  public final static native long SizeTVector_doSet(long jarg1, SizeTVector jarg2, int jarg3, long jarg4);
  public final static native int SizeTVector_doSize(long jarg1, SizeTVector jarg2);
  public final static native boolean SizeTVector_isEmpty(long jarg1, SizeTVector jarg2);
  public final static native void delete_SizeTVector(long jarg1);
  public final static native long new_SizeTVector__SWIG_0();
  public final static native long new_SizeTVector__SWIG_1(long jarg1, SizeTVector jarg2);
  public final static native long new_SizeTVector__SWIG_2(int jarg1, long jarg2);
}
