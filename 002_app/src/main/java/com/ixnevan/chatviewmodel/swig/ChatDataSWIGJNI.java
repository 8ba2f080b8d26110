package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

/**
 * Native bindings for chat data. Each ChatEndpoint call takes the raw pointer together with its
 * Java wrapper.
 */
public class ChatDataSWIGJNI {
   public static final native String AzureMetadataKeyChatRoomId_get();

   public static final native String AzureMetadataKeyChatEndpoint_get();

   public static final native long new_ChatEndpoint__SWIG_0();

   /**
    * Creates a native endpoint from two long values and returns its pointer.
    */
   public static final native long new_ChatEndpoint__SWIG_1(long firstField, long secondField);

   public static final native long ChatEndpoint_Id_get(long endpointPtr, ChatEndpoint endpoint);

   public static final native void ChatEndpoint_Id_set(long endpointPtr, ChatEndpoint endpoint, long id);

   public static final native long ChatEndpoint_Type_get(long endpointPtr, ChatEndpoint endpoint);

   public static final native void ChatEndpoint_Type_set(long endpointPtr, ChatEndpoint endpoint, long type);

   /**
    * Packs the endpoint into a single BigInteger.
    */
   public static final native BigInteger ChatEndpoint_Pack(long endpointPtr, ChatEndpoint endpoint);

   /**
    * Fills an existing endpoint from a packed value and reports whether that worked.
    */
   public static final native boolean ChatEndpoint_TryUnpack(BigInteger packed, long endpointPtr, ChatEndpoint endpoint);

   /**
    * Returns the pointer to a new native endpoint built from the packed value.
    */
   public static final native long ChatEndpoint_Unpack(BigInteger packed);

   public static final native boolean ChatEndpoint_IsValid(long endpointPtr, ChatEndpoint endpoint);

   public static final native boolean ChatEndpoint_IsAccount(long endpointPtr, ChatEndpoint endpoint);

   public static final native boolean ChatEndpoint_IsMachine(long endpointPtr, ChatEndpoint endpoint);

   public static final native boolean ChatEndpoint_IsSessionCode(long endpointPtr, ChatEndpoint endpoint);

   public static final native boolean ChatEndpoint_LessThan(long endpointPtr, ChatEndpoint endpoint, long otherPtr, ChatEndpoint other);

   public static final native boolean ChatEndpoint_Equal(long endpointPtr, ChatEndpoint endpoint, long otherPtr, ChatEndpoint other);

   public static final native boolean ChatEndpoint_NotEqual(long endpointPtr, ChatEndpoint endpoint, long otherPtr, ChatEndpoint other);

   /**
    * Frees the native endpoint; the pointer must not be used after this.
    */
   public static final native void delete_ChatEndpoint(long endpointPtr);
}
