/*
 * Java view of a native chat message record. Every property getter and setter forwards to a native
 * accessor with the stored pointer, so values live only on the native side and are not cached
 * here. A wrapper either owns its native object, when the no-argument constructor makes it, or
 * borrows one, as when a callback wraps a pointer it receives. delete, finalize and swigRelease
 * all consult that ownership flag. The two enum-typed properties travel as ints and are mapped
 * back to constants by number.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantChatColor;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ParticipantRole;

import app.core.MessageFormatter;
import app.core.ErrorThrower2;

public class IncomingChatMessage {
  /**
   * Address of the native message. It becomes 0 after delete, and later accessor calls pass that 0
   * along.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native message.
   */
  protected transient boolean swigCMemOwn;

  public IncomingChatMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object to native calls; a null wrapper maps to address 0.
   */
  public static long getCPtr(IncomingChatMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out, and the caller becomes responsible for the returned address. This
   * wrapper has cleared its flag and zeroed its pointer, so it will not free the object. A
   * borrowed wrapper goes to the error helper instead.
   */
  public static long swigRelease(IncomingChatMessage obj) {
    if (obj != null) {
      if (obj.swigCMemOwn) {
        long ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
        return ptr;
      }
      ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
    }
    return 0;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent delete and finalize cannot both free the same address. The
   * pointer is zeroed either way, so further calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IncomingChatMessageSWIGJNI.delete_IncomingChatMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMessageId(long value) {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_messageId_set(swigCPtr, this, value);
  }

  public long getMessageId() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_messageId_get(swigCPtr, this);
  }

  public void setParticipantId(long value) {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_participantId_set(swigCPtr, this, value);
  }

  public long getParticipantId() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_participantId_get(swigCPtr, this);
  }

  public void setParticipantName(String value) {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_participantName_set(swigCPtr, this, value);
  }

  public String getParticipantName() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_participantName_get(swigCPtr, this);
  }

  public void setParticipantColor(ParticipantChatColor value) {
    // Native code stores the enum's number, not its ordinal. Passing null throws a
    // NullPointerException here.
    IncomingChatMessageSWIGJNI.IncomingChatMessage_participantColor_set(swigCPtr, this, value.swigValue());
  }

  public ParticipantChatColor getParticipantColor() {
    int swigValue = IncomingChatMessageSWIGJNI.IncomingChatMessage_participantColor_get(swigCPtr, this);
    ParticipantChatColor[] swigValues = (ParticipantChatColor[]) ParticipantChatColor.class.getEnumConstants();
    // Try the ordinal first, then fall back to a linear search
    if (swigValue < swigValues.length && swigValue >= 0) {
      ParticipantChatColor color = swigValues[swigValue];
      if (color.swigValue() == swigValue)
        return color;
    }
    for (ParticipantChatColor color : swigValues)
      if (color.swigValue() == swigValue)
        return color;
    // Reached only when no constant carries the raw number. The error helper receives a message
    // naming the enum type and the value, and the null return follows only if that helper returns.
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, ParticipantChatColor.class, "No enum ", " with value "));
    return null;
  }

  public void setParticipantRole(ParticipantRole value) {
    // Roles are matched through their _value field rather than swigValue(), both here and in the
    // getter below.
    IncomingChatMessageSWIGJNI.IncomingChatMessage_participantRole_set(swigCPtr, this, value._value);
  }

  public ParticipantRole getParticipantRole() {
    int swigValue = IncomingChatMessageSWIGJNI.IncomingChatMessage_participantRole_get(swigCPtr, this);
    ParticipantRole[] swigValues = (ParticipantRole[]) ParticipantRole.class.getEnumConstants();
    // Try the ordinal first, then fall back to a linear search
    if (swigValue < swigValues.length && swigValue >= 0) {
      ParticipantRole role = swigValues[swigValue];
      if (role._value == swigValue)
        return role;
    }
    for (ParticipantRole role : swigValues)
      if (role._value == swigValue)
        return role;
    ErrorThrower2.throwIllegalArgument(MessageFormatter.format(swigValue, ParticipantRole.class, "No enum ", " with value "));
    return null;
  }

  public void setPictureUrl(String value) {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_pictureUrl_set(swigCPtr, this, value);
  }

  public String getPictureUrl() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_pictureUrl_get(swigCPtr, this);
  }

  public void setText(String value) {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_text_get(swigCPtr, this);
  }

  public void setIsTranslated(boolean value) {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_isTranslated_set(swigCPtr, this, value);
  }

  public boolean getIsTranslated() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_isTranslated_get(swigCPtr, this);
  }

  public void setShowHeader(boolean value) {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_showHeader_set(swigCPtr, this, value);
  }

  public boolean getShowHeader() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_showHeader_get(swigCPtr, this);
  }

  public void setIsOwnMessage(boolean value) {
    IncomingChatMessageSWIGJNI.IncomingChatMessage_isOwnMessage_set(swigCPtr, this, value);
  }

  public boolean getIsOwnMessage() {
    return IncomingChatMessageSWIGJNI.IncomingChatMessage_isOwnMessage_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native message owned by this wrapper, so delete or finalize frees it.
   */
  public IncomingChatMessage() {
    this(IncomingChatMessageSWIGJNI.new_IncomingChatMessage(), true);
  }

}
