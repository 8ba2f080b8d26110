/*
 * Wraps a native resolution-change view model; deleteNative frees it when it is owned. Both
 * getters fetch a native live-data pointer and map it to a single Java wrapper through a static
 * weak-reference cache kept on the wrapper class, so repeated calls return the same wrapper while
 * it is still reachable.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class IChangeResolutionViewModel {
  public transient boolean ownsMemory;
  public transient long nativePtr;

  public final synchronized void deleteNative() {
    if (nativePtr != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        IChangeResolutionViewModelSWIGJNI.delete_IChangeResolutionViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  public final void finalize() {
    deleteNative();
  }

  // Reuses the Java wrapper cached for this native pointer while it is still alive.
  public final NativeLiveDataListOfResolutions getAllResolutions() {
    long cPtr = IChangeResolutionViewModelSWIGJNI.IChangeResolutionViewModel_AllResolutions(nativePtr, this);
    HashMap<Long,WeakReference<NativeLiveDataListOfResolutions>> map = NativeLiveDataListOfResolutions.liveInstancesByPointer;
    // Lookup and insert happen under the map's lock, so two threads asking for the same pointer
    // cannot each create a wrapper.
    synchronized (map) {
      WeakReference<NativeLiveDataListOfResolutions> ref = map.get(cPtr);
      // A reference whose target has been collected yields null, so the call falls through, builds
      // a new wrapper and overwrites the stale entry. For example, if the wrapper cached for a
      // pointer has been collected, the next call creates and stores a fresh one.
      NativeLiveDataListOfResolutions jObj = (ref != null) ? ref.get() : null;
      if (jObj != null) return jObj;
      jObj = new NativeLiveDataListOfResolutions(cPtr);
      map.put(cPtr, new WeakReference<NativeLiveDataListOfResolutions>(jObj));
      return jObj;
    }
  }

  public final NativeLiveDataResolution getCurrentResolution() {
    // Uses the same caching scheme as getAllResolutions, with its own map on
    // NativeLiveDataResolution.
    long cPtr = IChangeResolutionViewModelSWIGJNI.IChangeResolutionViewModel_CurrentResolution(nativePtr, this);
    HashMap<Long,WeakReference<NativeLiveDataResolution>> map = NativeLiveDataResolution.liveInstancesByPointer;
    synchronized (map) {
      WeakReference<NativeLiveDataResolution> ref = map.get(cPtr);
      NativeLiveDataResolution jObj = (ref != null) ? ref.get() : null;
      if (jObj != null) return jObj;
      jObj = new NativeLiveDataResolution(cPtr);
      map.put(cPtr, new WeakReference<NativeLiveDataResolution>(jObj));
      return jObj;
    }
  }

}
