/*
 * Routes Android gesture callbacks to one of seven screen targets, chosen by the mode byte fixed
 * at construction. Each override switches on mode, casts target to the type that mode expects, and
 * either acts on it or falls back to the SimpleOnGestureListener default. The chat screens page in
 * more data when flung at a list edge. The pan/zoom view estimates a sampled velocity and picks a
 * swipe or a fling. The remote controller splits scrolls, flings and taps between local panning
 * and input sent to its input sink, keeping its gestureMode field as state read by both onScroll
 * and onFling. The control panel toggles an animated expand or collapse and dispatches its
 * buttons, and the viewer turns scrolls and taps into marking calls.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Scroller;

import androidx.lifecycle.LiveData;

import com.ixnevan.chatviewmodel.swig.IConversationHistoryListUIModel;
import com.ixnevan.chatviewmodel.swig.IConversationListUIModel;
import com.ixnevan.remotecontrollib.gui.KeyboardInputView;
import com.ixnevan.remotecontrollib.gui.view.M2MControlView;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;
import com.ixnevan.remotecontrolviewlib.activity.SessionSettingsActivity;
import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModelSWIGJNI;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModel;
import com.ixnevan.remotecontrolviewmodellib.swig.IVideoStreamClientViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Timer;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
   
   /**
    * Picks the branch each callback runs. Values 0 through 6 are used across the overrides, and a
    * value a callback has no case for falls through to the default listener behaviour.
    */
   public final byte mode;
   
   /**
    * Must match the mode: 0 ChatConversationLogic, 1 ChatConversationListFragment, 2
    * TouchInputState, 3 PanZoomView, 4 M2MControlView, 5 RemoteGestureController, 6
    * ViewerFragment. Any other type throws ClassCastException at the first cast.
    */
   public final Object target;
   
   public GestureHandler(Object target, byte mode) {
      super();
      this.mode = mode;
      this.target = target;
   }

   @Override
   public boolean onDown(MotionEvent event) {
      // The return value becomes GestureDetector's answer for the down event. Mode 6 returns true,
      // while modes 4 and 5 return false.
      switch (this.mode) {
         case 4: {
            return false;
         }
         case 5: {
            ((RemoteGestureController) this.target).scroller.forceFinished(true);
            return false;
         }
         case 6: {
            return true;
         }
         default:
            return super.onDown(event);
      }
   }

   @Override
   public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      switch (this.mode) {
         case 0: {
            ChatConversationLogic logic = (ChatConversationLogic) this.target;
            // Only a mostly vertical fling can page history. For example, velocities (200, -1800)
            // pass, while (1800, -200) do nothing.
            if (Math.abs((double) velocityX) < Math.abs((double) velocityY)) {
               IConversationHistoryListUIModel historyModel = logic.historyUIModel;
               if (historyModel != null && historyModel.GetHasMoreMessages()) {
                  IConversationHistoryListUIModel loadingModel = logic.historyUIModel;
                  if (loadingModel != null && !loadingModel.IsLoading()) {
                     View recyclerView = logic.recyclerView;
                     // canScrollVertically(-1) is false only when the list is already at its top
                     // edge, so older messages load only once the user has reached them.
                     if (recyclerView != null && !recyclerView.canScrollVertically(-1)) {
                        Logger.log("ChatConversationDefaultLogic", "GestureDetector: load more messages");
                        IConversationHistoryListUIModel model = logic.historyUIModel;
                        if (model != null) {
                           model.LoadMoreMessages(10L);
                        }
                     }
                  }
               }
            }
            // Always reports the fling as not consumed, even after a load was started.
            return false;
         }
         case 1: {
            ChatConversationListFragment fragment = (ChatConversationListFragment) this.target;
            if (Math.abs((double) velocityX) < Math.abs((double) velocityY)) {
               IConversationListUIModel listModel = fragment.uiModel;
               if (listModel != null && listModel.HasMoreConversations()) {
                  IConversationListUIModel loadingModel = fragment.uiModel;
                  // Unlike mode 0, a null model here counts as not loading, so this check lets the
                  // call continue.
                  if (loadingModel == null || !loadingModel.IsLoading()) {
                     View recyclerView = fragment.recyclerView;
                     // Direction 1 tests the bottom edge. A null recyclerView also lets the load
                     // run.
                     if (recyclerView == null || !recyclerView.canScrollVertically(1)) {
                        Logger.log("ChatConversationListFragment", "GestureDetector: load more conversations");
                        IConversationListUIModel model = fragment.uiModel;
                        if (model != null) {
                           model.LoadMoreConversations(15);
                        }
                     }
                  }
               }
            }
            return false;
         }
         case 3: {
            PanZoomView view = (PanZoomView) this.target;
            // A locked view ignores flings entirely and returns false.
            if (!view.locked) {
               float absVelocityX = Math.abs(velocityX);
               float absVelocityY = Math.abs(velocityY);
               float deltaX = e2.getX() - e1.getX();
               float deltaY = e2.getY() - e1.getY();
               // A swipe must cover more than half the view in its direction. On a 1080-wide view,
               // deltaX must exceed 540.
               int halfWidth = view.getWidth() / 2;
               int halfHeight = view.getHeight() / 2;
               MotionSampleBuffer buffer = view.sampleBuffer;
               float[] xs = buffer.xs;
               float[] ys = buffer.ys;
               long[] times = buffer.times;
               float firstX = xs[0];
               float firstY = ys[0];
               // The first sample is the reference point. Every later sample's velocity is
               // measured from it, not from the sample before.
               long firstTime = times[0];

               // Count the recorded samples (at most four, terminated by a zero timestamp).
               int sampleCount = 0;
               // Needs times to hold at least four entries, or a zero timestamp before its end. A
               // zero at index 0 leaves the count at 0, so both velocities stay 0.
               for (; sampleCount < 4 && times[sampleCount] != 0L; sampleCount++) {}

               float sampledVelocityX = 0.0f;
               float sampledVelocityY = 0.0f;
               // Samples with the same timestamp as the first are skipped. Each later estimate is
               // averaged with the running value, so later samples weigh more. For example, x 100
               // at t 1000, 130 at 1010 and 150 at 1020 give 3000 then 2500 px/s, averaged to
               // 2750. A running value of exactly 0 is replaced rather than averaged.
               for (int index = 1; index < sampleCount; index++) {
                  int elapsed = (int) (times[index] - firstTime);
                  if (elapsed != 0) {
                     float elapsedMillis = elapsed;
                     float currentVelocityX = (xs[index] - firstX) / elapsedMillis * 1000.0f;
                     if (sampledVelocityX == 0.0f) {
                        sampledVelocityX = currentVelocityX;
                     } else {
                        sampledVelocityX = (sampledVelocityX + currentVelocityX) * 0.5f;
                     }
                     float currentVelocityY = (ys[index] - firstY) / elapsedMillis * 1000.0f;
                     if (sampledVelocityY == 0.0f) {
                        sampledVelocityY = currentVelocityY;
                     } else {
                        sampledVelocityY = (sampledVelocityY + currentVelocityY) * 0.5f;
                     }
                  }
               }
               // Clamps an infinite estimate to the largest finite float of the same sign. This
               // can happen when an elapsed time cast to int overflows to a tiny value.
               buffer.velocityX = sampledVelocityX < 0.0f
                     ? Math.max(sampledVelocityX, -3.4028235E38f)
                     : Math.min(sampledVelocityX, Float.MAX_VALUE);
               buffer.velocityY = sampledVelocityY < 0.0f
                     ? Math.max(sampledVelocityY, -3.4028235E38f)
                     : Math.min(sampledVelocityY, Float.MAX_VALUE);

               boolean edgeSnap = view.edgeSnap;
               MotionSampleBuffer samples = view.sampleBuffer;
               float trackedVelocityX = samples.velocityX;
               float trackedVelocityY = samples.velocityY;
               int threshold = view.flingThreshold;
               float positiveThreshold = threshold;

               // A swipe is only reported through the listener's presence; otherwise a fling starts.
               if (velocityX > positiveThreshold && absVelocityY < absVelocityX && deltaX > halfWidth) {
                  // With edgeSnap on, a right swipe is dropped when the sampled velocity is under
                  // a quarter of the detector's velocity. For example, velocityX 4000 with a
                  // sampled 800 (under 1000) skips the swipe and reaches startFling.
                  if (!edgeSnap || !(trackedVelocityX < velocityX / 4.0f)) {
                     view.swipeListener.getClass();
                     return true;
                  }
               } else {
                  float negativeThreshold = -threshold;
                  if (velocityX < negativeThreshold && absVelocityY < absVelocityX && deltaX < -halfWidth) {
                     if (!edgeSnap || !(trackedVelocityX > velocityX / 4.0f)) {
                        view.swipeListener.getClass();
                        return true;
                     }
                  } else if (velocityY < negativeThreshold && absVelocityX < absVelocityY && deltaY < -halfHeight) {
                     if (!edgeSnap || !(trackedVelocityY > velocityY / 4.0f)) {
                        view.swipeListener.getClass();
                        return true;
                     }
                  } else {
                     // The downward case is stricter than the other three: horizontal speed must
                     // be under half the vertical speed. When these conditions fail, no fling
                     // starts.
                     if (!(velocityY > positiveThreshold) || !(absVelocityX < absVelocityY / 2.0f) || !(deltaY > halfHeight)) {
                        return false;
                     }
                     if (!edgeSnap || !(trackedVelocityY < velocityY / 4.0f)) {
                        view.swipeListener.getClass();
                        return true;
                     }
                  }
               }
               // Reached only when a direction's thresholds matched but the edge-snap check
               // rejected the swipe. Gestures that match no direction return false earlier.
               view.startFling(view.startX, view.startY, view.startScale, e1.getEventTime());
            }
            return false;
         }
         case 5: {
            RemoteGestureController controller = (RemoteGestureController) this.target;
            Scroller scroller = controller.scroller;
            InteractionSource source = controller.gestureMode;
            // Flings act only while no local scroll or remote gesture has been chosen for the
            // current gesture.
            if (InteractionSource.None == source) {
               ActionTarget minScaleTarget = controller.handler;
               // The scale must equal minScale exactly under Float.compare. Any fling at minimum
               // scale is then consumed with no motion.
               boolean atMinScale = minScaleTarget != null
                     && Float.compare(((ViewportState) minScaleTarget.stateFlow.getValue()).scale, minScaleTarget.minScale) == 0;
               ActionTarget maxScaleTarget = controller.handler;
               boolean zoomedIn = maxScaleTarget != null
                     && ((ViewportState) maxScaleTarget.stateFlow.getValue()).scale > maxScaleTarget.maxScale;
               if (atMinScale) {
                  return true;
               }
               // At or below maxScale, a mostly horizontal fling needs handler.isWidthDominant(),
               // and a mostly vertical one needs isHeightDominant(). Otherwise the fling is
               // consumed without panning.
               if (!zoomedIn) {
                  if (Math.abs(velocityX) > Math.abs(velocityY)) {
                     PannableTarget pannable = controller.handler;
                     if (pannable == null || !pannable.isWidthDominant()) {
                        return true;
                     }
                  }
                  if (Math.abs(velocityY) > Math.abs(velocityX)) {
                     PannableTarget pannable = controller.handler;
                     if (pannable == null || !pannable.isHeightDominant()) {
                        return true;
                     }
                  }
               }
               ActionTarget flingTarget = controller.handler;
               if (flingTarget != null) {
                  kotlinx.coroutines.flow.MutableStateFlow stateFlow = flingTarget.stateFlow;
                  if (stateFlow != null) {
                     ViewportState state = (ViewportState) stateFlow.getValue();
                     if (state != null) {
                        int startX = (int) state.offsetX;
                        int startY = (int) state.offsetY;
                        // Stops any earlier scroller animation before starting the new one, so two
                        // flings never run in the same scroller.
                        scroller.forceFinished(true);
                        // Starts at the origin with no bounds, so the scroller's position is a
                        // displacement from the offsets captured in startX and startY.
                        scroller.fling(0, 0, (int) velocityX, (int) velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE,
                              Integer.MIN_VALUE, Integer.MAX_VALUE);
                        PannableTarget pannable = controller.handler;
                        if (pannable != null) {
                           Timer timer = new Timer();
                           // FlingTask runs every 16 ms, roughly once per 60 Hz frame, on the
                           // timer's own thread. The timer is kept in flingTimer so the controller
                           // can reach it later.
                           timer.scheduleAtFixedRate(new FlingTask(scroller, new Point(startX, startY), pannable), 16L, 16L);
                           controller.flingTimer = timer;
                        }
                        return true;
                     }
                  }
               }
            }
            return false;
         }
         default:
            return super.onFling(e1, e2, velocityX, velocityY);
      }
   }

   @Override
   public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      switch (this.mode) {
         case 2: {
            // Tool type 1 is TOOL_TYPE_FINGER, and actions 0 and 2 are ACTION_DOWN and
            // ACTION_MOVE. Only a plain single-finger drag with no buttons is handled here. A null
            // e1 always falls back to the default.
            boolean fingerTouch = e1 != null && e1.getToolType(0) == 1 && e2.getToolType(0) == 1;
            boolean noButtons = e1 != null && e1.getButtonState() == 0 && e2.getButtonState() == 0;
            boolean dragging = e1 != null && e1.getActionMasked() == 0 && e2.getActionMasked() == 2;
            if (!fingerTouch || !noButtons || !dragging) {
               return super.onScroll(e1, e2, distanceX, distanceY);
            }
            TouchInputState touchInputState = (TouchInputState) this.target;
            touchInputState.gestureActive = true;
            ZoomController zoomController = (ZoomController) touchInputState.zoomController;
            // Only the dominant axis is forwarded, truncated to int. A distance of 0.8 px
            // truncates to 0 and is dropped, so slow drags may forward nothing.
            if (Math.abs(distanceX) > Math.abs(distanceY)) {
               int scrollX = (int) distanceX;
               if (scrollX != 0 && zoomController != null) {
                  ScrollAccumulator scrollListener = zoomController.scrollListener;
                  if (scrollListener != null) {
                     scrollListener.accumulate(scrollX, true);
                  }
               }
            } else {
               int scrollY = (int) distanceY;
               if (scrollY != 0 && zoomController != null) {
                  ScrollAccumulator scrollListener = zoomController.scrollListener;
                  if (scrollListener != null) {
                     // The vertical distance is negated before it is accumulated, while the
                     // horizontal one is passed as is.
                     scrollListener.accumulate(-scrollY, false);
                  }
               }
            }
            // Any qualifying drag is consumed, even when no accumulator exists.
            return true;
         }
         case 4: {
            return false;
         }
         case 5: {
            RemoteGestureController controller = (RemoteGestureController) this.target;
            int touchSlop = controller.touchSlop;
            boolean handled = false;
            // Only single-pointer scrolls are handled, and only while scrollingActive is false.
            // Otherwise handled stays false.
            if (e1 != null && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1 && !controller.scrollingActive) {
               ActionTarget handler = controller.handler;
               if (handler != null) {
                  kotlinx.coroutines.flow.MutableStateFlow stateFlow = handler.stateFlow;
                  if (stateFlow != null) {
                     ViewportState state = (ViewportState) stateFlow.getValue();
                     if (state != null) {
                        float offsetY = state.offsetY;
                        float offsetX = state.offsetX;
                        InteractionSource source = controller.gestureMode;
                        InteractionSource localScroll = InteractionSource.LocalScroll;
                        // Once a gesture is local, each scroll event pans by GestureDetector's
                        // distance, which is the previous position minus the current one, added to
                        // the current offset.
                        if (localScroll == source) {
                           ImageZoomController zoomController = controller.handler;
                           if (zoomController != null) {
                              zoomController.panBy(offsetX + distanceX, offsetY + distanceY);
                           }
                        } else {
                           // Once a gesture is remote, or in any mode other than None and
                           // LocalScroll, later scroll events return false and move nothing
                           // locally.
                           if (InteractionSource.None != source) {
                              return handled;
                           }
                           float movedX = Math.abs(e1.getX() - e2.getX());
                           float movedY = Math.abs(e1.getY() - e2.getY());
                           ActionTarget minScaleTarget = controller.handler;
                           boolean atMinScale = minScaleTarget != null
                                 && Float.compare(((ViewportState) minScaleTarget.stateFlow.getValue()).scale, minScaleTarget.minScale) == 0;
                           ActionTarget maxScaleTarget = controller.handler;
                           boolean zoomedIn = maxScaleTarget != null
                                 && ((ViewportState) maxScaleTarget.stateFlow.getValue()).scale > maxScaleTarget.maxScale;

                           // The local view cannot pan in the direction the finger moved.
                           boolean panBlocked = false;
                           // Movement beyond touchSlop on an axis the handler cannot pan blocks
                           // local panning. With touchSlop 8 and a finger moved 20 px sideways,
                           // isWidthDominant() false sets panBlocked.
                           if (movedX > touchSlop) {
                              PannableTarget pannable = controller.handler;
                              if (pannable == null || !pannable.isWidthDominant()) {
                                 panBlocked = true;
                              }
                           }
                           if (!panBlocked && movedY > touchSlop) {
                              PannableTarget pannable = controller.handler;
                              if (pannable == null || !pannable.isHeightDominant()) {
                                 panBlocked = true;
                              }
                           }

                           // Pans locally unless the view is at minimum scale, or panning is
                           // blocked while not zoomed past maxScale. The gesture locks to
                           // LocalScroll only once movement passes touchSlop, so short drags pan
                           // without committing.
                           if (!atMinScale && (zoomedIn || !panBlocked)) {
                              float slop = touchSlop;
                              if (movedX > slop || movedY > slop) {
                                 controller.gestureMode = localScroll;
                              }
                              ImageZoomController zoomController = controller.handler;
                              if (zoomController != null) {
                                 zoomController.panBy(offsetX + distanceX, offsetY + distanceY);
                              }
                           } else {
                              // Commits the gesture to remote input at the current finger point.
                              // Later events in this gesture then skip the local branch.
                              controller.gestureMode = InteractionSource.Remote;
                              int x = (int) e2.getX();
                              int y = (int) e2.getY();
                              ZoomController inputSink = controller.inputSink;
                              if (inputSink != null) {
                                 inputSink.setLayout(1, x, y, 2, 1);
                              }
                           }
                        }
                        // Reached on every path where the viewport state exists, including a
                        // LocalScroll pan whose handler is null.
                        handled = true;
                     }
                  }
               }
            }
            return handled;
         }
         case 6: {
            ViewerFragment fragment = (ViewerFragment) this.target;
            IVideoStreamClientViewModel videoModel = fragment.videoStreamViewModel;
            // The model is re-read and checked before each native call, and a missing model throws
            // through throwUninitialized.
            if (videoModel == null) {
               ObjectUtils.throwUninitialized("videoStreamClientViewModel");
               throw null;
            }
            int videoWidth = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoWidth(videoModel.nativePointer, videoModel);
            videoModel = fragment.videoStreamViewModel;
            if (videoModel == null) {
               ObjectUtils.throwUninitialized("videoStreamClientViewModel");
               throw null;
            }
            int videoOffsetX = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetX(videoModel.nativePointer, videoModel);
            videoModel = fragment.videoStreamViewModel;
            if (videoModel == null) {
               ObjectUtils.throwUninitialized("videoStreamClientViewModel");
               throw null;
            }
            int videoHeight = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoHeight(videoModel.nativePointer, videoModel);
            videoModel = fragment.videoStreamViewModel;
            if (videoModel == null) {
               ObjectUtils.throwUninitialized("videoStreamClientViewModel");
               throw null;
            }
            int videoOffsetY = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetY(videoModel.nativePointer, videoModel);

            // A null e1 gives null start fractions, which skips the marking call below.
            Double startX = ViewerFragment.computeProgressFraction(e1 != null ? Integer.valueOf((int) e1.getX()) : null, videoWidth, videoOffsetX);
            Double startY = ViewerFragment.computeProgressFraction(e1 != null ? Integer.valueOf((int) e1.getY()) : null, videoHeight, videoOffsetY);
            Double endX = ViewerFragment.computeProgressFraction((int) e2.getX(), videoWidth, videoOffsetX);
            Double endY = ViewerFragment.computeProgressFraction((int) e2.getY(), videoHeight, videoOffsetY);

            // OnScroll is sent only when all four points map through computeProgressFraction to
            // non-null values.
            if (startX != null && startY != null && endX != null && endY != null) {
               IMarkingClientViewModel markingModel = fragment.markingViewModel;
               if (markingModel == null) {
                  ObjectUtils.throwUninitialized("markingClientViewModel");
                  throw null;
               }
               IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_OnScroll(markingModel.nativePtr, markingModel,
                     startX.doubleValue(), startY.doubleValue(), endX.doubleValue(), endY.doubleValue());
            }
            // Always consumed, even when no marking call was made.
            return true;
         }
         default:
            return super.onScroll(e1, e2, distanceX, distanceY);
      }
   }

   @Override
   public boolean onSingleTapConfirmed(MotionEvent event) {
      switch (this.mode) {
         case 4: {
            return true;
         }
         case 5: {
            RemoteGestureController controller = (RemoteGestureController) this.target;
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Sends the same point twice, first with 2 and then with 1 as the fourth argument. In
            // onScroll, the remote path sends only the call with 2.
            ZoomController inputSink = controller.inputSink;
            if (inputSink != null) {
               inputSink.setLayout(1, x, y, 2, 1);
            }

            ZoomController inputSink2 = controller.inputSink;
            if (inputSink2 != null) {
               inputSink2.setLayout(1, x, y, 1, 1);
            }
            return true;
         }
         default:
            return super.onSingleTapConfirmed(event);
      }
   }

   @Override
   public boolean onSingleTapUp(MotionEvent event) {
      switch (this.mode) {
         case 4: {
            M2MControlView view = (M2MControlView) this.target;
            int x = (int) event.getX();
            int y = (int) event.getY();
            // An Invalid hit ends the tap with false, and the panel state is left unchanged.
            EdgeHint hit = view.hitTest(x, y);
            if (hit != EdgeHint.Invalid) {
               EdgeHint main = EdgeHint.Main;
               PanelState collapsed = PanelState.Collapsed;
               // While collapsed, only a Main hit reacts. When expanded, any valid hit both
               // dispatches and toggles the panel.
               if (view.state != collapsed || hit == main) {
                  ControlActionListener listener = view.touchInterceptor;
                  if (listener != null) {
                     // Dispatch depends on EdgeHint's declaration order, so reordering its
                     // constants changes which action runs. Ordinal 0 only toggles.
                     switch (hit.ordinal()) {
                        case 0:
                           break;
                        case 1: {
                           M2MClientActivity activity = (M2MClientActivity) listener;
                           activity.onSettingsRequested();
                           M2MViewModel viewModel = activity.viewModel;
                           LiveData statusInfo;
                           Boolean statusValue;
                           boolean instructionsEnabled;
                           // A missing model, LiveData or value counts as false, which sends
                           // extra_disable_instructions as true.
                           if (viewModel != null && (statusInfo = viewModel.getStatusInfo()) != null
                                 && (statusValue = (Boolean) statusInfo.getValue()) != null) {
                              instructionsEnabled = statusValue;
                           } else {
                              instructionsEnabled = false;
                           }
                           if (ViewFactoryHolder.viewFactory == null) {
                              ObjectUtils.throwUninitialized("viewFactory");
                              throw null;
                           }
                           Intent intent = new Intent(activity, SessionSettingsActivity.class);
                           intent.putExtra("extra_settings_type", 2);
                           intent.putExtra("extra_disable_instructions", !instructionsEnabled);
                           activity.startActivity(intent);
                           break;
                        }
                        case 2: {
                           M2MClientActivity activity = (M2MClientActivity) listener;
                           M2MViewModel viewModel = activity.viewModel;
                           LiveData keyboardAvailable;
                           boolean available;
                           if (viewModel != null && (keyboardAvailable = viewModel.getKeyboardIsAvailable()) != null) {
                              available = ObjectUtils.areEqual(keyboardAvailable.getValue(), Boolean.TRUE);
                           } else {
                              available = false;
                           }
                           // Without keyboard support, a message is posted to the main executor
                           // and keyboard state is left unchanged.
                           if (!available) {
                              String message = activity.getString(R.string.tv_remote_input_not_supported);
                              TaskExecutor.MAIN.execute(new ActivityResultRunnable((byte) 2, 0, message, activity));
                           } else {
                              KeyboardInputView keyboardView = activity.findViewById(R.id.DummyKeyboardEdit);
                              keyboardView.setVisibility(0);
                              keyboardView.setFocusable(true);
                              keyboardView.requestFocus();
                              InputMethodManager inputMethodManager = activity.getSystemService(InputMethodManager.class);
                              if (inputMethodManager != null) {
                                 // The flag passed to showSoftInput depends on the SDK level: 0
                                 // from level 36 on, and 1 (SHOW_IMPLICIT) below it.
                                 if (Build.VERSION.SDK_INT >= 36) {
                                    inputMethodManager.showSoftInput(keyboardView, 0);
                                 } else {
                                    inputMethodManager.showSoftInput(keyboardView, 1);
                                 }
                              }
                              View accessoryView = activity.keyboardAccessoryView;
                              if (accessoryView != null) {
                                 accessoryView.setVisibility(0);
                              }
                              // Marks the keyboard as shown so the activity can track it.
                              activity.keyboardVisible = true;
                           }
                           break;
                        }
                        case 3:
                           ((M2MClientActivity) listener).onActionButtonClicked();
                           break;
                        default:
                           ErrorUtils.noWhenBranchMatched();
                           return false;
                     }
                  }

                  // The animation runs whether or not a listener exists, after any dispatch above.
                  AnimatorSet animatorSet = new AnimatorSet();
                  int collapsedRadius = view.collapsedRadius;
                  int expandedRadius = view.expandedRadius;
                  PanelState expanded = PanelState.Expanded;
                  ValueAnimator sizeAnimator;
                  // The radius animates from the current state's size to the other state's size
                  // over 500 ms with overshoot.
                  if (view.state == expanded) {
                     sizeAnimator = ValueAnimator.ofFloat(expandedRadius, collapsedRadius);
                  } else {
                     sizeAnimator = ValueAnimator.ofFloat(collapsedRadius, expandedRadius);
                  }
                  sizeAnimator.setDuration(500L);
                  sizeAnimator.setInterpolator(new OvershootInterpolator());
                  sizeAnimator.addUpdateListener(new PanelUpdateListener(view, (byte) 1));
                  sizeAnimator.addListener(new M2MAnimatorListener(view));

                  // When expanding, keep the panel inside the view's bounds.
                  ValueAnimator positionAnimator = null;
                  if (view.state == collapsed) {
                     int width = view.viewWidth;
                     int maxPosition = width - expandedRadius;
                     // Maps the stored fraction onto the range a collapsed panel can occupy. With
                     // width 1000, radii 50 and 150, and fraction 0.95, position is 905, which is
                     // over 850, so it animates 905 to 850. A fraction of 0.05 gives 95, which
                     // animates up to 150.
                     int position = MathUtils.roundToInt(collapsedRadius + view.positionState.fraction * (width - collapsedRadius - collapsedRadius));
                     if (position > maxPosition) {
                        positionAnimator = ValueAnimator.ofFloat(position, maxPosition);
                     } else if (position < expandedRadius) {
                        positionAnimator = ValueAnimator.ofFloat(position, expandedRadius);
                     }
                     if (positionAnimator != null) {
                        positionAnimator.setDuration(500L);
                        positionAnimator.setInterpolator(new DecelerateInterpolator());
                        positionAnimator.addUpdateListener(new PanelScrollListener(view, width, expandedRadius, maxPosition));
                     }
                  }

                  // Position and size run together when both exist. Otherwise only the size
                  // animates.
                  if (positionAnimator != null) {
                     animatorSet.play(positionAnimator).with(sizeAnimator);
                  } else {
                     animatorSet.play(sizeAnimator);
                  }
                  animatorSet.start();

                  // The state flips only after the animators were built from the old state, so it
                  // must stay after them.
                  PanelState newState = view.state == collapsed ? expanded : collapsed;
                  view.state = newState;
                  // visible is stored on the Main enum constant, so its value is shared by every
                  // instance that reads it.
                  main.visible = newState == expanded;
                  return true;
               }
            }
            return false;
         }
         // A tap is converted into the video's coordinate space and, when both coordinates are
         // valid, creates an arrow there.
         case 6: {
            ViewerFragment fragment = (ViewerFragment) this.target;
            IVideoStreamClientViewModel videoModel = fragment.videoStreamViewModel;
            if (videoModel == null) {
               ObjectUtils.throwUninitialized("videoStreamClientViewModel");
               throw null;
            }
            int videoWidth = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoWidth(videoModel.nativePointer, videoModel);
            videoModel = fragment.videoStreamViewModel;
            if (videoModel == null) {
               ObjectUtils.throwUninitialized("videoStreamClientViewModel");
               throw null;
            }
            int videoOffsetX = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetX(videoModel.nativePointer, videoModel);
            videoModel = fragment.videoStreamViewModel;
            if (videoModel == null) {
               ObjectUtils.throwUninitialized("videoStreamClientViewModel");
               throw null;
            }
            int videoHeight = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoHeight(videoModel.nativePointer, videoModel);
            videoModel = fragment.videoStreamViewModel;
            if (videoModel == null) {
               ObjectUtils.throwUninitialized("videoStreamClientViewModel");
               throw null;
            }
            int videoOffsetY = IVideoStreamClientViewModelSWIGJNI.IVideoStreamClientViewModel_GetVideoOffsetY(videoModel.nativePointer, videoModel);

            Double relativeX = ViewerFragment.computeProgressFraction((int) event.getX(), videoWidth, videoOffsetX);
            Double relativeY = ViewerFragment.computeProgressFraction((int) event.getY(), videoHeight, videoOffsetY);

            if (relativeX != null && relativeY != null) {
               IMarkingClientViewModel markingModel = fragment.markingViewModel;
               if (markingModel == null) {
                  ObjectUtils.throwUninitialized("markingClientViewModel");
                  throw null;
               }
               IMarkingClientViewModelSWIGJNI.IMarkingClientViewModel_CreateArrow(markingModel.nativePtr, markingModel,
                     relativeX.doubleValue(), relativeY.doubleValue(), true);
            }
            // Always consumed, even when the tap mapped outside the video.
            return true;
         }
         default:
            return super.onSingleTapUp(event);
      }
   }
}
