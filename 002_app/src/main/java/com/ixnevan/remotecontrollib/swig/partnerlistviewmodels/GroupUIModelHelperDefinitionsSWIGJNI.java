/*
 * Native calls for an IndexPath: allocate one, set its int section and long row, and delete it.
 * The result feeds GroupMemberListViewModel_GetElement.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public abstract class GroupUIModelHelperDefinitionsSWIGJNI {
  public final static native void IndexPath_row_set(long jarg1, IndexPath jarg1_, long jarg2);
  public final static native void IndexPath_section_set(long jarg1, IndexPath jarg1_, int jarg2);
  public final static native void delete_IndexPath(long jarg1);
  public final static native long new_IndexPath();
}
