/*
 * Declares the JNI entry points behind a group member row model. Each call takes the row's native
 * pointer together with its Java wrapper and returns a plain value: text for the name and picture
 * URL, int codes for online state and type, a BigInteger for the chat endpoint, and booleans for
 * state checks and offered actions. Two action calls return nothing. Two register calls hand over
 * a callback as its own pointer and wrapper. Delete frees the row by pointer alone.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.math.BigInteger;

public abstract class GroupMemberListElementViewModelSWIGJNI {
  /**
   * Action call with no return value, so its signature gives no success or failure result.
   */
  public final static native void GroupMemberListElementViewModel_ActivateRemoteAccessEndpoint(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native String GroupMemberListElementViewModel_GetAccountPictureUrl(long jarg1, GroupMemberListElementViewModel jarg1_);
  /**
   * Unlike the other getters, this yields a BigInteger, so compare results with equals rather than
   * ==.
   */
  public final static native BigInteger GroupMemberListElementViewModel_GetChatEndPoint(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native long GroupMemberListElementViewModel_GetID(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native String GroupMemberListElementViewModel_GetName(long jarg1, GroupMemberListElementViewModel jarg1_);
  /**
   * Online state and type come back as raw int codes, not enum objects.
   */
  public final static native int GroupMemberListElementViewModel_GetOnlineState(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native int GroupMemberListElementViewModel_GetType(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_IsChatPossible(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_IsEditableByMe(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_IsMobileWakeActive(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_IsOnline(long jarg1, GroupMemberListElementViewModel jarg1_);
  /**
   * The callback is passed twice, as its native pointer and as its Java object, which mirrors the
   * receiver's own pointer-and-wrapper pair.
   */
  public final static native void GroupMemberListElementViewModel_RegisterForChanges(long jarg1, GroupMemberListElementViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  /**
   * Same pointer-and-object pattern as RegisterForChanges, but with a callback type for endpoint
   * activation changes.
   */
  public final static native void GroupMemberListElementViewModel_RegisterForEndpointActivationChanges(long jarg1, GroupMemberListElementViewModel jarg1_, long jarg2, RemoteAccessEndpointActivationSignalCallback jarg2_);
  public final static native boolean GroupMemberListElementViewModel_ShouldShowAlarmsOverview(long jarg1, GroupMemberListElementViewModel jarg1_);
  /**
   * Each Show query answers whether the row should offer one particular action.
   */
  public final static native boolean GroupMemberListElementViewModel_ShowActivateRemoteAccessEndpoint(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_ShowChatTo(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_ShowConnect(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_ShowConnectConfirm(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_ShowConnectRemoteAccess(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_ShowFileTransfer(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_ShowStartApp(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native boolean GroupMemberListElementViewModel_ShowWakeOnLan(long jarg1, GroupMemberListElementViewModel jarg1_);
  public final static native void GroupMemberListElementViewModel_WakeOnLan(long jarg1, GroupMemberListElementViewModel jarg1_);
  /**
   * Needs only the pointer. The Java wrapper must not use that pointer after this call.
   */
  public final static native void delete_GroupMemberListElementViewModel(long jarg1);
}
