package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards the chat list's touches to a GestureDetector running ConversationListGestureListener.
 * This is type 1 of the R8-merged GestureTouchListener (its ChatConversationListFragment
 * constructor), written here with the same body; GestureTouchListener keeps it.
 */
public final class ConversationListTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public ConversationListTouchListener(ChatConversationListFragment chatConversationListFragment) {
        this.gestureDetector = new GestureDetector(chatConversationListFragment.requireContext().getApplicationContext(), new ConversationListGestureListener(chatConversationListFragment));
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
