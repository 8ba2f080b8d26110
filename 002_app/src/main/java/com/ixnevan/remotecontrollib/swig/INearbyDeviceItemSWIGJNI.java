/*
 * Declares the native entry points behind nearby-device items and the list of DyngateID values an
 * item carries. Each instance call passes the raw native pointer together with its Java wrapper,
 * so the wrapper stays referenced for the duration of the call. The list calls cover emptiness,
 * clearing, get, set, add, remove, range removal and size, while the item calls return raw
 * pointers, BigInteger identifiers, strings or int codes.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

import java.math.BigInteger;

public abstract class INearbyDeviceItemSWIGJNI {

  public final static native void delete_NearbyDevicesDyngateIds(long jarg1);

  public final static native boolean NearbyDevicesDyngateIds_isEmpty(long jarg1, NearbyDevicesDyngateIds jarg1_);

  public final static native void NearbyDevicesDyngateIds_clear(long jarg1, NearbyDevicesDyngateIds jarg1_);

  /**
   * Adds a DyngateID passed both as its raw pointer and as its wrapper; the __SWIG_1 overload
   * takes an extra int ahead of the element.
   */
  public final static native void NearbyDevicesDyngateIds_doAdd__SWIG_0(long jarg1, NearbyDevicesDyngateIds jarg1_, long jarg2, DyngateID jarg2_);

  /**
   * Returns the element as a raw native pointer (a long) that still has to be wrapped on the Java
   * side.
   */
  public final static native long NearbyDevicesDyngateIds_doGet(long jarg1, NearbyDevicesDyngateIds jarg1_, int jarg2);

  public final static native long NearbyDevicesDyngateIds_doSet(long jarg1, NearbyDevicesDyngateIds jarg1_, int jarg2, long jarg3, DyngateID jarg3_);

  public final static native long NearbyDevicesDyngateIds_doRemove(long jarg1, NearbyDevicesDyngateIds jarg1_, int jarg2);

  public final static native void NearbyDevicesDyngateIds_doRemoveRange(long jarg1, NearbyDevicesDyngateIds jarg1_, int jarg2, int jarg3);

  public final static native int NearbyDevicesDyngateIds_doSize(long jarg1, NearbyDevicesDyngateIds jarg1_);

  public final static native void NearbyDevicesDyngateIds_doAdd__SWIG_1(long jarg1, NearbyDevicesDyngateIds jarg1_, int jarg2, long jarg3, DyngateID jarg3_);

  public final static native long INearbyDeviceItem_GetAccountId(long jarg1, INearbyDeviceItem jarg1_);

  /**
   * The identifier comes back as a BigInteger, so values beyond the signed long range can be
   * represented.
   */
  public final static native BigInteger INearbyDeviceItem_GetItemId(long jarg1, INearbyDeviceItem jarg1_);

  /**
   * Returns the item's DyngateID list as a raw pointer rather than a Java list.
   */
  public final static native long INearbyDeviceItem_GetDyngateIds(long jarg1, INearbyDeviceItem jarg1_);

  public final static native BigInteger INearbyDeviceItem_GetParentId(long jarg1, INearbyDeviceItem jarg1_);

  /**
   * Returns the raw int that INearbyDeviceItem.GetIndicatorType maps to a PresenceStatus2
   * constant.
   */
  public final static native int INearbyDeviceItem_GetIndicatorType(long jarg1, INearbyDeviceItem jarg1_);

  public final static native int INearbyDeviceItem_GetItemType(long jarg1, INearbyDeviceItem jarg1_);

  public final static native String INearbyDeviceItem_GetText(long jarg1, INearbyDeviceItem jarg1_);

  public final static native String INearbyDeviceItem_GetAccountPictureURL(long jarg1, INearbyDeviceItem jarg1_);

  /**
   * Registers a VoidSignalCallback, handed over both as its native pointer and as the Java object,
   * for property changes.
   */
  public final static native void INearbyDeviceItem_RegisterOnPropertiesChangedCallback(long jarg1, INearbyDeviceItem jarg1_, long jarg2, VoidSignalCallback jarg2_);

  public final static native void delete_INearbyDeviceItem(long jarg1);
}
