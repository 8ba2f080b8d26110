/*
 * Declares the native methods used by IConversationListUIModel. Alongside them are the methods for
 * a ChatConversationIDVector type: construction, element access, capacity, removal and deletion.
 * Each instance method takes the owner's handle and the owning Java object. Element arguments
 * likewise arrive as a handle plus the ChatConversationID object. Results that are native objects
 * come back as long handles for a Java wrapper to adopt.
 */
package com.ixnevan.chatviewmodel.swig;

public class IConversationListUIModelSWIGJNI {

  public final static native void ChatConversationIDVector_clear(long jarg1, ChatConversationIDVector jarg1_);

  /**
   * Two overloads share one name and differ by suffix: this one takes only the element, and the
   * next adds an int before it.
   */
  public final static native void ChatConversationIDVector_doAdd__SWIG_0(long jarg1, ChatConversationIDVector jarg1_, long jarg2, ChatConversationID jarg2_);

  public final static native void ChatConversationIDVector_doAdd__SWIG_1(long jarg1, ChatConversationIDVector jarg1_, int jarg2, long jarg3, ChatConversationID jarg3_);

  public final static native int ChatConversationIDVector_doCapacity(long jarg1, ChatConversationIDVector jarg1_);

  /**
   * doGet, doRemove and doSet return a raw long handle, not a ChatConversationID, so the caller
   * decides ownership when wrapping it.
   */
  public final static native long ChatConversationIDVector_doGet(long jarg1, ChatConversationIDVector jarg1_, int jarg2);

  public final static native long ChatConversationIDVector_doRemove(long jarg1, ChatConversationIDVector jarg1_, int jarg2);

  /**
   * Takes two ints besides the vector, unlike doRemove, which takes a single int.
   */
  public final static native void ChatConversationIDVector_doRemoveRange(long jarg1, ChatConversationIDVector jarg1_, int jarg2, int jarg3);

  public final static native void ChatConversationIDVector_doReserve(long jarg1, ChatConversationIDVector jarg1_, int jarg2);

  public final static native long ChatConversationIDVector_doSet(long jarg1, ChatConversationIDVector jarg1_, int jarg2, long jarg3, ChatConversationID jarg3_);

  public final static native int ChatConversationIDVector_doSize(long jarg1, ChatConversationIDVector jarg1_);

  public final static native boolean ChatConversationIDVector_isEmpty(long jarg1, ChatConversationIDVector jarg1_);

  public final static native boolean IConversationListUIModel_CanCreateNewConversation(long jarg1, IConversationListUIModel jarg1_);

  public final static native boolean IConversationListUIModel_CanSearchForRooms(long jarg1, IConversationListUIModel jarg1_);

  /**
   * The position arrives as a long, matching the long count from GetNumberOfConversations.
   */
  public final static native long IConversationListUIModel_GetConversationAtPosition(long jarg1, IConversationListUIModel jarg1_, long jarg2);

  public final static native long IConversationListUIModel_GetConversationGuidForProviderId(long jarg1, IConversationListUIModel jarg1_, String jarg2);

  public final static native long IConversationListUIModel_GetNumberOfConversations(long jarg1, IConversationListUIModel jarg1_);

  public final static native boolean IConversationListUIModel_HasMoreConversations(long jarg1, IConversationListUIModel jarg1_);

  public final static native boolean IConversationListUIModel_IsLoading(long jarg1, IConversationListUIModel jarg1_);

  /**
   * The count is an int, narrower than the long conversation count.
   */
  public final static native void IConversationListUIModel_LoadMoreConversations(long jarg1, IConversationListUIModel jarg1_, int jarg2);

  public final static native long IConversationListUIModel_RequestNewRoom(long jarg1, IConversationListUIModel jarg1_);

  public final static native void IConversationListUIModel_ResetRoomSearch(long jarg1, IConversationListUIModel jarg1_);

  public final static native void IConversationListUIModel_SelectRoomFromSearch(long jarg1, IConversationListUIModel jarg1_, long jarg2, ChatConversationID jarg2_);

  public final static native void IConversationListUIModel_StartRoomSearch(long jarg1, IConversationListUIModel jarg1_, String jarg2);

  /**
   * Frees a vector by its handle alone. delete_IConversationListUIModel below does the same for
   * the list.
   */
  public final static native void delete_ChatConversationIDVector(long jarg1);

  public final static native void delete_IConversationListUIModel(long jarg1);

  /**
   * The three constructors differ by suffix: no arguments, another vector's handle and object, or
   * an int together with an element.
   */
  public final static native long new_ChatConversationIDVector__SWIG_0();

  public final static native long new_ChatConversationIDVector__SWIG_1(long jarg1, ChatConversationIDVector jarg1_);

  public final static native long new_ChatConversationIDVector__SWIG_2(int jarg1, long jarg2, ChatConversationID jarg2_);

}
