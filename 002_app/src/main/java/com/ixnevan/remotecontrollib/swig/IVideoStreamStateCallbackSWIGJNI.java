/*
 * Static native entry points for the callback and the video stream state type. The static
 * initializer calls swig_module_init once when the class loads, before any of these methods can
 * run. Native code calls the director method to reach the Java callback.
 */
package com.ixnevan.remotecontrollib.swig;

public class IVideoStreamStateCallbackSWIGJNI
{
  public static final native void IVideoStreamStateCallback_PerformCallback(long paramLong1, IVideoStreamStateCallback paramIVideoStreamStateCallback, long paramLong2, VideoStreamState paramVideoStreamState);

  public static final native long IVideoStreamStateCallback_SWIGUpcast(long paramLong);

  public static final native void IVideoStreamStateCallback_change_ownership(IVideoStreamStateCallback paramIVideoStreamStateCallback, long paramLong, boolean paramBoolean);

  public static final native void IVideoStreamStateCallback_director_connect(IVideoStreamStateCallback paramIVideoStreamStateCallback, long paramLong, boolean paramBoolean1, boolean paramBoolean2);

  public static final native int VideoStreamState_currentState_get(long paramLong, VideoStreamState paramVideoStreamState);

  public static final native void delete_IVideoStreamStateCallback(long paramLong);

  public static final native void delete_VideoStreamState(long paramLong);

  public static final native long new_IVideoStreamStateCallback();

  public static final native long new_VideoStreamState(int paramInt);

  public static final native void swig_module_init();

  /**
   * The raw state pointer is wrapped with ownership false, so the Java wrapper never frees the
   * native state object it is handed.
   */
  public static void SwigDirector_IVideoStreamStateCallback_PerformCallback(IVideoStreamStateCallback paramIVideoStreamStateCallback, long paramLong)
  {
    paramIVideoStreamStateCallback.PerformCallback(new VideoStreamState(paramLong, false));
  }

  static
  {
    swig_module_init();
  }
}
