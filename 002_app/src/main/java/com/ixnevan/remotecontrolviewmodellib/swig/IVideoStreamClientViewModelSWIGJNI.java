/*
 * Declares the native calls for the video stream. They read the video size and offset, pause and
 * resume the stream, and report the viewport's creation, destruction, size changes and render
 * passes. Unlike the getters in the other view models here, these return int rather than long.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IVideoStreamClientViewModelSWIGJNI {
    /**
     * Size and offsets come from four separate native calls, so they may not form one snapshot if
     * the stream changes between the reads.
     */
    public static final native int IVideoStreamClientViewModel_GetVideoHeight(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel);

    public static final native int IVideoStreamClientViewModel_GetVideoOffsetX(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel);

    public static final native int IVideoStreamClientViewModel_GetVideoOffsetY(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel);

    public static final native int IVideoStreamClientViewModel_GetVideoWidth(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel);

    /**
     * Takes a no-argument signal listener together with its native address.
     */
    public static final native void IVideoStreamClientViewModel_RegisterForRequestRender(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel, long callbackPtr, VoidSignalCallback voidSignalCallback);

    public static final native void IVideoStreamClientViewModel_SendPauseVideoStream(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel);

    public static final native void IVideoStreamClientViewModel_SendResumeVideoStream(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel);

    public static final native void IVideoStreamClientViewModel_ViewportCreated(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel);

    public static final native void IVideoStreamClientViewModel_ViewportDestroyed(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel);

    public static final native void IVideoStreamClientViewModel_ViewportRender(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel);

    /**
     * Width and height are passed as ints, in whatever units the caller's surface reports.
     */
    public static final native void IVideoStreamClientViewModel_ViewportSizeChanged(long cPtr, IVideoStreamClientViewModel iVideoStreamClientViewModel, int width, int height);

    public static final native void delete_IVideoStreamClientViewModel(long cPtr);
}
