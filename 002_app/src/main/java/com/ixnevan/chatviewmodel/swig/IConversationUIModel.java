/*
 * Wraps a native conversation summary, reading its title, IDs, type, state and flags through
 * static native calls in IConversationUIModelSWIGJNI. It also nests the ConversationType enum,
 * which turns the native int code into a Java constant. The ID getters return ChatConversationID
 * wrappers marked as owning their native objects, while delete frees this object only when its own
 * ownership flag is set. ConversationType numbers its constants from a shared counter as they are
 * built, and swigToEnum maps a code back by index first and by scan second.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;
import app.core.MessageFormatter;

public class IConversationUIModel {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IConversationUIModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConversationUIModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        IConversationUIModelSWIGJNI.delete_IConversationUIModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public String GetAccountPictureUrl() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_GetAccountPictureUrl(swigCPtr, this);
  }

  public ChatConversationID GetConversationID() {
    // The returned handle is wrapped with ownership true, so the ChatConversationID is told to
    // free it. The same holds for GetProviderConversationID.
    return new ChatConversationID(IConversationUIModelSWIGJNI.IConversationUIModel_GetConversationID(swigCPtr, this), true);
  }

  public ConversationType GetConversationType() {
    return ConversationType.swigToEnum(IConversationUIModelSWIGJNI.IConversationUIModel_GetConversationType(swigCPtr, this));
  }

  public EndpointUIState GetEndpointState() {
    return EndpointUIState.swigToEnum(IConversationUIModelSWIGJNI.IConversationUIModel_GetEndpointState(swigCPtr, this));
  }

  public long GetLastActivityTimestamp() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_GetLastActivityTimestamp(swigCPtr, this);
  }

  public ChatConversationID GetProviderConversationID() {
    return new ChatConversationID(IConversationUIModelSWIGJNI.IConversationUIModel_GetProviderConversationID(swigCPtr, this), true);
  }

  public String GetSubTitle() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_GetSubTitle(swigCPtr, this);
  }

  public String GetTitle() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_GetTitle(swigCPtr, this);
  }

  public boolean HasPersistentHistory() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_HasPersistentHistory(swigCPtr, this);
  }

  public boolean HasUnreadMessages() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_HasUnreadMessages(swigCPtr, this);
  }

  public boolean IsConversationMuted() {
    return IConversationUIModelSWIGJNI.IConversationUIModel_IsConversationMuted(swigCPtr, this);
  }

  public enum ConversationType {
    Unknown,
    ContactConversation,
    ComputerConversation,
    GroupConversation,
    GroupConversationWithShardHistory,
    ServiceCaseConversation,
    EmptyConversation;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at index swigValue first, which works while values match declaration
     * order; for example, 3 hits GroupConversation directly. If that misses, every constant is
     * scanned. A code that matches none, such as 9, goes to ErrorThrower2, and null is returned if
     * that call comes back.
     */
    public static ConversationType swigToEnum(int swigValue) {
      ConversationType[] swigValues = ConversationType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ConversationType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      ErrorThrower2.throwException(MessageFormatter.formatClassValueMessage(swigValue, ConversationType.class, "No enum ", " with value "));
      return null;
    }

    /**
     * Takes the counter's value and bumps it. All seven constants here are built this way, so they
     * get 0 through 6 in declaration order: Unknown is 0, ContactConversation is 1 and
     * EmptyConversation is 6.
     */
    ConversationType() {
      int next = SwigNext.getNext();
      SwigNext.setNext(next + 1);
      this.swigValue = next;
    }

    /**
     * Moves the counter past an explicit value, so a later constant without its own value
     * continues from swigValue + 1.
     */
    ConversationType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.setNext(swigValue + 1);
    }

    ConversationType(ConversationType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.setNext(this.swigValue + 1);
    }

    private final int swigValue;

    // Holds the value handed to the next constant created without an explicit one.
    public static class SwigNext {
      private static int next;

      private SwigNext() {
      }

      public static int getNext() {
        return next;
      }

      public static void setNext(int next) {
        SwigNext.next = next;
      }
    }
  }

}
