/*
 * Wraps a native serializer pointer and offers two static native-backed conversions: Serialize
 * turns a ChatConversationID into a String, and Deserialize builds a new ChatConversationID from
 * one. swigCMemOwn decides whether delete frees the native object. delete then zeroes the pointer,
 * so repeated calls and a later finalize do nothing.
 */
package com.ixnevan.chatviewmodel.swig;

import app.core.ErrorThrower2;

public class ChatConversationIDSerializer {
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public ChatConversationIDSerializer(long pointer, boolean isOwner) {
      this.swigCMemOwn = isOwner;
      this.swigCPtr = pointer;
   }

   public static String Serialize(ChatConversationID conversationId) {
      return ChatConversationIDSerializerSWIGJNI.ChatConversationIDSerializer_Serialize(ChatConversationID.getCPtr(conversationId), conversationId);
   }

   public static ChatConversationID Deserialize(String value) {
      // The true flag makes the new wrapper own the native ID, freeing it on delete or
      // finalization.
      return new ChatConversationID(ChatConversationIDSerializerSWIGJNI.ChatConversationIDSerializer_Deserialize(value), true);
   }

   public static long getCPtr(ChatConversationIDSerializer obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   /**
    * Hands the pointer to the caller and drops ownership, so the following delete only zeroes the
    * pointer. A null wrapper gives 0, and a non-owning one gets a report and 0.
    */
   public static long swigRelease(ChatConversationIDSerializer obj) {
      long pointer = 0L;
      if (obj != null) {
         if (!obj.swigCMemOwn) {
            ErrorThrower2.report("Cannot release ownership as memory is not owned");
         } else {
            pointer = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
         }
      }

      return pointer;
   }

   @Override
   public void finalize() {
      this.delete();
   }

   public synchronized void delete() {
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            ChatConversationIDSerializerSWIGJNI.delete_ChatConversationIDSerializer(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }
}
