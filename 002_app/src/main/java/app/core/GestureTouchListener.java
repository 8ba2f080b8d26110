/*
 * A touch listener with two jobs, chosen by the type byte that each constructor sets. For types 0
 * and 1, target is a GestureDetector, and every event is forwarded to it; the detector's return
 * value reports whether the event was consumed. For type 2, target is a DropDownPopup: a press
 * inside the showing popup schedules its resize task, a release cancels that task, and the
 * listener returns false so the event is not consumed.
 */
package app.core;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class GestureTouchListener implements View.OnTouchListener {
    public final byte type;
    public final Object target;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Each getClass call works as a null check, so a null view or event throws
                // NullPointerException before the detector is used.
                view.getClass();
                motionEvent.getClass();
                GestureDetector gestureDetector = (GestureDetector) obj;
                return gestureDetector.onTouchEvent(motionEvent);
            case 1:
                view.getClass();
                motionEvent.getClass();
                GestureDetector gestureDetector2 = (GestureDetector) obj;
                return gestureDetector2.onTouchEvent(motionEvent);
            default:
                DropDownPopup dropDownPopup = (DropDownPopup) obj;
                ResizePopupTask resizeTask = dropDownPopup.resizeTask;
                Handler handler = dropDownPopup.handler;
                PopupWindow popupWindow = dropDownPopup.popup;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // Action 0 is ACTION_DOWN. The resize is posted only when the popup exists, is
                // showing and the touch lies inside it. For example, x = 10 in a 200-pixel-wide
                // popup qualifies, but x = 200 does not, because the bound is exclusive.
                if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(resizeTask, 250L);
                    break;
                } else if (action == 1) {
                    // Action 1 is ACTION_UP. Removing the callbacks cancels a resize that is still
                    // waiting out its 250 ms delay, so only a press held that long triggers it.
                    handler.removeCallbacks(resizeTask);
                    break;
                } break;
        }
        return false;
    }

    /**
     * Type 0 builds its detector on the application context, with a handler bound to the
     * conversation logic.
     */
    public GestureTouchListener(ActivityHolder activityHolder, ChatConversationLogic chatConversationLogic) {
        this.type = (byte) 0;
        this.target = new GestureDetector(activityHolder.getApplicationContext(), new GestureHandler(chatConversationLogic, (byte) 0));
    }

    /**
     * Type 1 works like type 0 but for the list fragment. requireContext throws if the fragment is
     * not attached when this runs.
     */
    public GestureTouchListener(ChatConversationListFragment chatConversationListFragment) {
        this.type = (byte) 1;
        this.target = new GestureDetector(chatConversationListFragment.requireContext().getApplicationContext(), new GestureHandler(chatConversationListFragment, (byte) 1));
    }

    public GestureTouchListener(DropDownPopup dropDownPopup) {
        this.type = (byte) 2;
        this.target = dropDownPopup;
    }
}
