/*
 * Declares the native functions behind NewMessageSignalCallbackImpl and holds the static method
 * native code calls to hand a message to a Java callback object.
 */
package com.ixnevan.chatviewmodel.swig;

public class NewMessageSignalCallbackImplSWIGJNI {
  public static final native long new_NewMessageSignalCallbackImpl();
  
  public static final native void delete_NewMessageSignalCallbackImpl(long paramLong);
  
  public static final native void NewMessageSignalCallbackImpl_director_connect(NewMessageSignalCallbackImpl paramNewMessageSignalCallbackImpl, long paramLong, boolean paramBoolean1, boolean paramBoolean2);
  
  public static final native void NewMessageSignalCallbackImpl_change_ownership(NewMessageSignalCallbackImpl paramNewMessageSignalCallbackImpl, long paramLong, boolean paramBoolean);
  
  public static final native long NewMessageSignalCallbackImpl_SWIGUpcast(long paramLong);
  
  public static final native void NewMessageSignalCallbackImpl_PerformCallback(long paramLong1, NewMessageSignalCallbackImpl paramNewMessageSignalCallbackImpl, long paramLong2, MessageData paramMessageData);
  
  static {
    swig_module_init();
  }
  
  /**
   * The message address is wrapped with cMemoryOwn false, so the MessageData wrapper never frees
   * the record it is lent.
   */
  public static void SwigDirector_NewMessageSignalCallbackImpl_PerformCallback(NewMessageSignalCallbackImpl jself, long data) {
    jself.PerformCallback(new MessageData(data, false));
  }
  
  private static final native void swig_module_init();
}
