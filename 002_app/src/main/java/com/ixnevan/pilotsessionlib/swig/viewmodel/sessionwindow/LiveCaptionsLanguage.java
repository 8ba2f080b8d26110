/*
 * Java wrapper around a native language record holding a code and a display name; getters and
 * setters read and write the native fields through LiveCaptionsLanguageSWIGJNI using the stored
 * pointer.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow;

public class LiveCaptionsLanguage  {
  public transient long nativePtr;
  public transient boolean owned;

  /**
   * Adopts an existing native pointer; cMemoryOwn decides whether releaseNative deletes it.
   */
  public LiveCaptionsLanguage(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public synchronized void releaseNative() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        LiveCaptionsLanguageSWIGJNI.delete_LiveCaptionsLanguage(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public void finalize() {
    releaseNative();
  }

  /**
   * Allocates a fresh native record and owns it, so release or finalization deletes it.
   */
  public LiveCaptionsLanguage() {
    this(LiveCaptionsLanguageSWIGJNI.new_LiveCaptionsLanguage(), true);
  }

  public String getLanguageCode() {
    return LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageCode_get(nativePtr, this);
  }

  public String getLanguageName() {
    return LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_get(nativePtr, this);
  }

  public void setLanguageCode(String languageCode) {
    LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageCode_set(nativePtr, this, languageCode);
  }

  public void setLanguageName(String languageName) {
    LiveCaptionsLanguageSWIGJNI.LiveCaptionsLanguage_languageName_set(nativePtr, this, languageName);
  }

}
