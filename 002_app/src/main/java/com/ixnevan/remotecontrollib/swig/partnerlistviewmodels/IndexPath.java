package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

/**
 * Proxy for a native position in a grouped list: the section and the row in it.
 */
public class IndexPath {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public IndexPath(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IndexPath obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GroupUIModelHelperDefinitionsSWIGJNI.delete_IndexPath(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IndexPath() {
    this(GroupUIModelHelperDefinitionsSWIGJNI.new_IndexPath(), true);
  }

  public void setSection(int section) {
    GroupUIModelHelperDefinitionsSWIGJNI.IndexPath_section_set(swigCPtr, this, section);
  }

  public void setRow(long row) {
    GroupUIModelHelperDefinitionsSWIGJNI.IndexPath_row_set(swigCPtr, this, row);
  }
}
