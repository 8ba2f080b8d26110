/*
 * Declares the native methods for IVideoCodecDetectorNative and the value types it uses:
 * IntVector, ListIntsNative, and the boolean/CodecConfiguration pair returned from detection.
 * Methods acting on an existing object take its raw pointer plus the Java wrapper, constructors
 * return a new pointer, and delete methods take only the pointer. The static upcall turns a native
 * detection request into a call on the Java object. The static block initializes the module when
 * the class loads.
 */
package com.ixnevan.commonviewmodel.swig;

public class IVideoCodecDetectorSWIGJNI {
  /**
   * There are two add forms: append one value, or insert value jarg3 at index jarg2; these back
   * IntVector.doAdd(int) and doAdd(int, int).
   */
  public final static native void IntVector_doAdd__SWIG_0(long jarg1, IntVector jarg1_, int jarg2);
  public final static native void IntVector_doAdd__SWIG_1(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  /**
   * Remove, get and set all take an index and return an int value to the Java wrapper, which boxes
   * it.
   */
  public final static native int IntVector_doRemove(long jarg1, IntVector jarg1_, int jarg2);
  public final static native int IntVector_doGet(long jarg1, IntVector jarg1_, int jarg2);
  public final static native int IntVector_doSet(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  /**
   * Removes the range given by fromIndex and toIndex, as called from IntVector.doRemoveRange.
   */
  public final static native void IntVector_doRemoveRange(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native int IntVector_doSize(long jarg1, IntVector jarg1_);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  /**
   * There are three constructors: an empty vector, a copy of another vector, and one built from
   * two ints, matching IntVector's allocating constructors.
   */
  public final static native long new_IntVector__SWIG_0();
  public final static native long new_IntVector__SWIG_1(long jarg1, IntVector jarg1_);
  /**
   * Capacity and reserve back IntVector.capacity and reserve, and the int[] constructor uses
   * reserve to size storage before its appends.
   */
  public final static native int IntVector_doCapacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_doReserve(long jarg1, IntVector jarg1_, int jarg2);
  public final static native long new_IntVector__SWIG_2(int jarg1, int jarg2);
  public final static native void delete_IntVector(long jarg1);
  /**
   * The detector constructor returns the pointer that IVideoCodecDetectorNative stores in swigCPtr
   * before connecting.
   */
  public final static native long new_IVideoCodecDetectorNative();
  public final static native long IVideoCodecDetectorNative_DetectCodec_CallbackFromNative(long jarg1, IVideoCodecDetectorNative jarg1_, boolean jarg2, String jarg3, int jarg4, long jarg5, IntVector jarg5_);
  public final static native void delete_IVideoCodecDetectorNative(long jarg1);
  /**
   * Getter and setter for each half of the pair; the second half travels as a CodecConfiguration
   * pointer alongside its Java wrapper.
   */
  public final static native boolean PairBooleanCodecConfiguration_first_get(long jarg1, PairBooleanCodecConfiguration jarg1_);
  public final static native void PairBooleanCodecConfiguration_first_set(long jarg1, PairBooleanCodecConfiguration jarg1_, boolean jarg2);
  public final static native long PairBooleanCodecConfiguration_second_get(long jarg1, PairBooleanCodecConfiguration jarg1_);
  public final static native void PairBooleanCodecConfiguration_second_set(long jarg1, PairBooleanCodecConfiguration jarg1_, long jarg2, CodecConfiguration jarg2_);
  /**
   * There are three pair constructors: a default one, one built from a boolean and a
   * configuration, and a copy.
   */
  public final static native long new_PairBooleanCodecConfiguration__SWIG_0();
  public final static native long new_PairBooleanCodecConfiguration__SWIG_1(boolean jarg1, long jarg2, CodecConfiguration jarg2_);
  public final static native long new_PairBooleanCodecConfiguration__SWIG_2(long jarg1, PairBooleanCodecConfiguration jarg1_);
  public final static native void delete_PairBooleanCodecConfiguration(long jarg1);
  /**
   * IVideoCodecDetectorNative's constructor calls this with mem_own and weak_global both true;
   * change_ownership takes true to take ownership and false to release it.
   */
  public final static native void IVideoCodecDetectorNative_director_connect(IVideoCodecDetectorNative obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IVideoCodecDetectorNative_change_ownership(IVideoCodecDetectorNative obj, long cptr, boolean take_or_release);

  /**
   * The blocklist pointer is wrapped with ownership false, so that IntVector's delete never frees
   * it. The Java detector is then called, and the resulting pair's raw pointer is returned to
   * native code.
   */
  public static long SwigDirector_IVideoCodecDetectorNative_DetectCodec_CallbackFromNative(IVideoCodecDetectorNative self, boolean hardwareAcceleration, String username, int rank, long customConfigBlocklist_cptr) {
    return PairBooleanCodecConfiguration.getCPtr(self.DetectCodec_CallbackFromNative(hardwareAcceleration, username, rank, new IntVector(customConfigBlocklist_cptr, false)));
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
  /**
   * The same operations as the IntVector methods above, for the ListIntsNative type; here jarg2 is
   * the Java wrapper and the value arguments follow it.
   */
  public final static native void ListIntsNative_clear(long jarg1, ListIntsNative jarg2);
  public final static native void ListIntsNative_doAdd__SWIG_0(long jarg1, ListIntsNative jarg2, int jarg3);
  public final static native void ListIntsNative_doAdd__SWIG_1(long jarg1, ListIntsNative jarg2, int jarg3, int jarg4);
  public final static native int ListIntsNative_doCapacity(long jarg1, ListIntsNative jarg2);
  public final static native int ListIntsNative_doGet(long jarg1, ListIntsNative jarg2, int jarg3);
  public final static native int ListIntsNative_doRemove(long jarg1, ListIntsNative jarg2, int jarg3);
  public final static native void ListIntsNative_doRemoveRange(long jarg1, ListIntsNative jarg2, int jarg3, int jarg4);
  public final static native void ListIntsNative_doReserve(long jarg1, ListIntsNative jarg2, int jarg3);
  public final static native int ListIntsNative_doSet(long jarg1, ListIntsNative jarg2, int jarg3, int jarg4);
  public final static native int ListIntsNative_doSize(long jarg1, ListIntsNative jarg2);
  public final static native boolean ListIntsNative_isEmpty(long jarg1, ListIntsNative jarg2);
  public final static native void delete_ListIntsNative(long jarg1);
  public final static native long new_ListIntsNative__SWIG_0();
  public final static native long new_ListIntsNative__SWIG_1(long jarg1, ListIntsNative jarg2);
  public final static native long new_ListIntsNative__SWIG_2(int jarg1, int jarg2);
}
