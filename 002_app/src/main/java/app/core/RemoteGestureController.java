/*
 * Turns touch events on a view into remote pointer input or into local zoom and scroll gestures.
 * onTouch chooses a path from passThrough and gestureMode. Pass-through sends raw pointers to
 * inputSink. Remote mode feeds the scale detector and forwards pointers. Any other mode goes to
 * the scale and gesture detectors, whose listeners receive this controller. destroy stops
 * scrolling and the fling timer and drops the sink and handler, so forwarding does nothing until
 * setInputSink is called again.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Scroller;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;

import java.util.Timer;

public final class RemoteGestureController implements TouchController
{
    public boolean scrollingActive;
    public ZoomGestureDetector handler;
    public ZoomController inputSink;
    public boolean passThrough;
    public Timer flingTimer;
    public final Scroller scroller;
    public final int touchSlop;
    public GestureMode gestureMode;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    
    public RemoteGestureController(final RemoteControlApplication remoteControlApplication) {
        this.scroller = new Scroller(remoteControlApplication, null);
        // 15 dp converted to pixels and truncated. At density 2.0 this is 30.
        this.touchSlop = (int)(15.0f * remoteControlApplication.getResources().getDisplayMetrics().density);
        this.gestureMode = GestureMode.None;
        final GestureHandler gestureHandler = new GestureHandler(this, (byte)5);
        final ZoomGestureListener zoomGestureListener = new ZoomGestureListener(this);
        this.gestureDetector = new GestureDetector(remoteControlApplication, gestureHandler);
        this.scaleDetector = new ScaleGestureDetector(remoteControlApplication, zoomGestureListener);
    }
    
    @Override
    public void setInputSink(final ZoomController inputSink) {
        this.inputSink = inputSink;
    }
    
    @Override
    public void setHandler(final PathSink pathSink) {
        this.handler = (ZoomGestureDetector)pathSink;
    }
    
    @Override
    public void attachState(final le7 state) {
        state.getClass();
    }
    
    /**
     * Forwards every pointer of an event as pointerId + 1, with its truncated coordinates, a
     * layout code and the pointer count. Down and secondary down map to 2, up and secondary up to
     * 1, move to 4 and cancel to 8. Any other action skips the pointer.
     */
    public final void dispatchPointerEvents(final MotionEvent motionEvent) {
        final int pointerCount = motionEvent.getPointerCount();
        final int actionMasked = motionEvent.getActionMasked();
        for (int i = 0; i < pointerCount; ++i) {
            final int n = (int)motionEvent.getX(i);
            final int n2 = (int)motionEvent.getY(i);
            final int pointerId = motionEvent.getPointerId(i);
            int layout = 0;
            Label_0178: {
                if (actionMasked != 0) {
                    if (actionMasked == 1) {
                        layout = 1;
                        break Label_0178;
                    }
                    if (actionMasked == 2) {
                        layout = 4;
                        break Label_0178;
                    }
                    if (actionMasked == 3) {
                        layout = 8;
                        break Label_0178;
                    }
                    if (actionMasked != 5) {
                        if (actionMasked != 6) {
                            continue;
                        }
                        layout = 1;
                        break Label_0178;
                    }
                }
                layout = 2;
            }
            // for secondary pointer down/up only the pointer that changed is forwarded
            if ((actionMasked != 5 && actionMasked != 6) || motionEvent.getPointerId((motionEvent.getAction() & 0xFF00) >> 8) == pointerId) {
                final ZoomController inputSink = this.inputSink;
                // Without a sink the event is dropped silently.
                if (inputSink != null) {
                    inputSink.setLayout(pointerId + 1, n, n2, layout, pointerCount);
                }
            }
        }
    }
    
    @Override
    public void destroy() {
        // forceFinished stops any scroll animation at once. cancel and purge stop the fling timer
        // and clear its queued tasks.
        this.scroller.forceFinished(true);
        final Timer flingTimer = this.flingTimer;
        if (flingTimer != null) {
            flingTimer.cancel();
            flingTimer.purge();
            this.flingTimer = null;
        }
        if (this.inputSink != null) {
            this.inputSink = null;
        }
        if (this.handler != null) {
            this.handler = null;
        }
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        motionEvent.getClass();
        // In pass-through mode the detectors never see the event, so no local gesture can start.
        if (this.passThrough) {
            this.dispatchPointerEvents(motionEvent);
            return true;
        }
        if (this.gestureMode == GestureMode.Remote) {
            this.scaleDetector.onTouchEvent(motionEvent);
            this.dispatchPointerEvents(motionEvent);
            // Action 1 is ACTION_UP, so Remote mode lasts until the last finger lifts.
            if (motionEvent.getAction() == 1) {
                this.gestureMode = GestureMode.None;
            }
            return true;
        }
        if (this.gestureMode == GestureMode.LocalScroll && motionEvent.getAction() == 1) {
            this.gestureMode = GestureMode.None;
        }
        if (motionEvent.getAction() == 1) {
            this.scrollingActive = false;
        }
        // The non-short-circuit | makes both detectors see every event. With ||, the gesture
        // detector would miss any event the scale detector consumed.
        return this.scaleDetector.onTouchEvent(motionEvent) | this.gestureDetector.onTouchEvent(motionEvent);
    }
}
