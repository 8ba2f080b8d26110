package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Forwards the chat page's list touches to a GestureDetector running ChatHistoryGestureListener.
 * This is type 0 of the R8-merged GestureTouchListener (its ChatConversationLogic constructor),
 * written here with the same body; GestureTouchListener keeps it.
 */
public final class ChatHistoryTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public ChatHistoryTouchListener(FragmentActivity activityHolder, ChatConversationLogic chatConversationLogic) {
        this.gestureDetector = new GestureDetector(activityHolder.getApplicationContext(), new ChatHistoryGestureListener(chatConversationLogic));
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // getClass throws NullPointerException on a null view or event before the detector
        // sees either.
        view.getClass();
        motionEvent.getClass();
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
