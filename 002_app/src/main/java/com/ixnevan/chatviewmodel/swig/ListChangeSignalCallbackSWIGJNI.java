package com.ixnevan.chatviewmodel.swig;

public class ListChangeSignalCallbackSWIGJNI {
  public final static native void ListChangeSignalCallback_OnCallback(long jarg1, ListChangeSignalCallback jarg1_, long jarg2, ListChangeArgs jarg2_);
  public final static native long ListChangeSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_ListChangeSignalCallback(long jarg1);
}
