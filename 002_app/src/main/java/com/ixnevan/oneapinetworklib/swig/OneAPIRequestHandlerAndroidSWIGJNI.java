/*
 * Declares the native entry points the request-handler wrapper calls to create an instance, handle
 * a request with a listener, and free it.
 */
package com.ixnevan.oneapinetworklib.swig;

public class OneAPIRequestHandlerAndroidSWIGJNI {
	  public final static native long OneAPIRequestHandlerAndroid_Create();
	  public final static native void OneAPIRequestHandlerAndroid_HandleRequest(long jarg1, OneAPIRequestHandlerAndroid jarg1_, String jarg2, long jarg3, IOneAPIResponseListener jarg3_);
	  public final static native void delete_OneAPIRequestHandlerAndroid(long jarg1);
}
