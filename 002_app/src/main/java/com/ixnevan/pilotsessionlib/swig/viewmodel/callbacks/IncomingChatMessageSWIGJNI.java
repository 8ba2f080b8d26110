/*
 * Native accessors for the chat message record: a getter and a setter for each field, plus
 * allocation and release. Every accessor takes the raw address and the Java wrapper, and enum
 * fields cross the boundary as plain ints, leaving conversion to IncomingChatMessage.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IncomingChatMessageSWIGJNI {

  /**
   * Passing the wrapper with the address keeps it reachable while the native call runs, so
   * finalization cannot free the object mid-call.
   */
  public final static native void IncomingChatMessage_messageId_set(long jarg1, IncomingChatMessage jarg1_, long jarg2);
  public final static native long IncomingChatMessage_messageId_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native void IncomingChatMessage_participantId_set(long jarg1, IncomingChatMessage jarg1_, long jarg2);
  public final static native long IncomingChatMessage_participantId_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native void IncomingChatMessage_participantName_set(long jarg1, IncomingChatMessage jarg1_, String jarg2);
  public final static native String IncomingChatMessage_participantName_get(long jarg1, IncomingChatMessage jarg1_);
  /**
   * The int is the color's swigValue, not its ordinal.
   */
  public final static native void IncomingChatMessage_participantColor_set(long jarg1, IncomingChatMessage jarg1_, int jarg2);
  public final static native int IncomingChatMessage_participantColor_get(long jarg1, IncomingChatMessage jarg1_);
  /**
   * The int is the role's _value field.
   */
  public final static native void IncomingChatMessage_participantRole_set(long jarg1, IncomingChatMessage jarg1_, int jarg2);
  public final static native int IncomingChatMessage_participantRole_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native void IncomingChatMessage_pictureUrl_set(long jarg1, IncomingChatMessage jarg1_, String jarg2);
  public final static native String IncomingChatMessage_pictureUrl_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native void IncomingChatMessage_text_set(long jarg1, IncomingChatMessage jarg1_, String jarg2);
  public final static native String IncomingChatMessage_text_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native void IncomingChatMessage_isTranslated_set(long jarg1, IncomingChatMessage jarg1_, boolean jarg2);
  public final static native boolean IncomingChatMessage_isTranslated_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native void IncomingChatMessage_showHeader_set(long jarg1, IncomingChatMessage jarg1_, boolean jarg2);
  public final static native boolean IncomingChatMessage_showHeader_get(long jarg1, IncomingChatMessage jarg1_);
  public final static native void IncomingChatMessage_isOwnMessage_set(long jarg1, IncomingChatMessage jarg1_, boolean jarg2);
  public final static native boolean IncomingChatMessage_isOwnMessage_get(long jarg1, IncomingChatMessage jarg1_);
  /**
   * Returns the address of a newly allocated message. delete_IncomingChatMessage is its matching
   * release, and IncomingChatMessage calls it only while it owns that address.
   */
  public final static native long new_IncomingChatMessage();
  public final static native void delete_IncomingChatMessage(long jarg1);
}
