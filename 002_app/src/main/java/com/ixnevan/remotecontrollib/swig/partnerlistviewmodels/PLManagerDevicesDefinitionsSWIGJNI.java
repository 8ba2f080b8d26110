/*
 * Native entry points for ManagedDeviceIndexPath: create one and get back its address, set its int
 * section and long row through that address, and free it.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public abstract class PLManagerDevicesDefinitionsSWIGJNI {
  public static final native long new_ManagedDeviceIndexPath();
  public static final native void ManagedDeviceIndexPath_section_set(long arg1, ManagedDeviceIndexPath obj, int arg3);
  public static final native void ManagedDeviceIndexPath_row_set(long arg1, ManagedDeviceIndexPath obj, long arg3);
  public static final native void delete_ManagedDeviceIndexPath(long arg1);
}
