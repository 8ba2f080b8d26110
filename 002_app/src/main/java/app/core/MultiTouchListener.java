/*
 * Turns a view's touch events into remote-input gestures. One-finger moves scroll through the
 * gesture callback, taps and double taps become scroll-start and scroll-end notifications,
 * two-finger drags scroll, and a two-finger spread or pinch zooms through the zoom listener.
 * onTouch keeps all of its state in fields between calls (the current gesture, uptimeMillis
 * timestamps and several reference points), so events must arrive in order from one stream.
 * Distance thresholds scale with the controller's physical DPI. Tap and long-press tasks run on a
 * shared timer, and a fling timer kept in timerHolder carries a move on after release. destroy
 * cancels both tap tasks and makes onTouch ignore later events.
 */
package app.core;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public final class MultiTouchListener implements TouchController {
    /**
     * Finger distance when the second finger went down; a live distance close to it means the two
     * fingers are scrolling, not pinching.
     */
    public float initialPinchDistance;
    /**
     * Finger distance at the previous two-finger move; each zoom step uses only the change since
     * then.
     */
    public float lastPinchDistance;
    /**
     * Midpoint used at the previous two-finger scroll step; every step scrolls by the difference
     * from it.
     */
    public float lastScrollX;
    public float lastScrollY;
    public ValueStream valueHolder;
    public boolean destroyed;
    public ZoomInputListener zoomListener;
    public ZoomController gestureCallback;
    /**
     * uptimeMillis values for the last down, up, second-finger down, second-finger up and gesture
     * change; the 50, 250, 350 and 500 ms windows in onTouch are measured from these.
     */
    public long lastDownTime;
    public long lastUpTime;
    public long lastPointerDownTime;
    public long lastTwoFingerUpTime;
    public long lastGestureTime;
    public final float scrollThreshold;
    public final float pinchScrollThreshold;
    public final float longPressMoveThreshold;
    public final float moveThreshold;
    public final float tapThreshold;
    public GestureState2 gesture = GestureState2.NONE;
    public final PointF currentPoint = new PointF(0.0f, 0.0f);
    public final PointF secondPoint = new PointF(0.0f, 0.0f);
    /**
     * Last one-finger move position; each move scrolls by its offset from this point.
     */
    public final PointF downPoint = new PointF(0.0f, 0.0f);
    /**
     * Last one-finger move step, reused as the fling step when the finger lifts.
     */
    public final PointF scrollDelta = new PointF(0.0f, 0.0f);
    /**
     * Where the latest down landed; tap, drag and move distances are measured from it.
     */
    public final PointF firstTapPoint = new PointF(0.0f, 0.0f);
    /**
     * Midpoint when the second finger landed; the live midpoint must drift from it by more than
     * pinchScrollThreshold before two fingers scroll.
     */
    public final PointF pinchFocus = new PointF(0.0f, 0.0f);
    public final PointF pinchMidpoint = new PointF(0.0f, 0.0f);
    /**
     * The byte-0 task is the one scheduled 300 ms after a tap, and the byte-1 task the one
     * scheduled 800 ms after a down.
     */
    public GestureTimerTask tapTask = new GestureTimerTask(this, (byte) 0);
    public GestureTimerTask longPressTask = new GestureTimerTask(this, (byte) 1);
    /**
     * primary holds the callback given to the repeating fling task; secondary holds the running
     * fling Timer, or null when there is none.
     */
    public final TaggedHolder timerHolder;

    public MultiTouchListener(ComputerAlertsController computerAlertsController) {
        // At a physical DPI of 160, scrollThreshold and longPressMoveThreshold are 32 px, and
        // pinchScrollThreshold, moveThreshold and tapThreshold are 16 px.
        this.scrollThreshold = computerAlertsController.getPhysicalDpi() / 5.0f;
        this.pinchScrollThreshold = computerAlertsController.getPhysicalDpi() / 10.0f;
        this.longPressMoveThreshold = computerAlertsController.getPhysicalDpi() / 5.0f;
        this.moveThreshold = computerAlertsController.getPhysicalDpi() / 10.0f;
        this.tapThreshold = this.moveThreshold;
        this.timerHolder = new TaggedHolder(new OneApiDeviceRepository(this, (byte) 23));
    }

    @Override
    public final void setGestureCallback(ZoomController zoomController) {
        this.gestureCallback = zoomController;
    }

    @Override
    public final void setZoomListener(ZoomInputListener zoomInputListener) {
        this.zoomListener = zoomInputListener;
    }

    @Override
    public final void setValueHolder(ValueStream valueHolder) {
        this.valueHolder = valueHolder;
    }

    @Override
    public final void destroy() {
        // Set first so that every later onTouch returns at once.
        this.destroyed = true;
        this.valueHolder = null;
        TimerTask timerTask = this.tapTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.tapTask = null;
        }
        TimerTask timerTask2 = this.longPressTask;
        if (timerTask2 != null) {
            timerTask2.cancel();
            this.longPressTask = null;
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Events after destroy are reported as consumed and leave all state unchanged.
        if (this.destroyed) {
            Logger3.error("MultiTouchListenerRemoteControl", "onTouch: ignore touch event");
            return true;
        }
        // The first pointer drives all one-finger logic and is one end of the pinch distance.
        this.currentPoint.set(motionEvent.getX(), motionEvent.getY());
        int action = motionEvent.getAction();
        if (motionEvent.getPointerCount() > 1) {
            // The low byte is the masked action, as in MotionEvent: 2 is move, 5 is second pointer
            // down and 6 is pointer up.
            int i = 255 & action;
            this.secondPoint.set(motionEvent.getX(1), motionEvent.getY(1));
            if (i == 2) {
                long uptimeMillis = SystemClock.uptimeMillis();
                long sinceTwoFingerUp = uptimeMillis - this.lastTwoFingerUpTime;
                long sincePointerDown = uptimeMillis - this.lastPointerDownTime;
                float dx = this.currentPoint.x - this.secondPoint.x;
                float dy = this.currentPoint.y - this.secondPoint.y;
                // Finger distance; points (0,0) and (30,40) give 50.
                float distance = (float) Math.sqrt((dy * dy) + (dx * dx));
                this.pinchMidpoint.x = (this.currentPoint.x + this.secondPoint.x) / 2.0f;
                this.pinchMidpoint.y = (this.currentPoint.y + this.secondPoint.y) / 2.0f;
                float focusDx = this.pinchFocus.x - this.pinchMidpoint.x;
                float focusDy = this.pinchFocus.y - this.pinchMidpoint.y;
                // How far the midpoint has drifted from where the second finger landed.
                float focusDistance = (float) Math.sqrt((focusDy * focusDy) + (focusDx * focusDx));
                // For the first 50 ms after the second finger lands, moves only update
                // lastPinchDistance.
                if (sincePointerDown > 50) {
                    float abs = Math.abs(this.initialPinchDistance - distance);
                    GestureState2 current = this.gesture;
                    // Two fingers scroll when no pinch is running, the midpoint has drifted past
                    // pinchScrollThreshold, and the distance has changed by less than
                    // scrollThreshold. For example, with thresholds 16 and 32, a 20 px drift with
                    // a 10 px distance change scrolls.
                    if (current != GestureState2.PINCH && focusDistance > this.pinchScrollThreshold && abs < this.scrollThreshold) {
                        // On entering scroll the reference jumps to the current midpoint, so the
                        // first step is zero instead of the whole drift.
                        if (current != GestureState2.SCROLL) {
                            this.lastScrollX = this.pinchMidpoint.x;
                            this.lastScrollY = this.pinchMidpoint.y;
                        }
                        float midX = this.pinchMidpoint.x;
                        // Steps are cut to int; a midpoint going from 100 to 112.7 gives 12.
                        int scrollX = (int) (midX - this.lastScrollX);
                        float midY = this.pinchMidpoint.y;
                        int scrollY = (int) (midY - this.lastScrollY);
                        this.lastScrollX = midX;
                        this.lastScrollY = midY;
                        ZoomController zoomController = this.gestureCallback;
                        // Only the larger axis is sent; a horizontal step of 12 becomes (int)(12 ×
                        // -0.09) = -1, while vertical steps pass through unscaled.
                        if (Math.abs(scrollX) > Math.abs(scrollY)) {
                            if (zoomController != null) {
                                // horizontal scrolling is inverted and scaled down
                                int amount = (int) (scrollX * -0.09f);
                                ScrollAccumulator scrollAccumulator = zoomController.scrollListener;
                                if (scrollAccumulator != null) {
                                    scrollAccumulator.accumulate(amount, true);
                                }
                            }
                        } else if (zoomController != null) {
                            ScrollAccumulator scrollAccumulator2 = zoomController.scrollListener;
                            if (scrollAccumulator2 != null) {
                                scrollAccumulator2.accumulate(scrollY, false);
                            }
                        }
                        this.gesture = GestureState2.SCROLL;
                        this.lastGestureTime = SystemClock.uptimeMillis();
                    } else if (current != GestureState2.SCROLL && abs > this.scrollThreshold) {
                        if (sinceTwoFingerUp > 250) {
                            ValueStream valueStream = this.valueHolder;
                            // Without a value holder or a bitmap size no factor can be computed;
                            // the event is consumed and lastPinchDistance is left as it was.
                            if (valueStream == null) {
                                return true;
                            }
                            BitmapDimension bitmapDimension = (BitmapDimension) valueStream.getValue();
                            if (bitmapDimension == null) {
                                return true;
                            }
                            // Factor = 20^(distance change / bitmap size); spreading 50 px on a
                            // size of 1000 gives about 1.16, and closing the fingers gives a value
                            // below 1.
                            float pow = (float) Math.pow(20.0d, (distance - this.lastPinchDistance) / bitmapDimension.size);
                            ZoomInputListener zoomInputListener = this.zoomListener;
                            if (zoomInputListener != null) {
                                zoomInputListener.zoom(pow, 0.0f, 0.0f);
                            }
                            this.gesture = GestureState2.PINCH;
                            this.lastGestureTime = SystemClock.uptimeMillis();
                        }
                    } else if (current == GestureState2.SCROLL || current == GestureState2.PINCH) {
                        this.gesture = GestureState2.NONE;
                    }
                }
                // Updated on every two-finger move, so each zoom factor covers only the latest
                // step.
                this.lastPinchDistance = distance;
                return true;
            }
            if (i == 5) {
                // A second finger ends any pending long press.
                TimerTask timerTask = this.longPressTask;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                this.lastPointerDownTime = SystemClock.uptimeMillis();
                float dx = this.currentPoint.x - this.secondPoint.x;
                float dy = this.currentPoint.y - this.secondPoint.y;
                float distance = (float) Math.sqrt((dy * dy) + (dx * dx));
                // Both pinch references start at the landing distance, and both scroll references
                // at the landing midpoint.
                this.initialPinchDistance = distance;
                this.lastPinchDistance = distance;
                this.pinchFocus.x = (this.currentPoint.x + this.secondPoint.x) / 2.0f;
                this.pinchFocus.y = (this.currentPoint.y + this.secondPoint.y) / 2.0f;
                this.lastScrollX = this.pinchFocus.x;
                this.lastScrollY = this.pinchFocus.y;
                return true;
            }
            if (i == 6) {
                // Holds off one-finger moves and a new zoom for 250 ms after a finger lifts.
                this.lastTwoFingerUpTime = SystemClock.uptimeMillis();
                this.gesture = GestureState2.NONE;
                return true;
            }
        } else if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    long uptimeMillis2 = SystemClock.uptimeMillis();
                    long sinceTwoFingerUp = uptimeMillis2 - this.lastTwoFingerUpTime;
                    long sinceGesture = uptimeMillis2 - this.lastGestureTime;
                    float dx = this.firstTapPoint.x - this.currentPoint.x;
                    float dy = this.firstTapPoint.y - this.currentPoint.y;
                    float distance = (float) Math.sqrt((dy * dy) + (dx * dx));
                    GestureState2 current = this.gesture;
                    // Dragging more than longPressMoveThreshold after the second down of a double
                    // tap turns into MARK; releasing from MARK later sends notifyScrollEnd(0).
                    if (current == GestureState2.DOUBLE_TAB && distance > this.longPressMoveThreshold) {
                        TimerTask timerTask = this.longPressTask;
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        ZoomController zoomController = this.gestureCallback;
                        if (zoomController != null) {
                            zoomController.notifyScrollEnd(1);
                        }
                        this.gesture = GestureState2.MARK;
                        this.lastGestureTime = uptimeMillis2;
                    } else if (current != GestureState2.DOUBLE_TAB && distance > this.moveThreshold && sinceTwoFingerUp > 250 && sinceGesture > 250) {
                        TimerTask timerTask = this.longPressTask;
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        // Step since the previous move; going from (100,100) to (104,97) scrolls
                        // by (4,-3).
                        float moveX = this.currentPoint.x - this.downPoint.x;
                        float moveY = this.currentPoint.y - this.downPoint.y;
                        this.gesture = GestureState2.MOVE;
                        ZoomController zoomController2 = this.gestureCallback;
                        if (zoomController2 != null) {
                            zoomController2.scrollBy(moveX, moveY);
                        }
                        this.scrollDelta.set(moveX, moveY);
                        this.downPoint.x = this.currentPoint.x;
                        this.downPoint.y = this.currentPoint.y;
                    }
                    // downPoint follows every move, including those below the threshold, so each
                    // scroll step is only the latest increment.
                    this.downPoint.x = this.currentPoint.x;
                    this.downPoint.y = this.currentPoint.y;
                    return true;
                }
                if (action == 3) {
                    // A cancelled stream is reported as unhandled and leaves the state alone.
                    return false;
                }
            } else {
                // Any release ends the long-press wait.
                TimerTask timerTask = this.longPressTask;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                this.lastUpTime = SystemClock.uptimeMillis();
                long pressDuration = this.lastUpTime - this.lastDownTime;
                GestureState2 current = this.gesture;
                // Ending a MARK or MOVE sends notifyScrollEnd(0) and is never treated as a tap.
                if (current == GestureState2.MARK || current == GestureState2.MOVE) {
                    ZoomController zoomController7 = this.gestureCallback;
                    if (zoomController7 != null) {
                        zoomController7.notifyScrollEnd(0);
                    }
                    if (this.gesture == GestureState2.MOVE) {
                        // keep the movement going with a fling once the finger is lifted
                        if (this.scrollDelta.length() > 10.0f) {
                            // Repeats every 16 ms with the last step until the next down cancels
                            // it; that down finds the timer in timerHolder.secondary.
                            Timer timer = new Timer();
                            timer.scheduleAtFixedRate(new io.sentry.v((OneApiDeviceRepository) this.timerHolder.primary, this.scrollDelta), 16L, 16L);
                            this.timerHolder.secondary = timer;
                        }
                    }
                    this.gesture = GestureState2.NONE;
                    this.lastGestureTime = SystemClock.uptimeMillis();
                    return true;
                }
                // A release within 500 ms and within tapThreshold of the down point counts as a
                // tap. Anything else falls through with no tap handling and ends a double tap.
                if (pressDuration < 500) {
                    PointF offset = new PointF(this.currentPoint.x - this.firstTapPoint.x, this.currentPoint.y - this.firstTapPoint.y);
                    float offsetX = offset.x;
                    float offsetY = offset.y;
                    if (((float) Math.sqrt((offsetY * offsetY) + (offsetX * offsetX))) < this.tapThreshold) {
                        GestureState2 tapState = this.gesture;
                        // A first tap sets LEFT_CLICK_PENDING and schedules the byte-0 task for
                        // 300 ms. A tap from LEFT_CLICK_PENDING or DOUBLE_TAB instead sends
                        // notifyScrollEnd(0) and notifyScrollStart(1) twice and resets to NONE.
                        if (tapState != GestureState2.LEFT_CLICK_PENDING && tapState != GestureState2.DOUBLE_TAB) {
                            TimerTask pendingTap = this.tapTask;
                            if (pendingTap != null) {
                                pendingTap.cancel();
                            }
                            // A new task is made because a TimerTask that has been scheduled or
                            // cancelled cannot be scheduled again.
                            GestureTimerTask newTapTask = new GestureTimerTask(this, (byte) 0);
                            TimerHolder.sharedTimer.schedule(newTapTask, 300L);
                            this.tapTask = newTapTask;
                            this.gesture = GestureState2.LEFT_CLICK_PENDING;
                        } else {
                            ZoomController zoomController3 = this.gestureCallback;
                            if (zoomController3 != null) {
                                zoomController3.notifyScrollEnd(0);
                            }
                            ZoomController zoomController4 = this.gestureCallback;
                            if (zoomController4 != null) {
                                zoomController4.notifyScrollStart(1);
                            }
                            ZoomController zoomController5 = this.gestureCallback;
                            if (zoomController5 != null) {
                                zoomController5.notifyScrollEnd(0);
                            }
                            ZoomController zoomController6 = this.gestureCallback;
                            if (zoomController6 != null) {
                                zoomController6.notifyScrollStart(1);
                            }
                            this.gesture = GestureState2.NONE;
                        }
                        this.lastGestureTime = SystemClock.uptimeMillis();
                        return true;
                    }
                }
                // A slow or moved release after a double-tap down drops the double tap.
                if (this.gesture == GestureState2.DOUBLE_TAB) {
                    this.gesture = GestureState2.NONE;
                }
            }
        } else {
            // Any new down first stops a running fling and clears the holder.
            long uptimeMillis4 = SystemClock.uptimeMillis();
            TaggedHolder taggedHolder2 = this.timerHolder;
            Timer timer2 = (Timer) taggedHolder2.secondary;
            if (timer2 != null) {
                timer2.cancel();
            }
            Timer timer3 = (Timer) taggedHolder2.secondary;
            if (timer3 != null) {
                timer3.purge();
            }
            taggedHolder2.secondary = null;
            // A down within 350 ms of the last release, while a click is pending, becomes
            // DOUBLE_TAB and cancels the single-tap task. For example, up at 1000 ms and down at
            // 1200 ms qualifies.
            if (uptimeMillis4 - this.lastUpTime < 350) {
                if (this.gesture == GestureState2.LEFT_CLICK_PENDING) {
                    this.gesture = GestureState2.DOUBLE_TAB;
                    TimerTask timerTask2 = this.tapTask;
                    if (timerTask2 != null) {
                        timerTask2.cancel();
                    }
                } else {
                    Logger3.INSTANCE.debug("Input", "onDown with gesture = " + this.gesture.name());
                }
            }
            // Both reference points are reset, so later move and tap distances are measured from
            // this down.
            this.lastDownTime = uptimeMillis4;
            this.firstTapPoint.set(this.currentPoint);
            this.downPoint.set(this.currentPoint);
            TimerTask longPress = this.longPressTask;
            if (longPress != null) {
                longPress.cancel();
            }
            // During a double tap no long press is armed; otherwise the byte-1 task fires after
            // 800 ms unless a move, second finger or release cancels it first.
            if (this.gesture != GestureState2.DOUBLE_TAB) {
                GestureTimerTask newLongPressTask = new GestureTimerTask(this, (byte) 1);
                this.longPressTask = newLongPressTask;
                TimerHolder.sharedTimer.schedule(newLongPressTask, 800L);
            }
        }
        // Other multi-pointer actions and unhandled single-pointer actions are still reported as
        // consumed.
        return true;
    }
}
