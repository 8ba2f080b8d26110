/*
 * Holds the native functions for the response-listener type and the static callback that passes a
 * native response on to a Java listener. The static block runs swig_module_init once, when the
 * class is first initialized.
 */
package com.ixnevan.oneapinetworklib.swig;

public class OneAPIResponseListenerSWIGJNI {
	  static {
	    swig_module_init();
	  }
	  public final static native void IOneAPIResponseListener_OnResponse(long jarg1, IOneAPIResponseListener jarg1_, long jarg2, OneAPIResponseAndroid jarg2_);
	  public final static native void delete_IOneAPIResponseListener(long jarg1);
	  public final static native long new_IOneAPIResponseListener();
	  public final static native void IOneAPIResponseListener_change_ownership(IOneAPIResponseListener jarg1, long jarg2, boolean jarg3);
	  public final static native void IOneAPIResponseListener_director_connect(IOneAPIResponseListener jarg1, long jarg2, boolean jarg3, boolean jarg4);
	  private final static native void swig_module_init();
	  
	  public static void SwigDirector_IOneAPIResponseListener_OnResponse(IOneAPIResponseListener callback, long jarg1) {
	    // The response is wrapped with ownership false, so neither delete nor finalize on this
	    // wrapper frees the native response.
	    OneAPIResponseAndroid oneAPIResponseAndroid = new OneAPIResponseAndroid(jarg1, false);
	    callback.OnResponse(oneAPIResponseAndroid);
	  }
}
