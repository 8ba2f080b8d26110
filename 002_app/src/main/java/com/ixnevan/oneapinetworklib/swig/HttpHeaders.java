/*
 * Presents a native string-to-string header map as a java.util.Map by extending AbstractMap.
 * Lookups go through native iterators: find yields an Iterator that compares equal to end() when
 * the key is absent, and get, put and remove check against end() before touching the entry.
 * entrySet walks from begin() to end() and wraps each position in an Entry whose reads and writes
 * go straight to native storage. Each Iterator created here owns its native handle, which is freed
 * by delete or on finalization.
 */
package com.ixnevan.oneapinetworklib.swig;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Set;


public class HttpHeaders extends AbstractMap<String, String> {
  transient protected boolean swigCMemOwn;

  private transient long swigCPtr;

  public static long getCPtr(HttpHeaders obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the native pointer and clears ownership before delete, so the native map survives
   * while this wrapper is detached; null gives 0 and an unowned wrapper throws.
   */
  public static long swigRelease(HttpHeaders obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      } else {
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
    }
    return ptr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HttpHeadersSWIGJNI.delete_HttpHeaders(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public HttpHeaders(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public HttpHeaders() {
    this(HttpHeadersSWIGJNI.new_HttpHeaders__SWIG_0(), true);
  }

  /**
   * Builds a separate native map from other's pointer and owns it; a null other passes pointer 0.
   */
  public HttpHeaders(HttpHeaders other) {
    this(HttpHeadersSWIGJNI.new_HttpHeaders__SWIG_1(HttpHeaders.getCPtr(other), other), true);
  }

  private Iterator begin() {
    return new Iterator(HttpHeadersSWIGJNI.HttpHeaders_begin(swigCPtr, this), true);
  }

  private boolean containsImpl(String key) {
    return HttpHeadersSWIGJNI.HttpHeaders_containsImpl(swigCPtr, this, key);
  }

  private Iterator end() {
    return new Iterator(HttpHeadersSWIGJNI.HttpHeaders_end(swigCPtr, this), true);
  }

  private Iterator find(String key) {
    return new Iterator(HttpHeadersSWIGJNI.HttpHeaders_find(swigCPtr, this, key), true);
  }

  private void putUnchecked(String key, String value) {
    HttpHeadersSWIGJNI.HttpHeaders_putUnchecked(swigCPtr, this, key, value);
  }

  private void removeUnchecked(Iterator pos) {
    HttpHeadersSWIGJNI.HttpHeaders_removeUnchecked(swigCPtr, this, Iterator.getCPtr(pos), pos);
  }

  private int sizeImpl() {
    return HttpHeadersSWIGJNI.HttpHeaders_sizeImpl(swigCPtr, this);
  }

  public void clear() {
    HttpHeadersSWIGJNI.HttpHeaders_clear(swigCPtr, this);
  }

  /**
   * Map permits keys of any type, so non-String keys return false without a native call.
   */
  public boolean containsKey(Object _key) {
    if (_key instanceof String) {
      final String key = (String)_key;
      return containsImpl(key);
    }
    return false;
  }

  @Override
  public Set<Entry<String, String>> entrySet() {
    // The anonymous Entry does not override equals or hashCode, so the HashSet keeps every entry
    // as a distinct element keyed by identity.
    Set<Entry<String, String>> entries = new HashSet<>();
    Iterator it = begin();
    Iterator end = end();
    // Each step allocates a new owned Iterator, and each Entry keeps its own iterator reachable
    // for later reads and writes.
    while (Iterator.notEqual(it, end)) {
      entries.add(new Entry<String, String>() {
        private Iterator iterator;

        Entry<String, String> init(Iterator it) {
          this.iterator = it;
          return this;
        }

        @Override
        public String getKey() {
          return Iterator.keyOf(iterator);
        }

        @Override
        public String getValue() {
          return Iterator.valueOf(iterator);
        }

        // Writes through to the native entry and returns the value that was there before.
        @Override
        public String setValue(String value) {
          String oldValue = Iterator.valueOf(iterator);
          Iterator.assignValue(iterator, value);
          return oldValue;
        }
      }.init(it));
      it = Iterator.next(it);
    }
    return entries;
  }

  @Override
  public String get(Object _key) {
    if (_key instanceof String) {
      final String key = (String)_key;
      Iterator it = find(key);
      if (Iterator.notEqual(it, end())) {
        return Iterator.valueOf(it);
      }
    }
    return null;
  }

 public boolean isEmpty() {
    return HttpHeadersSWIGJNI.HttpHeaders_isEmpty(swigCPtr, this);
  }

  /**
   * An existing key is overwritten in place and the old value is returned; otherwise putUnchecked
   * inserts it and null is returned. Example: on an empty map put("A","1") gives null, then
   * put("A","2") gives "1".
   */
  public String put(String key, String value) {
    Iterator it = find(key);
    if (Iterator.notEqual(it, end())) {
      String oldValue = Iterator.valueOf(it);
      Iterator.assignValue(it, value);
      return oldValue;
    } else {
      putUnchecked(key, value);
      return null;
    }
  }

  /**
   * The value is read before removeUnchecked is handed the iterator that marks the entry to
   * remove.
   */
  public String remove(Object _key) {
    if (_key instanceof String) {
      final String key = (String)_key;
      Iterator it = find(key);
      if (Iterator.notEqual(it, end())) {
        String value = Iterator.valueOf(it);
        removeUnchecked(it);
        return value;
      }
    }
    return null;
  }

  public int size() {
    return sizeImpl();
  }

  /**
   * Wraps a native position in the header map. The static helpers let the outer class reach the
   * private native accessors.
   */
  public static class Iterator {
    transient protected boolean swigCMemOwn;

    private transient long swigCPtr;

    public static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Same release rules as the outer class: the pointer is returned without being freed, and an
     * unowned iterator throws.
     */
    public static long swigRelease(Iterator obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn) {
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        } else {
          ptr = obj.swigCPtr;
          obj.swigCMemOwn = false;
          obj.delete();
        }
      }
      return ptr;
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          HttpHeadersSWIGJNI.delete_HttpHeaders_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public void finalize() {
      delete();
    }

    public Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    private String getKey() {
      return HttpHeadersSWIGJNI.HttpHeaders_Iterator_getKey(swigCPtr, this);
    }

    private void setValue(String value) {
      HttpHeadersSWIGJNI.HttpHeaders_Iterator_setValue(swigCPtr, this, value);
    }

    private String getValue() {
      return HttpHeadersSWIGJNI.HttpHeaders_Iterator_getValue(swigCPtr, this);
    }

    /**
     * Does no end check itself; callers compare with end() first, as entrySet does before each
     * step. Each call returns a new owned Iterator.
     */
    private Iterator getNextUnchecked() {
      return new Iterator(HttpHeadersSWIGJNI.HttpHeaders_Iterator_getNextUnchecked(swigCPtr, this), true);
    }

    /**
     * Native comparison of two positions; entrySet, get, put and remove use it to detect end().
     */
    private boolean isNot(Iterator other) {
      return HttpHeadersSWIGJNI.HttpHeaders_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

    public static Iterator next(Iterator it) {
      return it.getNextUnchecked();
    }

    public static boolean notEqual(Iterator it1, Iterator it2) {
      return it1.isNot(it2);
    }

    public static String keyOf(Iterator it) {
      return it.getKey();
    }

    public static String valueOf(Iterator it) {
      return it.getValue();
    }

    public static void assignValue(Iterator it, String v) {
      it.setValue(v);
    }
  }

}
