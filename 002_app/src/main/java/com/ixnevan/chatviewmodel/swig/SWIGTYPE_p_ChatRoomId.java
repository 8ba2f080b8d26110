/*
 * Holds a native chat-room-id address without owning it; nothing here frees the target, and the
 * constructor's boolean is ignored.
 */
package com.ixnevan.chatviewmodel.swig;

public class SWIGTYPE_p_ChatRoomId {
  public transient long swigCPtr;
  
  public SWIGTYPE_p_ChatRoomId(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }
  
  public SWIGTYPE_p_ChatRoomId() {
    swigCPtr = 0;
  }
  
  public static long getCPtr(SWIGTYPE_p_ChatRoomId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
