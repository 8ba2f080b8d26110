/*
 * Wraps a native configuration adapter, reached through JNI, that yields a signed option blob for
 * a feature id and lets Java register ready callbacks and start registration. An option travels
 * from GetSignedMessageRepresentation (a native address) through getSignedMessage into a
 * SignedMessage, then through getFirebaseOptionAsJSON into a JSONObject, and the get...fromJSON
 * helpers read single fields from that object. Every failure along this path is logged and
 * returned as null rather than thrown. The native object lives until delete, which finalize also
 * calls, and it is freed only when this wrapper owns it.
 */
package com.ixnevan.teamviewerlib.swig.tvconfigadapter;

import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;

import java.io.UnsupportedEncodingException;

import app.core.ExceptionLogger;
import common.SignedMessageNative;
import common.SignedMessageReader;
import common.SignedMessageField;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseConfigurationAdapter
{
  /**
   * Feature ids of the kind passed to Create, GetSignedMessageRepresentation and the option
   * getters.
   */
  public static final int BlizzFirebaseOptionFeatureID = 17;
  public static final int HostFirebaseOptionFeatureID = 16;
  public static final int PilotFirebaseOptionFeatureID = 19;
  public static final int RCFirebaseOptionFeatureID = 18;
  /**
   * Address of the native object, zero once delete has run or when no object was given.
   */
  public transient long swigCPtr;
  /**
   * True when delete must free the native object, false when some other code owns it.
   */
  public transient boolean swigCMemOwn;
  
  public FirebaseConfigurationAdapter(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(FirebaseConfigurationAdapter adapter)
  {
    // A null adapter maps to address 0, so native calls see a null pointer instead of getting a
    // Java exception.
    return adapter == null ? 0L : adapter.swigCPtr;
  }
  
  public void swigSetCMemOwn(boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
  }
  
  /**
   * The SignedFields parameter lists the field ids as one byte each, and each id is then read as
   * its own parameter, so fieldValues[i] always belongs to fieldIds[i]. For example, ids {1, 3}
   * produce two value arrays, read for id 1 and then for id 3.
   */
  public static SignedMessage getSignedMessage(long cPtr)
  {
    SignedMessageReader reader = SignedMessageNative.open(cPtr);
    byte[] fieldIds = reader.getParam(SignedMessageField.SignedFields).getBytes();
    byte[][] fieldValues = new byte[fieldIds.length][];
    // every signed field id is read as a parameter of its own
    for (int i = 0; i < fieldIds.length; i++)
    {
      // The lambda can capture only an effectively final variable, so the loop counter is copied;
      // the lambda serves as a field key that yields that id byte.
      int index = i;
      fieldValues[i] = reader.getParam(() -> fieldIds[index]).getBytes();
    }
    // The signature is read before release because the reader cannot be used after it is released.
    SignedMessage signedMessage = new SignedMessage(fieldIds, fieldValues, reader.getParam(SignedMessageField.Signature).getBytes());
    reader.release();
    return signedMessage;
  }
  
  public static FirebaseConfigurationAdapter Create(int featureId)
  {
    // Address 0 means the native side made no object, so null is returned; otherwise the new
    // wrapper owns the object and frees it in delete.
    long l = FirebasseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_Create(featureId);
    return l == 0L ? null : new FirebaseConfigurationAdapter(l, true);
  }
  
  /**
   * The ownership flag is cleared before the native free, and the pointer is zeroed, so a second
   * call (for example from finalize) does nothing; synchronized keeps two threads from freeing the
   * same object.
   */
  public synchronized void delete()
  {
    if (swigCPtr != 0L)
    {
      if (swigCMemOwn)
      {
        swigCMemOwn = false;
        FirebasseConfigurationAdapterSWIGJNI.delete_FirebaseConfigurationAdapter(swigCPtr);
      }
      swigCPtr = 0L;
    }
  }
  
  @Override
  public void finalize()
  {
    delete();
  }
  
  public void AddFirebaseConfigReadyCallback(FirebaseConfigReadyCallBack callback)
  {
    // The native side gets both the callback's address (0 for null) and the Java callback object
    // itself.
    FirebasseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_AddFirebaseConfigReadyCallback(swigCPtr, this, FirebaseConfigReadyCallBack.getCPtr(callback), callback);
  }
  
  public void RemoveFirebaseConfigReadyCallback(FirebaseConfigReadyCallBack callback)
  {
    FirebasseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_RemoveFirebaseConfigReadyCallback(swigCPtr, this, FirebaseConfigReadyCallBack.getCPtr(callback), callback);
  }
  
  public void RegisterForFirebase()
  {
    FirebasseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_RegisterForFirebase(swigCPtr, this);
  }
  
  /**
   * Returns the native address of the option's signed message, or 0 when none exists;
   * getSignedFirebaseOption depends on that 0.
   */
  public long GetSignedMessageRepresentation(int featureId)
  {
    return FirebasseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_GetSignedMessageRepresentation(swigCPtr, this, featureId);
  }
  
  public SignedMessage getSignedFirebaseOption(int featureId)
  {
    long l = GetSignedMessageRepresentation(featureId);
    if (l == 0L)
    {
      ExceptionLogger.error("FirebaseConfigurationAdapter", "No Firebase option is available");
      return null;
    }
    // Returns the signed message wrapping that native address; getSignedMessage reads all of its
    // fields and then releases the reader.
    return getSignedMessage(l);
  }
  
  public JSONObject getFirebaseOptionAsJSON(int featureId)
  {
    SignedMessage signedMessage = getSignedFirebaseOption(featureId);
    if (signedMessage == null) {
      return null;
    }
    // The option text is taken from the field with id 1 of the signed message.
    byte[] optionBytes = signedMessage.getField((byte)1);
    String optionString;
    try
    {
      // The charset-name constructor declares UnsupportedEncodingException, which is why this
      // catch is needed.
      optionString = new String(optionBytes, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      ExceptionLogger.error("FirebaseConfigurationAdapter", "getFirebaseOptionAsJSON failed, unable to transfer SignedMessage to String");
      return null;
    }
    try
    {
      return new JSONObject(optionString);
    }
    catch (JSONException e)
    {
      ExceptionLogger.error("FirebaseConfigurationAdapter", "getFirebaseOptionAsJSON failed, unable to transfer String to JSONObject");
    }
    return null;
  }
  
  /**
   * Reads project_info.project_id; a missing key or a value of the wrong type throws
   * JSONException, which is logged and turned into null.
   */
  public String getProjectIDfromJSON(JSONObject json)
  {
    try
    {
      return json.getJSONObject("project_info").getString("project_id");
    }
    catch (JSONException e)
    {
      ExceptionLogger.error("FirebaseConfigurationAdapter", "JSON parser failed, cannot get project id");
    }
    return null;
  }
  
  /**
   * Reads api_key[0].current_key of the chosen client. With 2 clients, index 2 gives 2 <= 2 and is
   * logged as out of bounds; a negative index fails in getJSONObject and ends in the JSONException
   * path.
   */
  public String getApiKeyfromJSON(JSONObject json, int clientIndex)
  {
    try
    {
      JSONArray clients = json.getJSONArray("client");
      if (clients.length() <= clientIndex)
      {
        ExceptionLogger.error("FirebaseConfigurationAdapter", "getApiKeyfromJSON failed, index of client_info out of bound");
        return null;
      }
      return clients.getJSONObject(clientIndex).getJSONArray("api_key").getJSONObject(0).getString("current_key");
    }
    catch (JSONException e)
    {
      ExceptionLogger.error("FirebaseConfigurationAdapter", "JSON parser failed, cannot get api key");
    }
    return null;
  }
  
  /**
   * Same bound check as getApiKeyfromJSON, then reads client_info.mobilesdk_app_id of that client.
   */
  public String getSdkAppIDfromJSON(JSONObject json, int clientIndex)
  {
    try
    {
      JSONArray clients = json.getJSONArray("client");
      if (clients.length() <= clientIndex)
      {
        ExceptionLogger.error("FirebaseConfigurationAdapter", "getSdkAppIDfromJSON failed, index of client_info out of bound");
        return null;
      }
      return clients.getJSONObject(clientIndex).getJSONObject("client_info").getString("mobilesdk_app_id");
    }
    catch (JSONException e)
    {
      ExceptionLogger.error("FirebaseConfigurationAdapter", "JSON parser failed, cannot get mobilesdk app id");
    }
    return null;
  }
  
  /**
   * Reads project_info.firebase_url; any parse failure yields null.
   */
  public String getFirebaseUrlfromJSON(JSONObject json)
  {
    try
    {
      return json.getJSONObject("project_info").getString("firebase_url");
    }
    catch (JSONException e)
    {
      ExceptionLogger.error("FirebaseConfigurationAdapter", "JSON parser failed, cannot get firebase url");
    }
    return null;
  }
  
  /**
   * Reads project_info.storage_bucket; any parse failure yields null.
   */
  public String getStoragebucketfromJSON(JSONObject json)
  {
    try
    {
      return json.getJSONObject("project_info").getString("storage_bucket");
    }
    catch (JSONException e)
    {
      ExceptionLogger.error("FirebaseConfigurationAdapter", "JSON parser failed, cannot get storage bucket");
    }
    return null;
  }
}
