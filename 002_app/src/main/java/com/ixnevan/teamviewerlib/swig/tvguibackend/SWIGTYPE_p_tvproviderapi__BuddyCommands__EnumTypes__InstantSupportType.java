/*
 * Carries a native pointer unchanged between native calls; the second constructor argument is
 * unused, and getCPtr maps a null wrapper to pointer zero.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class SWIGTYPE_p_tvproviderapi__BuddyCommands__EnumTypes__InstantSupportType {
  private transient long swigCPtr;

  public SWIGTYPE_p_tvproviderapi__BuddyCommands__EnumTypes__InstantSupportType(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_tvproviderapi__BuddyCommands__EnumTypes__InstantSupportType() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_tvproviderapi__BuddyCommands__EnumTypes__InstantSupportType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
