/*
 * Wraps a native configuration adapter and turns its signed configuration message into Firebase
 * credentials. getCredential asks for the option message, which getSignedFirebaseOption fetches as
 * a native pointer and getSignedMessage copies into a Java SignedMessage. getFirebaseOptionAsJSON
 * then picks the certificate keyed by 1 and parses it as JSON. The get...fromJSON helpers read
 * single fields from that JSON. Each step logs failures and returns null instead of throwing, so
 * callers must check for null at every level. The native pointer and ownership flag follow the
 * same delete rules as the callback wrapper.
 */
package com.ixnevan.firebaseconfiglib.swig.firebaseconfigadapter;

import com.ixnevan.firebaseconfiglib.credential.FirebaseCredential;
import com.ixnevan.incomingrcsharedlib.communication.SignedMessage;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;

import java.io.UnsupportedEncodingException;

import app.core.DurationConstants;
import app.core.ExceptionLogger;
import app.core.MobileWakeHandler;
import app.core.SignedMessageParameter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseConfigurationAdapter {
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public FirebaseConfigurationAdapter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FirebaseConfigurationAdapter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes only the Java-side flag, which decides whether delete or finalize frees the native
   * adapter; no native call is made.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FirebaseConfigurationAdapterSWIGJNI.delete_FirebaseConfigurationAdapter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null when the native side yields a 0 pointer; otherwise the new wrapper owns the
   * native object.
   */
  public static FirebaseConfigurationAdapter Create(int customFeatureId) {
    long cPtr = FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_Create(customFeatureId);
    return (cPtr == 0) ? null : new FirebaseConfigurationAdapter(cPtr, true);
  }

  public void RegisterForFirebase() {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_RegisterForFirebase(swigCPtr, this);
  }

  /**
   * The callback is passed both as its native pointer (0 for null) and as the Java object,
   * matching the JNI signature.
   */
  public void AddFirebaseConfigReadyCallback(FirebaseConfigReadyCallBack callback) {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_AddFirebaseConfigReadyCallback(swigCPtr, this, FirebaseConfigReadyCallBack.getCPtr(callback), callback);
  }

  public void RemoveFirebaseConfigReadyCallback(FirebaseConfigReadyCallBack callback) {
    FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_RemoveFirebaseConfigReadyCallback(swigCPtr, this, FirebaseConfigReadyCallBack.getCPtr(callback), callback);
  }

  public long GetSignedMessageRepresentation(int feature_id) {
    return FirebaseConfigurationAdapterSWIGJNI.FirebaseConfigurationAdapter_GetSignedMessageRepresentation(swigCPtr, this, feature_id);
  }

  private static final String TAG = "FirebaseConfigurationAdapter";

  public static final int RCFirebaseOptionFeatureID = 18;
  public static final int PilotFirebaseOptionFeatureID = 19;
  public static final int HostFirebaseOptionFeatureID =16;

  // valid duration of key is 2 days
  private static final int validDurationInDay = 2;

  /**
   * Reads the option for feature id 1, extracts five fields, and builds a credential only when all
   * five are non-null. Otherwise it logs once and returns null, as it also does when the option
   * cannot be read.
   */
  public FirebaseCredential getCredential(int clientIndex) {
    JSONObject firebaseOption = getFirebaseOptionAsJSON(1);

    if (firebaseOption != null) {

      String projectID = getProjectIDfromJSON(firebaseOption);
      String firebaseURL = getFirebaseUrlfromJSON(firebaseOption);
      String storageBucket = getStoragebucketfromJSON(firebaseOption);
      String mobileSDKAppID = getSdkAppIDfromJSON(firebaseOption, clientIndex);
      String apiKey = getApiKeyfromJSON(firebaseOption, clientIndex);

      MobileWakeHandler wakeHandler = DurationConstants.mobileWakeHandler;

      // Converts to seconds and adds 24*60*60*2 = 172800. For example, 5,000,500 ms gives 5,000.5
      // s, plus 172800 is 177,800.5, and the cast truncates this to 177800.
      long nextExpirationDate = (long) ((System.currentTimeMillis() / 1000.0) + 24 * 60 * 60 * validDurationInDay);

      if (projectID == null || firebaseURL == null || storageBucket == null || mobileSDKAppID == null || apiKey == null) {
        ExceptionLogger.error(TAG, "not all credential retrieve successfully");
      }
      else {
        return new FirebaseCredential(projectID, firebaseURL, storageBucket, mobileSDKAppID, apiKey, String.valueOf(nextExpirationDate));
      }
    }
    return null;
  }

  /**
   * Returns null when there is no message, when no payload byte equals 1, when that certificate is
   * null, or when decoding or JSON parsing fails.
   */
  public JSONObject getFirebaseOptionAsJSON(int customFeatureID) {
    SignedMessage optionSignedMessage = getSignedFirebaseOption(customFeatureID);
    if (optionSignedMessage == null) {
      return null;
    }

    String result = null;

    // get the index of the json string in the signed message
    int index = -1;
    // Payload bytes are parameter keys aligned with certificates by position. For payload {3,1,7}
    // the loop stops at index 1, so certificates[1] holds the option JSON. Only the first match is
    // used.
    for (int i = 0; i < optionSignedMessage.payload.length; i++) {
      if (optionSignedMessage.payload[i] == 1) {
        index = i;
        break;
      }
    }

    byte[] optionBytes = null;
    if (index != -1) {
      optionBytes = optionSignedMessage.certificates[index];
    }
    if (optionBytes == null) {
      ExceptionLogger.error(TAG, "getFirebaseOptionAsJSON failed, no option field in SignedMessage");
      return null;
    }

    try {
      result = new String(optionBytes, "UTF-8");
    } catch (UnsupportedEncodingException e1) {
      ExceptionLogger.error(TAG, "getFirebaseOptionAsJSON failed, unable to transfer SignedMessage to String");
      return null;
    }

    JSONObject optionsAsJSON = null;
    try {
      optionsAsJSON = new JSONObject(result);

    } catch (JSONException e) {
      ExceptionLogger.error(TAG, "getFirebaseOptionAsJSON failed, unable to transfer String to JSONObject");
      return null;
    }
    return optionsAsJSON;
  }

  /**
   * Follows the path client[clientIndex].api_key[0].current_key. Any missing key or wrong type
   * throws JSONException, which becomes null.
   */
  public String getApiKeyfromJSON(JSONObject jsonObject, int clientIndex) {
    try {
      JSONArray clients = jsonObject.getJSONArray("client");
      // Index guard: with 2 clients, clientIndex 2 gives 2<=2 and returns null before
      // getJSONObject is called.
      if(clients.length()<=clientIndex)
      {
        ExceptionLogger.error(TAG,"getApiKeyfromJSON failed, index of client_info out of bound");
        return null;
      }
      JSONObject client = clients.getJSONObject(clientIndex);
      JSONArray apiKeyArray = client.getJSONArray("api_key");
      JSONObject apiKeyObject = apiKeyArray.getJSONObject(0);
      String currentAPIKey = apiKeyObject.getString("current_key");
      return currentAPIKey;
    } catch (JSONException e) {
      ExceptionLogger.error(TAG, "JSON parser failed, cannot get api key");
      return null;
    }
  }

  /**
   * Follows the path client[clientIndex].client_info.mobilesdk_app_id, with the same bounds check
   * and null-on-failure behavior as the API key lookup.
   */
  public String getSdkAppIDfromJSON(JSONObject jsonObject, int clientIndex) {
    try {
      JSONArray clients = jsonObject.getJSONArray("client");
      if(clients.length()<=clientIndex)
      {
        ExceptionLogger.error(TAG,"getSdkAppIDfromJSON failed, index of client_info out of bound");
        return null;
      }
      JSONObject client = clients.getJSONObject(clientIndex);
      JSONObject json_info = client.getJSONObject("client_info");
      String mobilesdkAppID = json_info.getString("mobilesdk_app_id");
      return mobilesdkAppID;
    } catch (JSONException e) {
      ExceptionLogger.error(TAG, "JSON parser failed, cannot get mobilesdk app id");
      return null;
    }
  }

  /**
   * This and the next two helpers each read one string under project_info and return null on any
   * JSONException.
   */
  public String getStoragebucketfromJSON(JSONObject jsonObject) {
    try {
      JSONObject json_info = jsonObject.getJSONObject("project_info");
      String storagebucket = json_info.getString("storage_bucket");
      return storagebucket;
    } catch (JSONException e) {
      ExceptionLogger.error(TAG, "JSON parser failed, cannot get storage bucket");
      return null;
    }
  }

  public String getProjectIDfromJSON(JSONObject jsonObject) {
    try {
      JSONObject json_info = jsonObject.getJSONObject("project_info");
      String projectID = json_info.getString("project_id");
      return projectID;
    } catch (JSONException e) {
      ExceptionLogger.error(TAG, "JSON parser failed, cannot get project id");
      return null;
    }
  }

  public String getFirebaseUrlfromJSON(JSONObject jsonObject) {
    try {
      JSONObject json_info = jsonObject.getJSONObject("project_info");
      String firebaseUrl = json_info.getString("firebase_url");
      return firebaseUrl;
    } catch (
        JSONException e) {
      ExceptionLogger.error(TAG, "JSON parser failed, cannot get firebase url");
      return null;
    }
  }

  /**
   * A 0 pointer from native means no option exists for this feature id.
   */
  public SignedMessage getSignedFirebaseOption(int feature_id) {
    long nativeSignedMessage = GetSignedMessageRepresentation(feature_id);
    if (nativeSignedMessage == 0)
    {
      ExceptionLogger.error(TAG, "No Firebase option is available");
      return null;
    }

    return getSignedMessage(nativeSignedMessage);
  }

  /**
   * Takes over the native message and releases it before returning, so signedMessagePtr must not
   * be used after this call.
   */
  public static SignedMessage getSignedMessage(long signedMessagePtr) {
    BCommandNativeImpl impl =  new BCommandNativeImpl(signedMessagePtr);

    // Extract the data before the native SignedMessage instance is destroyed
    byte[] payload = (byte[]) impl.getParam(SignedMessageParameter.SignedFields).value;

    // One certificate slot per payload byte, so certificates[i] always belongs to key payload[i].
    byte[][] certificates = new byte[payload.length][];

    for (int cert_index = 0; cert_index < payload.length; cert_index++) {
      // The lambda can only capture an effectively final value, so the loop index is copied before
      // being captured.
      final int fieldIndex = cert_index;
      // the parameter key of each certificate is the byte stored at its index in the payload
      certificates[cert_index] = (byte[]) impl.getParam(() -> payload[fieldIndex]).value;
    }

    byte[] signature = (byte[]) impl.getParam(SignedMessageParameter.Signature).value;

    // Create result including all extracted data
    SignedMessage result = new SignedMessage(payload, certificates, signature);

    // Delete native instance
    impl.release();

    return result;
  }

}
