package com.ixnevan.chatviewmodel.swig.tvmobilechatviewmodel;

/**
 * @brief The ListChangedArgs class
 *
 * The ListChangedArgs class wraps the C++ ListChangedArgs class arguments to be used in
 * the ListChangedSignalCallback class.
 */
public class ListChangedArgs {
  /**
   * Whether this object owns the C++ instance.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Pointer to the C++ instance of ListChangedArgs.
   */
  private transient long swigCPtr;

  /**
   * With cMemoryOwn true, delete or finalize frees the C++ object. With false, it is never freed
   * from here.
   */
  public ListChangedArgs(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Retrieves a C++ pointer to the instance of this class.
   * @param obj The JAVA object.
   * @return The C++ pointer as a long type.
   */
  public static long getCPtr(ListChangedArgs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The first call zeroes swigCPtr, so a finalize after an explicit delete frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ListChangedArgsSWIGJNI.delete_ListChangedArgs(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * @brief type The type of change that occurred
   *
   * @return The type of change that occurred
   */
  public ListChangedArgs$ChangeType getType() {
    // Throws IllegalArgumentException if the native side reports a value that no ChangeType
    // constant holds.
    return ListChangedArgs$ChangeType.swigToEnum(ListChangedArgsSWIGJNI.ListChangedArgs_type_get(swigCPtr, this));
  }

  /**
   * @brief beginPos Set the begin position that is changed in the list instance.
   * @param value The begin position object.
   */
  public void setBeginPos(PositionVectorType value) {
    // A null value sends pointer 0 to the native setter.
    ListChangedArgsSWIGJNI.ListChangedArgs_beginPos_set(swigCPtr, this, PositionVectorType.getCPtr(value), value);
  }

  /**
   * @brief beginPos Retrieve the begin position that is changed in the list instance.
   * @return The begin position object.
   */
  public PositionVectorType getBeginPos() {
    long cPtr = ListChangedArgsSWIGJNI.ListChangedArgs_beginPos_get(swigCPtr, this);
    // The wrapper is non-owning, so deleting or collecting it never frees the C++ vector. A native
    // result of 0 yields null.
    return (cPtr == 0) ? null : new PositionVectorType(cPtr, false);
  }

  /**
   * @brief endPos Set the end position that is changed in the list instance.
   * @param value The end position object.
   */
  public void setEndPos(PositionVectorType value) {
    ListChangedArgsSWIGJNI.ListChangedArgs_endPos_set(swigCPtr, this, PositionVectorType.getCPtr(value), value);
  }

  /**
   * @brief endPos Retrieve the end position that is changed in the list instance.
   * @return The end position object.
   */
  public PositionVectorType getEndPos() {
    long cPtr = ListChangedArgsSWIGJNI.ListChangedArgs_endPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new PositionVectorType(cPtr, false);
  }

  /**
   * @brief NewAdded Call this if a new item at position 'pos' was added to the list.
   * @param pos The position of the element that was added to the list instance.
   * @return Returns the initialized ListChangedArgs instance.
   */
  public static ListChangedArgs NewAdded(PositionVectorType pos) {
    // Each factory wraps a newly created C++ object with ownership, so the returned Java object
    // frees it on delete or finalization.
    return new ListChangedArgs(ListChangedArgsSWIGJNI.ListChangedArgs_NewAdded__SWIG_0(PositionVectorType.getCPtr(pos), pos), true);
  }

  /**
   * @brief NewAdded Call this if a new item at position 'pos' was added to the list.
   * @param cPos The position, in C++ style, of the element that was added to the list instance.
   * @return Returns the initialized ListChangedArgs instance.
   */
  public static ListChangedArgs NewAdded(long cPos) {
    // Takes a single position value rather than a PositionVectorType.
    return new ListChangedArgs(ListChangedArgsSWIGJNI.ListChangedArgs_NewAdded__SWIG_1(cPos), true);
  }

  /**
   * @brief NewRemoved Call this if an item at position 'pos' was removed from the list.
   * @param cPos The position, in C++ style, of the element that was removed from the list instance.
   * @return Returns the initialized ListChangedArgs instance.
   */
  public static ListChangedArgs NewRemoved(long cPos) {
    return new ListChangedArgs(ListChangedArgsSWIGJNI.ListChangedArgs_NewRemoved__SWIG_0(cPos), true);
  }

  /**
   * @brief NewRemoved Call this if an item at position 'pos' was removed from the list.
   * @param pos The position of the element that was removed from the list instance.
   * @return Returns the initialized ListChangedArgs instance.
   */
  public static ListChangedArgs NewRemoved(PositionVectorType pos) {
    return new ListChangedArgs(ListChangedArgsSWIGJNI.ListChangedArgs_NewRemoved__SWIG_1(PositionVectorType.getCPtr(pos), pos), true);
  }

  /**
   * @brief NewChanged Call this if items between and including 'begin' up to but not including 'end' were changed.
   * @param begin The inclusive first position of the items that were changed
   * @param end The exclusive end position of the items that were changed
   * @return Returns the initialized ListChangedArgs instance.
   */
  public static ListChangedArgs NewChanged(long begin, long end) {
    // The range is half-open: begin 2 and end 5 cover positions 2, 3 and 4. An equal begin and end
    // covers nothing.
    return new ListChangedArgs(ListChangedArgsSWIGJNI.ListChangedArgs_NewChanged(begin, end), true);
  }

  /**
   * @brief NewReplace Call this if items between and including 'begin' up to the end of the list were changed.
   * @param begin The inclusive first position of the items that were changed
   * @return Returns the initialized ListChangedArgs instance.
   */
  public static ListChangedArgs NewReplace(long begin) {
    // No end is given, because the range runs from begin to the end of the list.
    return new ListChangedArgs(ListChangedArgsSWIGJNI.ListChangedArgs_NewReplace(begin), true);
  }

  /**
   * @brief NewReset Call this if the complete list was changed in some way.
   * @return Returns the initialized ListChangedArgs instance.
   */
  public static ListChangedArgs NewReset() {
    // Takes no position, because the whole list counts as changed.
    return new ListChangedArgs(ListChangedArgsSWIGJNI.ListChangedArgs_NewReset(), true);
  }

}
