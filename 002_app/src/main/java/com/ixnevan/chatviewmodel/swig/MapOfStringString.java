/*
 * Exposes a native string-to-string map as a java.util.Map by extending AbstractMap and forwarding
 * each operation through JNI with the native pointer swigCPtr and this wrapper. Lookups, updates
 * and removals go through native iterators: find locates a key, comparing the result with end()
 * via Iterator.differs tells whether the key exists, and valueOf or setValueOf read or change that
 * entry in place. entrySet walks from begin() to end() and builds Java entries that each keep an
 * iterator, so reading or setting a value through an entry reaches the native map. swigCMemOwn
 * decides whether delete() frees the native map, and delete() zeroes the pointer either way.
 */
package com.ixnevan.chatviewmodel.swig;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.core.ErrorThrower2;

public class MapOfStringString extends AbstractMap<String, String> {
  /**
   * True when delete() must free the native map; cleared once it is freed or released.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native map, passed to every JNI call; 0 after delete().
   */
  private transient long swigCPtr;
  
  /**
   * Wraps an existing native map; cMemoryOwn says whether this wrapper frees it later.
   */
  public MapOfStringString(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  /**
   * Creates an empty native map that this wrapper owns.
   */
  public MapOfStringString() {
    this(StorageManagerTransferDataSWIGJNI.new_MapOfStringString__SWIG_0(), true);
  }
  
  /**
   * Copies the entries of other into a new native map owned by this wrapper.
   */
  public MapOfStringString(MapOfStringString other) {
    this(StorageManagerTransferDataSWIGJNI.new_MapOfStringString__SWIG_1(getCPtr(other), other), true);
  }
  
  /**
   * Each call returns a new iterator object that owns its native iterator.
   */
  private Iterator begin() {
    return new Iterator(StorageManagerTransferDataSWIGJNI.MapOfStringString_begin(this.swigCPtr, this), true);
  }
  
  private boolean containsImpl(String key) {
    return StorageManagerTransferDataSWIGJNI.MapOfStringString_containsImpl(this.swigCPtr, this, key);
  }
  
  private Iterator end() {
    return new Iterator(StorageManagerTransferDataSWIGJNI.MapOfStringString_end(this.swigCPtr, this), true);
  }
  
  private Iterator find(String key) {
    return new Iterator(StorageManagerTransferDataSWIGJNI.MapOfStringString_find(this.swigCPtr, this, key), true);
  }
  
  /**
   * Null gives 0, so a missing map reaches native code as a null address.
   */
  public static long getCPtr(MapOfStringString obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }
  
  /**
   * Inserts without looking for the key first; put calls it only after find reached end().
   */
  private void putUnchecked(String k, String v) {
    StorageManagerTransferDataSWIGJNI.MapOfStringString_putUnchecked(this.swigCPtr, this, k, v);
  }
  
  /**
   * Erases the entry under the iterator; remove calls it only after checking the iterator differs
   * from end().
   */
  private void removeUnchecked(Iterator entry) {
    StorageManagerTransferDataSWIGJNI.MapOfStringString_removeUnchecked(this.swigCPtr, this, Iterator.getCPtr(entry), entry);
  }
  
  private int sizeImpl() {
    return StorageManagerTransferDataSWIGJNI.MapOfStringString_sizeImpl(this.swigCPtr, this);
  }
  
  /**
   * Clears ownership before calling delete(), so delete() only zeroes the pointer and the caller
   * takes over the native map; a non-owning wrapper raises a runtime error through ErrorThrower2,
   * and null gives 0.
   */
  public static long swigRelease(MapOfStringString obj) {
    long ptr = 0L;
    if (obj != null)
      if (obj.swigCMemOwn) {
        obj.swigCMemOwn = false;
        ptr = obj.swigCPtr;
        obj.delete();
      } else {
        ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
      }  
    return ptr;
  }
  
  public void clear() {
    StorageManagerTransferDataSWIGJNI.MapOfStringString_clear(this.swigCPtr, this);
  }
  
  /**
   * Non-String keys, null included, report false without a native call.
   */
  public boolean containsKey(Object key) {
    return (key instanceof String) ? containsImpl((String)key) : false;
  }
  
  /**
   * Synchronized so an explicit delete() and finalize cannot both free the pointer; ownership is
   * cleared before the native free, and a second call finds the pointer already 0.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L)
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        StorageManagerTransferDataSWIGJNI.delete_MapOfStringString(this.swigCPtr);
      }  
    this.swigCPtr = 0L;
  }
  
  public Set<Map.Entry<String, String>> entrySet() {
    // A new HashSet is built on each call; the anonymous entries don't override equals or
    // hashCode, so each is kept as a distinct object.
    Set<Map.Entry<String, String>> jEntrySet = new HashSet<Map.Entry<String, String>>();
    // Iterator.next returns a new iterator object instead of moving the old one, so every entry
    // keeps an iterator fixed on its own element.
    for (Iterator cIter = begin(), cEnd = end(); Iterator.differs(cIter, cEnd); cIter = Iterator.next(cIter))
      jEntrySet.add(new Map.Entry<String, String>() {
            private MapOfStringString.Iterator iterator;
            
            private Map.Entry<String, String> init(MapOfStringString.Iterator it) {
              this.iterator = it;
              return this;
            }
            
            public String getKey() {
              return MapOfStringString.Iterator.keyOf(this.iterator);
            }
            
            public String getValue() {
              return MapOfStringString.Iterator.valueOf(this.iterator);
            }
            
            // Writes through to the native map and returns the value held before.
            public String setValue(String newValue) {
              String originalValue = MapOfStringString.Iterator.valueOf(this.iterator);
              MapOfStringString.Iterator.setValueOf(this.iterator, newValue);
              return originalValue;
            }
          }.init(cIter)); 
    return jEntrySet;
  }
  
  public void finalize() {
    delete();
  }
  
  public String get(Object key) {
    // Non-String keys return null, as does a key that find doesn't locate.
    if (!(key instanceof String))
      return null; 
    Iterator cIter = find((String)key);
    return Iterator.differs(cIter, end()) ? Iterator.valueOf(cIter) : null;
  }
  
  public boolean isEmpty() {
    return StorageManagerTransferDataSWIGJNI.MapOfStringString_isEmpty(this.swigCPtr, this);
  }
  
  /**
   * When find hits an entry the value is replaced in place and the old one returned; otherwise the
   * pair is inserted and null returned, e.g. put("a","1") on an empty map gives null, then
   * put("a","2") gives "1".
   */
  public String put(String key, String value) {
    String originalValue = null;
    Iterator cIter = find(key);
    if (Iterator.differs(cIter, end())) {
      originalValue = Iterator.valueOf(cIter);
      Iterator.setValueOf(cIter, value);
    } else {
      putUnchecked(key, value);
    } 
    return originalValue;
  }
  
  public String remove(Object key) {
    if (!(key instanceof String))
      return null; 
    Iterator cIter = find((String)key);
    if (Iterator.differs(cIter, end())) {
      // Reads the value before erasing so it can be returned.
      String keyTemp = Iterator.valueOf(cIter);
      removeUnchecked(cIter);
      return keyTemp;
    } 
    return null;
  }
  
  public int size() {
    return sizeImpl();
  }
  
  /**
   * Wraps a native map iterator; the public static helpers forward to private methods that call
   * JNI with this iterator's pointer.
   */
  public static class Iterator {
    protected transient boolean swigCMemOwn;
    
    private transient long swigCPtr;
    
    public Iterator(long cPtr, boolean cMemoryOwn) {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
    
    public static String keyOf(Iterator thisIterator) {
      return thisIterator.getKey();
    }
    
    /**
     * Returns a new owning iterator for the following element; the argument stays where it was.
     */
    public static Iterator next(Iterator thisIterator) {
      return thisIterator.getNextUnchecked();
    }
    
    public static String valueOf(Iterator thisIterator) {
      return thisIterator.getValue();
    }
    
    /**
     * True when the iterators are at different positions; comparing with end() is how callers
     * detect a missing key or the end of a walk.
     */
    public static boolean differs(Iterator thisIterator, Iterator other) {
      return thisIterator.isNot(other);
    }
    
    public static void setValueOf(Iterator thisIterator, String nextValue) {
      thisIterator.setValue(nextValue);
    }
    
    public static long getCPtr(Iterator obj) {
      return (obj == null) ? 0L : obj.swigCPtr;
    }
    
    private String getKey() {
      return StorageManagerTransferDataSWIGJNI.MapOfStringString_Iterator_getKey(this.swigCPtr, this);
    }
    
    private Iterator getNextUnchecked() {
      return new Iterator(StorageManagerTransferDataSWIGJNI.MapOfStringString_Iterator_getNextUnchecked(this.swigCPtr, this), true);
    }
    
    private String getValue() {
      return StorageManagerTransferDataSWIGJNI.MapOfStringString_Iterator_getValue(this.swigCPtr, this);
    }
    
    private boolean isNot(Iterator other) {
      return StorageManagerTransferDataSWIGJNI.MapOfStringString_Iterator_isNot(this.swigCPtr, this, getCPtr(other), other);
    }
    
    private void setValue(String nextValue) {
      StorageManagerTransferDataSWIGJNI.MapOfStringString_Iterator_setValue(this.swigCPtr, this, nextValue);
    }
    
    /**
     * Same hand-over as the map's swigRelease: ownership moves to the caller, a non-owning
     * iterator raises a runtime error, null gives 0.
     */
    public static long swigRelease(Iterator obj) {
      long ptr = 0L;
      if (obj != null)
        if (obj.swigCMemOwn) {
          obj.swigCMemOwn = false;
          ptr = obj.swigCPtr;
          obj.delete();
        } else {
          ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
        }  
      return ptr;
    }
    
    /**
     * Frees the native iterator only if owned, then zeroes the pointer so a later call does
     * nothing.
     */
    public synchronized void delete() {
      if (this.swigCPtr != 0L)
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          StorageManagerTransferDataSWIGJNI.delete_MapOfStringString_Iterator(this.swigCPtr);
        }  
      this.swigCPtr = 0L;
    }
    
    public void finalize() {
      delete();
    }
  }
}
