/*
 * Native calls for the service-case details view model, each taking the native address and Java
 * wrapper. Most are getters returning case fields as strings, an int ID and a long customer ID,
 * plus boolean checks for connecting, closing and editing. RegisterForDelete and
 * RegisterForChanges subscribe a VoidSignalCallback, and CloseCase returns nothing.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ServiceCaseDetailsViewModelSWIGJNI {
  public static final native void delete_ServiceCaseDetailsViewModel(long arg1);
  /**
   * GetID gives an int and GetDisplayID a String; they come from different native calls.
   */
  public static final native int ServiceCaseDetailsViewModel_GetID(long arg0, ServiceCaseDetailsViewModel arg1);
  public static final native String ServiceCaseDetailsViewModel_GetAssignee(long arg0, ServiceCaseDetailsViewModel arg1);
  public static final native String ServiceCaseDetailsViewModel_GetGroup(long arg0, ServiceCaseDetailsViewModel arg1);
  public static final native String ServiceCaseDetailsViewModel_GetName(long arg0, ServiceCaseDetailsViewModel arg1);
  public static final native String ServiceCaseDetailsViewModel_GetDisplayID(long arg0, ServiceCaseDetailsViewModel arg1);
  public static final native String ServiceCaseDetailsViewModel_GetPassword(long arg0, ServiceCaseDetailsViewModel arg1);
  public static final native String ServiceCaseDetailsViewModel_GetDescription(long arg0, ServiceCaseDetailsViewModel arg1);
  public static final native long ServiceCaseDetailsViewModel_GetCustomerDyngateID(long arg0, ServiceCaseDetailsViewModel arg1);
  public static final native boolean ServiceCaseDetailsViewModel_ShowConnect(long arg0, ServiceCaseDetailsViewModel arg1);
  /**
   * Both registration calls pass the callback as its native address followed by its wrapper.
   */
  public static final native void ServiceCaseDetailsViewModel_RegisterForDelete(long arg0, ServiceCaseDetailsViewModel arg1, long arg2, VoidSignalCallback arg3);
  public static final native void ServiceCaseDetailsViewModel_RegisterForChanges(long arg0, ServiceCaseDetailsViewModel arg1, long arg2, VoidSignalCallback arg3);
  /**
   * IsCloseAllowed is a separate query; CloseCase itself returns no result.
   */
  public static final native void ServiceCaseDetailsViewModel_CloseCase(long arg0, ServiceCaseDetailsViewModel arg1);
  public static final native boolean ServiceCaseDetailsViewModel_IsCloseAllowed(long arg0, ServiceCaseDetailsViewModel arg1);
  public static final native boolean ServiceCaseDetailsViewModel_IsEditableByMe(long arg0, ServiceCaseDetailsViewModel arg1);
}
