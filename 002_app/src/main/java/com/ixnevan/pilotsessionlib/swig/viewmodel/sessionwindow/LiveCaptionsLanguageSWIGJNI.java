/*
 * Native entry points for LiveCaptionsLanguage: a constructor returning a raw pointer, getter and
 * setter pairs for languageCode and languageName that take the pointer and Java wrapper, and a
 * pointer-only delete that releaseNative calls once when owned.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public class LiveCaptionsLanguageSWIGJNI {
  public final static native long new_LiveCaptionsLanguage();
  public final static native String LiveCaptionsLanguage_languageCode_get(long jarg1, LiveCaptionsLanguage jarg1_);
  public final static native String LiveCaptionsLanguage_languageName_get(long jarg1, LiveCaptionsLanguage jarg1_);
  public final static native void LiveCaptionsLanguage_languageCode_set(long jarg1, LiveCaptionsLanguage jarg1_, String jarg2);
  public final static native void LiveCaptionsLanguage_languageName_set(long jarg1, LiveCaptionsLanguage jarg1_, String jarg2);
  public final static native void delete_LiveCaptionsLanguage(long jarg1);
}
