/*
 * Java view of a native dialog description: a header, content text, an int id and idType, and
 * labels for the default, alternate and other buttons. Every accessor reads or writes the native
 * struct directly, so nothing is cached in Java. Instances from the no-arg constructor own their
 * struct. Wrappers built from a raw pointer with owns=false, as done for callback arguments, leave
 * freeing to the native side.
 */
package com.ixnevan.teamviewerlib.swig.teamviewerlib;

import app.core.ErrorThrower2;

public class DialogData  {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public DialogData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DialogData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the native struct to the caller by returning its pointer. Ownership is dropped
   * first, so delete clears the wrapper without freeing. Returns 0 for null, and returns 0 for an
   * unowned wrapper after calling ErrorThrower2.throwError.
   */
  public static long swigRelease(DialogData obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn) {
        ErrorThrower2.throwError("Cannot release ownership as memory is not owned");
        return 0;
      }
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Frees the struct only when owned; either way the pointer becomes 0. Accessors called after
   * delete therefore pass pointer 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        DialogDataSWIGJNI.delete_DialogData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  /**
   * Allocates a fresh native struct and takes ownership, so delete or finalize later frees it
   * through delete_DialogData.
   */
  public DialogData() {
    this(DialogDataSWIGJNI.new_DialogData(), true);
  }

  public void setHeader(String value) {
    DialogDataSWIGJNI.DialogData_header_set(swigCPtr, this, value);
  }

  public String getHeader() {
    return DialogDataSWIGJNI.DialogData_header_get(swigCPtr, this);
  }

  public void setContent(String value) {
    DialogDataSWIGJNI.DialogData_content_set(swigCPtr, this, value);
  }

  public String getContent() {
    return DialogDataSWIGJNI.DialogData_content_get(swigCPtr, this);
  }

  public void setId(int value) {
    DialogDataSWIGJNI.DialogData_id_set(swigCPtr, this, value);
  }

  public int getId() {
    return DialogDataSWIGJNI.DialogData_id_get(swigCPtr, this);
  }

  public void setIdType(int value) {
    DialogDataSWIGJNI.DialogData_idType_set(swigCPtr, this, value);
  }

  public int getIdType() {
    return DialogDataSWIGJNI.DialogData_idType_get(swigCPtr, this);
  }

  public void setDefaultButton(String value) {
    DialogDataSWIGJNI.DialogData_defaultButton_set(swigCPtr, this, value);
  }

  public String getDefaultButton() {
    return DialogDataSWIGJNI.DialogData_defaultButton_get(swigCPtr, this);
  }

  public void setAlternateButton(String value) {
    DialogDataSWIGJNI.DialogData_alternateButton_set(swigCPtr, this, value);
  }

  public String getAlternateButton() {
    return DialogDataSWIGJNI.DialogData_alternateButton_get(swigCPtr, this);
  }

  public void setOtherButton(String value) {
    DialogDataSWIGJNI.DialogData_otherButton_set(swigCPtr, this, value);
  }

  public String getOtherButton() {
    return DialogDataSWIGJNI.DialogData_otherButton_get(swigCPtr, this);
  }

}
