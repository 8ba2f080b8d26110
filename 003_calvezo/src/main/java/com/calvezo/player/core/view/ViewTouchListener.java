/*
 * Turns touches on the player view into Tap and DoubleTap events on the player's bus.
 */
package com.calvezo.player.core.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.calvezo.player.controller.event.ControllerEvent;

import de.greenrobot.event.EventBus;

public class ViewTouchListener implements View.OnTouchListener {

    private final GestureDetector mGestureDetector;

    public ViewTouchListener(Context context, final EventBus eventBus) {
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                eventBus.post(new ControllerEvent.Tap());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                eventBus.post(new ControllerEvent.DoubleTap());
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        // Every touch is kept by the player view, so a tap is never passed to views behind it.
        return true;
    }
}
