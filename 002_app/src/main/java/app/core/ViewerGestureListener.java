package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModelSWIGJNI;

/**
 * The remote video view's gestures in a ViewerFragment: a scroll draws a line mark, a tap places
 * an arrow, both in fractions of the video picture. This is mode 6 of the R8-merged
 * GestureHandler, written here with the same body; GestureHandler keeps it.
 */
public final class ViewerGestureListener extends GestureDetector.SimpleOnGestureListener {

   public final Object target;

   public ViewerGestureListener(Object target) {
      super();
      this.target = target;
   }

   // The down event counts as consumed, so the detector goes on to report the scroll or tap.
   @Override
   public boolean onDown(MotionEvent event) {
      return true;
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // The view model is read again and checked before every native call, and an unset
      // model throws instead of returning.
      ViewerFragment fragment = (ViewerFragment) this.target;
      IVideoStreamClientViewModel videoModel = fragment.videoStreamClientViewModel;
      if (videoModel == null) {
         ObjectUtils.throwUninitialized("videoStreamClientViewModel");
         throw null;
      }
      int videoWidth = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoWidth(videoModel.nativePointer, videoModel);
      videoModel = fragment.videoStreamClientViewModel;
      if (videoModel == null) {
         ObjectUtils.throwUninitialized("videoStreamClientViewModel");
         throw null;
      }
      int videoOffsetX = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetX(videoModel.nativePointer, videoModel);
      videoModel = fragment.videoStreamClientViewModel;
      if (videoModel == null) {
         ObjectUtils.throwUninitialized("videoStreamClientViewModel");
         throw null;
      }
      int videoHeight = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoHeight(videoModel.nativePointer, videoModel);
      videoModel = fragment.videoStreamClientViewModel;
      if (videoModel == null) {
         ObjectUtils.throwUninitialized("videoStreamClientViewModel");
         throw null;
      }
      int videoOffsetY = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetY(videoModel.nativePointer, videoModel);

      // e1 may be null and is then passed as null. Any null result skips the mark, but the
      // scroll is still reported as handled.
      Double startX = ViewerFragment.computeProgressFraction(e1 != null ? Integer.valueOf((int) e1.getX()) : null, videoWidth, videoOffsetX);
      Double startY = ViewerFragment.computeProgressFraction(e1 != null ? Integer.valueOf((int) e1.getY()) : null, videoHeight, videoOffsetY);
      Double endX = ViewerFragment.computeProgressFraction((int) e2.getX(), videoWidth, videoOffsetX);
      Double endY = ViewerFragment.computeProgressFraction((int) e2.getY(), videoHeight, videoOffsetY);

      if (startX != null && startY != null && endX != null && endY != null) {
         IMarkingClientViewModel markingModel = fragment.markingClientViewModel;
         if (markingModel == null) {
            ObjectUtils.throwUninitialized("markingClientViewModel");
            throw null;
         }
         IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_OnScroll(markingModel.nativePtr, markingModel,
               startX.doubleValue(), startY.doubleValue(), endX.doubleValue(), endY.doubleValue());
      }
      return true;
   }

   @Override
   public boolean onSingleTapUp(MotionEvent event) {
      ViewerFragment fragment = (ViewerFragment) this.target;
      IVideoStreamClientViewModel videoModel = fragment.videoStreamClientViewModel;
      if (videoModel == null) {
         ObjectUtils.throwUninitialized("videoStreamClientViewModel");
         throw null;
      }
      int videoWidth = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoWidth(videoModel.nativePointer, videoModel);
      videoModel = fragment.videoStreamClientViewModel;
      if (videoModel == null) {
         ObjectUtils.throwUninitialized("videoStreamClientViewModel");
         throw null;
      }
      int videoOffsetX = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetX(videoModel.nativePointer, videoModel);
      videoModel = fragment.videoStreamClientViewModel;
      if (videoModel == null) {
         ObjectUtils.throwUninitialized("videoStreamClientViewModel");
         throw null;
      }
      int videoHeight = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoHeight(videoModel.nativePointer, videoModel);
      videoModel = fragment.videoStreamClientViewModel;
      if (videoModel == null) {
         ObjectUtils.throwUninitialized("videoStreamClientViewModel");
         throw null;
      }
      int videoOffsetY = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetY(videoModel.nativePointer, videoModel);

      // The tap is mapped into the video frame. An arrow is created only when both
      // coordinates map to non-null values, but the tap is always consumed.
      Double relativeX = ViewerFragment.computeProgressFraction((int) event.getX(), videoWidth, videoOffsetX);
      Double relativeY = ViewerFragment.computeProgressFraction((int) event.getY(), videoHeight, videoOffsetY);

      if (relativeX != null && relativeY != null) {
         IMarkingClientViewModel markingModel = fragment.markingClientViewModel;
         if (markingModel == null) {
            ObjectUtils.throwUninitialized("markingClientViewModel");
            throw null;
         }
         IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_CreateArrow(markingModel.nativePtr, markingModel,
               relativeX.doubleValue(), relativeY.doubleValue(), true);
      }
      return true;
   }
}
