/*
 * Wraps a native chat UI model locator for Java callers. Each static getter asks the native side
 * for a model object and wraps the returned address in a Java proxy that owns it, returning null
 * when the address is 0. The Set methods pass native getter handles down, so the native locator
 * can reach account, partner list and online state data. An instance holds a native address plus
 * an ownership flag; delete frees native memory only while the flag is set and then zeroes the
 * address, so later calls do nothing.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;

public class ChatUIModelLocatorAndroid {
   /**
    * Native address of the wrapped object; 0 means there is none or it was already deleted.
    */
   private transient long swigCPtr;
   /**
    * True while this proxy must free the native object; it is cleared before the free, so the free
    * happens at most once.
    */
   protected transient boolean swigCMemOwn;

   public ChatUIModelLocatorAndroid(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
   }

   public static long getCPtr(ChatUIModelLocatorAndroid obj) {
      // A null proxy maps to address 0, which the native side receives as a null pointer.
      return obj == null ? 0L : obj.swigCPtr;
   }

   /**
    * Hands ownership to the caller by returning the address. The flag is cleared before delete, so
    * delete only zeroes the Java field and leaves native memory alone. Null input gives 0, and a
    * proxy that does not own its memory goes to the error thrower.
    */
   public static long swigRelease(ChatUIModelLocatorAndroid obj) {
      if (obj != null) {
         if (obj.swigCMemOwn) {
            long ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
            return ptr;
         }

         ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      }
      return 0L;
   }

   @Override
   public void finalize() {
      // Lets garbage collection free owned native memory when delete was never called explicitly;
      // repeat calls to delete do nothing.
      this.delete();
   }

   /**
    * Synchronized so that an explicit delete and the finalizer cannot both pass the checks and
    * free the same object.
    */
   public synchronized void delete() {
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ChatUIModelLocatorAndroidSWIGJNI.delete_ChatUIModelLocatorAndroid(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   public static IStartChatUIModelAndroid GetStartChatUIModelAndroid() {
      long cPtr = ChatUIModelLocatorAndroidSWIGJNI.ChatUIModelLocatorAndroid_GetStartChatUIModelAndroid();
      // The proxy is created as owner (true), so the native object is freed when the proxy is
      // deleted or collected.
      return cPtr == 0L ? null : new IStartChatUIModelAndroid(cPtr, true);
   }

   public static IChatCanBeUsedUIModelAndroid GetChatCanBeUsedUIModelAndroid() {
      long cPtr = ChatUIModelLocatorAndroidSWIGJNI.ChatUIModelLocatorAndroid_GetChatCanBeUsedUIModelAndroid();
      return cPtr == 0L ? null : new IChatCanBeUsedUIModelAndroid(cPtr, true);
   }

   public static IConversationHistoryListUIModelAndroid GetConversationHistoryListUIModelAndroid(ChatConversationID requestedConversationID) {
      // A null ID is sent as address 0 together with the null Java reference.
      long cPtr = ChatUIModelLocatorAndroidSWIGJNI.ChatUIModelLocatorAndroid_GetConversationHistoryListUIModelAndroid(ChatConversationID.getCPtr(requestedConversationID), requestedConversationID);
      return cPtr == 0L ? null : new IConversationHistoryListUIModelAndroid(cPtr, true);
   }

   public static IConversationOptionsUIModelAndroid GetConversationOptionsUIModelAndroid(ChatConversationID requestedConversationID) {
      long cPtr = ChatUIModelLocatorAndroidSWIGJNI.ChatUIModelLocatorAndroid_GetConversationOptionsUIModelAndroid(ChatConversationID.getCPtr(requestedConversationID), requestedConversationID);
      return cPtr == 0L ? null : new IConversationOptionsUIModelAndroid(cPtr, true);
   }

   public static void SetAccountWithReadAccessGetter(SWIGTYPE_p_tvaccount__GetAccountWithReadAccess getter) {
      // Only the getter's native address is passed, and this class keeps no reference to the Java
      // getter object.
      ChatUIModelLocatorAndroidSWIGJNI.ChatUIModelLocatorAndroid_SetAccountWithReadAccessGetter(SWIGTYPE_p_tvaccount__GetAccountWithReadAccess.getCPtr(getter));
   }

   public static void SetPartnerlistWithReadAccessGetter(SWIGTYPE_p_tvpartnerlist__GetPartnerlistWithReadAccess getter) {
      ChatUIModelLocatorAndroidSWIGJNI.ChatUIModelLocatorAndroid_SetPartnerlistWithReadAccessGetter(SWIGTYPE_p_tvpartnerlist__GetPartnerlistWithReadAccess.getCPtr(getter));
   }

   public static IStorageManagerUIModel GetStorageManagerUIModel() {
      long cPtr = ChatUIModelLocatorAndroidSWIGJNI.ChatUIModelLocatorAndroid_GetStorageManagerUIModel();
      return cPtr == 0L ? null : new IStorageManagerUIModel(cPtr, true);
   }

   public static IChatUIModelLocator GetChatUIModelLocator() {
      long cPtr = ChatUIModelLocatorAndroidSWIGJNI.ChatUIModelLocatorAndroid_GetChatUIModelLocator();
      // The returned proxy owns the locator; the instance methods it calls are the
      // IChatUIModelLocator_ entries in the JNI class.
      return cPtr == 0L ? null : new IChatUIModelLocator(cPtr, true);
   }

   public static void SetOnlineStateHelperWithReadAccessGetter(SWIGTYPE_p_tvpartnerlist__GetOnlineStateHelperWithReadAccess getter) {
      ChatUIModelLocatorAndroidSWIGJNI.ChatUIModelLocatorAndroid_SetOnlineStateHelperWithReadAccessGetter(SWIGTYPE_p_tvpartnerlist__GetOnlineStateHelperWithReadAccess.getCPtr(getter));
   }
}
