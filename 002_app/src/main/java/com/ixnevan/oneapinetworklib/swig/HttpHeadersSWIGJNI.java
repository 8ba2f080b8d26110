/*
 * Declares the native entry points behind HttpHeaders and its Iterator. Each method takes the
 * target's native pointer as a long followed by its Java wrapper. The long results are new native
 * pointers, which HttpHeaders wraps with ownership set to true. The delete_ functions free a map
 * or an iterator.
 */
package com.ixnevan.oneapinetworklib.swig;

public class HttpHeadersSWIGJNI {
  public final static native long new_HttpHeaders__SWIG_0();
  /**
   * Copies from the native map given by jarg1; HttpHeaders passes 0 for a null source.
   */
  public final static native long new_HttpHeaders__SWIG_1(long jarg1, HttpHeaders jarg1_);
  public final static native long HttpHeaders_begin(long jarg1, HttpHeaders jarg1_);
  public final static native boolean HttpHeaders_containsImpl(long jarg1, HttpHeaders jarg1_, String jarg2);
  public final static native long HttpHeaders_end(long jarg1, HttpHeaders jarg1_);
  public final static native long HttpHeaders_find(long jarg1, HttpHeaders jarg1_, String jarg2);
  public final static native boolean HttpHeaders_isEmpty(long jarg1, HttpHeaders jarg1_);
  public final static native void HttpHeaders_putUnchecked(long jarg1, HttpHeaders jarg1_, String jarg2, String jarg3);
  /**
   * jarg2 is the native pointer of the iterator whose entry is removed.
   */
  public final static native void HttpHeaders_removeUnchecked(long jarg1, HttpHeaders jarg1_, long jarg2, HttpHeaders.Iterator jarg2_);
  public final static native int HttpHeaders_sizeImpl(long jarg1, HttpHeaders jarg1_);
  public final static native void HttpHeaders_clear(long jarg1, HttpHeaders jarg1_);
  public final static native void delete_HttpHeaders(long jarg1);
  public final static native String HttpHeaders_Iterator_getKey(long jarg1, HttpHeaders.Iterator jarg1_);
  public final static native void HttpHeaders_Iterator_setValue(long jarg1, HttpHeaders.Iterator jarg1_, String jarg2);
  public final static native String HttpHeaders_Iterator_getValue(long jarg1, HttpHeaders.Iterator jarg1_);
  /**
   * Returns a new native iterator that the caller must wrap and later free.
   */
  public final static native long HttpHeaders_Iterator_getNextUnchecked(long jarg1, HttpHeaders.Iterator jarg1_);
  public final static native boolean HttpHeaders_Iterator_isNot(long jarg1, HttpHeaders.Iterator jarg1_, long jarg2, HttpHeaders.Iterator jarg2_);
  public final static native void delete_HttpHeaders_Iterator(long jarg1);
}
