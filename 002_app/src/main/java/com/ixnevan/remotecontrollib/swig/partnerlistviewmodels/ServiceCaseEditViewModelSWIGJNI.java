/*
 * Native calls for the service-case edit view model, each taking its native address and Java
 * wrapper. Getters return the case name, group ID and group name, description, display ID and
 * assignee, and IsEditableByMe returns a boolean. RegisterForDelete subscribes a
 * VoidSignalCallback, and UpdateNote sends a String with an ErrorCodeResultCallback.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.commonviewmodel.swig.ErrorCodeResultCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class ServiceCaseEditViewModelSWIGJNI {
  public static final native void delete_ServiceCaseEditViewModel(long arg1);
  public static final native boolean ServiceCaseEditViewModel_IsEditableByMe(long arg0, ServiceCaseEditViewModel arg1);
  public static final native String ServiceCaseEditViewModel_GetName(long arg0, ServiceCaseEditViewModel arg1);
  public static final native int ServiceCaseEditViewModel_GetGroupID(long arg0, ServiceCaseEditViewModel arg1);
  public static final native String ServiceCaseEditViewModel_GetGroup(long arg0, ServiceCaseEditViewModel arg1);
  public static final native String ServiceCaseEditViewModel_GetDescription(long arg0, ServiceCaseEditViewModel arg1);
  public static final native String ServiceCaseEditViewModel_GetDisplayID(long arg0, ServiceCaseEditViewModel arg1);
  public static final native void ServiceCaseEditViewModel_RegisterForDelete(long arg0, ServiceCaseEditViewModel arg1, long arg2, VoidSignalCallback arg3);
  /**
   * The note text comes first, then the ErrorCodeResultCallback as native address and wrapper. Any
   * outcome has to come through that callback, because the call itself returns void.
   */
  public static final native void ServiceCaseEditViewModel_UpdateNote(long arg0, ServiceCaseEditViewModel arg1, String arg2, long arg3, ErrorCodeResultCallback arg4);
  public static final native String ServiceCaseEditViewModel_GetAssignee(long arg0, ServiceCaseEditViewModel arg1);
}
