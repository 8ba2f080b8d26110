/*
 * Wraps a native request-handler object whose address is kept as a long. Create asks native code
 * for a new instance and owns it. HandleRequest passes that pointer, the request string and the
 * listener's pointer and object to native code. delete frees the object only while this wrapper
 * owns it.
 */
package com.ixnevan.oneapinetworklib.swig;

public class OneAPIRequestHandlerAndroid {
	  private transient long swigCPtr;
	  private transient boolean swigCMemOwn;
	  
	  public OneAPIRequestHandlerAndroid(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }
	  
	  public static OneAPIRequestHandlerAndroid Create() {
		long cPtr = OneAPIRequestHandlerAndroidSWIGJNI.OneAPIRequestHandlerAndroid_Create();
	    // A zero pointer from native code means nothing was created, so null is returned;
	    // otherwise the wrapper owns the new object and delete will free it.
	    return (cPtr == 0) ? null : new OneAPIRequestHandlerAndroid(cPtr, true);
	  }
	  
	  public static long getCPtr(OneAPIRequestHandlerAndroid oneAPIRequestHandlerAndroid) {
		return (oneAPIRequestHandlerAndroid == null) ? 0 : oneAPIRequestHandlerAndroid.swigCPtr;
	  }
	  
	  public void HandleRequest(String request, IOneAPIResponseListener iOneAPIResponseListener) {
		  OneAPIRequestHandlerAndroidSWIGJNI.OneAPIRequestHandlerAndroid_HandleRequest(swigCPtr, this, request, IOneAPIResponseListener.getCPtr(iOneAPIResponseListener), iOneAPIResponseListener);
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        // Ownership is cleared before the native free and the pointer zeroed after, so later
	        // delete calls, including the one from finalize, do nothing.
	        swigCMemOwn = false;
	        OneAPIRequestHandlerAndroidSWIGJNI.delete_OneAPIRequestHandlerAndroid(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	  public void finalize() {
	    delete();
	  }
	  
	  public void swigSetCMemOwn(boolean val) {
		swigCMemOwn = val;
	  }
}
