/*
 * Declares the native functions behind the chat data wrappers ChatEndpoint, FileData,
 * FileMessageData, PrivateFileMessageData and SharedHistoryRoomKey, plus two string constants.
 * Each type follows one pattern: new_* returns a pointer to a fresh native object, *_get and *_set
 * read and write a field, and delete_* frees the object. Instance calls take the native pointer
 * followed by its Java wrapper. Many field values and Serialize results cross as plain long
 * values, while BigInteger carries Pack's result and the size fields.
 */
package com.ixnevan.chatviewmodel.swig;

import java.math.BigInteger;

public class ChatDataSWIGJNI {
   /**
    * Each call reads the constant string from the native side.
    */
   public static final native String AzureMetadataKeyChatRoomId_get();

   public static final native String AzureMetadataKeyChatEndpoint_get();

   /**
    * SWIG_0 takes no arguments, and SWIG_1 takes two long values.
    */
   public static final native long new_ChatEndpoint__SWIG_0();

   public static final native long new_ChatEndpoint__SWIG_1(long firstField, long secondField);

   public static final native long ChatEndpoint_Id_get(long endpointPtr, ChatEndpoint endpoint);

   public static final native void ChatEndpoint_Id_set(long endpointPtr, ChatEndpoint endpoint, long id);

   public static final native long ChatEndpoint_Type_get(long endpointPtr, ChatEndpoint endpoint);

   public static final native void ChatEndpoint_Type_set(long endpointPtr, ChatEndpoint endpoint, long type);

   /**
    * Pack returns the endpoint as one BigInteger. TryUnpack fills an existing endpoint from such a
    * value and returns a success flag, while Unpack returns a pointer to a new endpoint.
    */
   public static final native BigInteger ChatEndpoint_Pack(long endpointPtr, ChatEndpoint endpoint);

   public static final native boolean ChatEndpoint_TryUnpack(BigInteger packed, long endpointPtr, ChatEndpoint endpoint);

   public static final native long ChatEndpoint_Unpack(BigInteger packed);

   /**
    * Predicates on one endpoint, each taking its pointer and wrapper.
    */
   public static final native boolean ChatEndpoint_IsValid(long endpointPtr, ChatEndpoint endpoint);

   public static final native boolean ChatEndpoint_IsAccount(long endpointPtr, ChatEndpoint endpoint);

   public static final native boolean ChatEndpoint_IsMachine(long endpointPtr, ChatEndpoint endpoint);

   public static final native boolean ChatEndpoint_IsSessionCode(long endpointPtr, ChatEndpoint endpoint);

   /**
    * Comparisons take the pointer and wrapper of both endpoints.
    */
   public static final native boolean ChatEndpoint_LessThan(long endpointPtr, ChatEndpoint endpoint, long otherPtr, ChatEndpoint other);

   public static final native boolean ChatEndpoint_Equal(long endpointPtr, ChatEndpoint endpoint, long otherPtr, ChatEndpoint other);

   public static final native boolean ChatEndpoint_NotEqual(long endpointPtr, ChatEndpoint endpoint, long otherPtr, ChatEndpoint other);

   /**
    * Frees the native endpoint; its pointer must not be used afterwards.
    */
   public static final native void delete_ChatEndpoint(long endpointPtr);
  public final static native String FileData_BlobStorageName_get(long jarg1, FileData jarg2);
  public final static native void FileData_BlobStorageName_set(long jarg1, FileData jarg2, String jarg3);
  /**
   * Deserialize takes a long and returns the pointer of a new FileData, and Serialize also returns
   * a long.
   */
  public final static native long FileData_Deserialize(long jarg1);
  public final static native long FileData_Hash_get(long jarg1, FileData jarg2);
  public final static native void FileData_Hash_set(long jarg1, FileData jarg2, long jarg3);
  public final static native long FileData_Id_get(long jarg1, FileData jarg2);
  public final static native void FileData_Id_set(long jarg1, FileData jarg2, long jarg3);
  /**
   * Returns the native validity check for the given FileData.
   */
  public final static native boolean FileData_IsValid(long jarg1, FileData jarg2);
  public final static native long FileData_Serialize(long jarg1, FileData jarg2);
  /**
   * Size crosses as BigInteger in both directions.
   */
  public final static native BigInteger FileData_Size_get(long jarg1, FileData jarg2);
  public final static native void FileData_Size_set(long jarg1, FileData jarg2, BigInteger jarg3);
  public final static native long FileMessageData_Deserialize(long jarg1);
  /**
   * The File, Thumbnail and PrivateFileMessageData fields cross as long values.
   */
  public final static native long FileMessageData_File_get(long jarg1, FileMessageData jarg2);
  public final static native void FileMessageData_File_set(long jarg1, FileMessageData jarg2, long jarg3);
  public final static native boolean FileMessageData_IsValid(long jarg1, FileMessageData jarg2);
  /**
   * OriginalFileSize crosses as BigInteger.
   */
  public final static native BigInteger FileMessageData_OriginalFileSize_get(long jarg1, FileMessageData jarg2);
  public final static native void FileMessageData_OriginalFileSize_set(long jarg1, FileMessageData jarg2, BigInteger jarg3);
  public final static native long FileMessageData_PrivateFileMessageData_get(long jarg1, FileMessageData jarg2);
  public final static native void FileMessageData_PrivateFileMessageData_set(long jarg1, FileMessageData jarg2, long jarg3);
  public final static native long FileMessageData_Serialize(long jarg1, FileMessageData jarg2);
  public final static native long FileMessageData_Thumbnail_get(long jarg1, FileMessageData jarg2);
  public final static native void FileMessageData_Thumbnail_set(long jarg1, FileMessageData jarg2, long jarg3);
  public final static native long PrivateFileMessageData_Deserialize(long jarg1);
  /**
   * FileKey crosses as a long and FileName as a String.
   */
  public final static native long PrivateFileMessageData_FileKey_get(long jarg1, PrivateFileMessageData jarg2);
  public final static native void PrivateFileMessageData_FileKey_set(long jarg1, PrivateFileMessageData jarg2, long jarg3);
  public final static native String PrivateFileMessageData_FileName_get(long jarg1, PrivateFileMessageData jarg2);
  public final static native void PrivateFileMessageData_FileName_set(long jarg1, PrivateFileMessageData jarg2, String jarg3);
  public final static native boolean PrivateFileMessageData_IsValid(long jarg1, PrivateFileMessageData jarg2);
  public final static native long PrivateFileMessageData_Serialize(long jarg1, PrivateFileMessageData jarg2);
  public final static native long SharedHistoryRoomKey_Deserialize(long jarg1);
  /**
   * All three SharedHistoryRoomKey fields cross as long values.
   */
  public final static native long SharedHistoryRoomKey_EncryptedInRoomVersion_get(long jarg1, SharedHistoryRoomKey jarg2);
  public final static native void SharedHistoryRoomKey_EncryptedInRoomVersion_set(long jarg1, SharedHistoryRoomKey jarg2, long jarg3);
  public final static native long SharedHistoryRoomKey_EncryptedRoomKey_get(long jarg1, SharedHistoryRoomKey jarg2);
  public final static native void SharedHistoryRoomKey_EncryptedRoomKey_set(long jarg1, SharedHistoryRoomKey jarg2, long jarg3);
  public final static native boolean SharedHistoryRoomKey_IsValid(long jarg1, SharedHistoryRoomKey jarg2);
  public final static native long SharedHistoryRoomKey_RoomId_get(long jarg1, SharedHistoryRoomKey jarg2);
  public final static native void SharedHistoryRoomKey_RoomId_set(long jarg1, SharedHistoryRoomKey jarg2, long jarg3);
  public final static native long SharedHistoryRoomKey_Serialize(long jarg1, SharedHistoryRoomKey jarg2);
  /**
   * Each delete_ frees the native object of its type.
   */
  public final static native void delete_FileData(long jarg1);
  public final static native void delete_FileMessageData(long jarg1);
  public final static native void delete_PrivateFileMessageData(long jarg1);
  public final static native void delete_SharedHistoryRoomKey(long jarg1);
  /**
   * Each type has a no-argument constructor (SWIG_0) and one taking field values (SWIG_1).
   */
  public final static native long new_FileData__SWIG_0();
  /**
   * FileData's SWIG_1 takes a long, a String, a long and a BigInteger, in that order.
   */
  public final static native long new_FileData__SWIG_1(long jarg1, String jarg2, long jarg3, BigInteger jarg4);
  public final static native long new_FileMessageData__SWIG_0();
  /**
   * FileMessageData's SWIG_1 takes a BigInteger followed by three long values.
   */
  public final static native long new_FileMessageData__SWIG_1(BigInteger jarg1, long jarg2, long jarg3, long jarg4);
  public final static native long new_PrivateFileMessageData__SWIG_0();
  /**
   * PrivateFileMessageData's SWIG_1 takes a String then a long, and SharedHistoryRoomKey's takes
   * three long values.
   */
  public final static native long new_PrivateFileMessageData__SWIG_1(String jarg1, long jarg2);
  public final static native long new_SharedHistoryRoomKey__SWIG_0();
  public final static native long new_SharedHistoryRoomKey__SWIG_1(long jarg1, long jarg2, long jarg3);
}
