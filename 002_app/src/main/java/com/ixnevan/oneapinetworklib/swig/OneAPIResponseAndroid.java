/*
 * Wraps a native response record holding data, headers, a status code and status text, and reads
 * or writes each field through a native getter or setter keyed by the stored pointer. The
 * no-argument constructor allocates a native record and owns it. A wrapper built from a pointer
 * with false leaves freeing to native code. delete frees owned memory once and then zeroes the
 * pointer.
 */
package com.ixnevan.oneapinetworklib.swig;


public class OneAPIResponseAndroid {
	  private transient long swigCPtr;
	  protected transient boolean swigCMemOwn;

	  public OneAPIResponseAndroid(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  public static long getCPtr(OneAPIResponseAndroid oneAPIResponseAndroid) {
	    return (oneAPIResponseAndroid == null) ? 0 : oneAPIResponseAndroid.swigCPtr;
	  }

	  /**
	   * Hands the native object over: returns its pointer and detaches this wrapper without
	   * freeing it. Null gives 0. A wrapper that does not own its memory throws
	   * instead.
	   */
	  public static long swigRelease(OneAPIResponseAndroid oneAPIResponseAndroid) {
	    if (oneAPIResponseAndroid != null) {
	      if (oneAPIResponseAndroid.swigCMemOwn) {
	        long ptr = oneAPIResponseAndroid.swigCPtr;
	        oneAPIResponseAndroid.swigCMemOwn = false;
	        // Ownership is cleared first, so delete only zeroes this wrapper's pointer and the
	        // native object survives for whoever takes the returned ptr.
	        oneAPIResponseAndroid.delete();
	        return ptr;
	      }
	      throw new RuntimeException("Cannot release ownership as memory is not owned");
	    }
	    return 0;
	  }

	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        OneAPIResponseAndroidSWIGJNI.delete_OneAPIResponseAndroid(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  @Override
	  public void finalize() {
	    delete();
	  }

	  public String getData() {
	    return OneAPIResponseAndroidSWIGJNI.OneAPIResponseAndroid_data_get(swigCPtr, this);
	  }
	  
	  public HttpHeaders getHeaders() {
	      long cPtr = OneAPIResponseAndroidSWIGJNI.OneAPIResponseAndroid_headers_get(swigCPtr, this);
	      // The headers wrapper is built without ownership, so deleting or finalizing it never
	      // frees the headers inside this response; a zero pointer gives null.
	      return (cPtr == 0) ? null : new HttpHeaders(cPtr, false);
	  }
	  
	  public HttpStatusCode getStatus() {
	    // The status crosses the native boundary as an int and is turned back into an enum
	    // constant here.
	    return HttpStatusCode.swigToEnum(OneAPIResponseAndroidSWIGJNI.OneAPIResponseAndroid_status_get(swigCPtr, this));
	  }
	  
	  public String getStatusText() {
	    return OneAPIResponseAndroidSWIGJNI.OneAPIResponseAndroid_statusText_get(swigCPtr, this);
	  }
	  
	  public void setData(String responseData) {
	    OneAPIResponseAndroidSWIGJNI.OneAPIResponseAndroid_data_set(swigCPtr, this, responseData);
	  }

	  public void setHeaders(HttpHeaders httpHeaders) {
	    OneAPIResponseAndroidSWIGJNI.OneAPIResponseAndroid_headers_set(swigCPtr, this, HttpHeaders.getCPtr(httpHeaders), httpHeaders);
	  }

	  public void setStatus(HttpStatusCode status) {
	    // A null status throws NullPointerException at this line, before any native call is made.
	    OneAPIResponseAndroidSWIGJNI.OneAPIResponseAndroid_status_set(swigCPtr, this, status.swigValue());
	  }

	  public void setStatusText(String statusText) {
	    OneAPIResponseAndroidSWIGJNI.OneAPIResponseAndroid_statusText_set(swigCPtr, this, statusText);
	  }

	  public OneAPIResponseAndroid() {
	    this(OneAPIResponseAndroidSWIGJNI.new_OneAPIResponseAndroid(), true);
	  }
}
