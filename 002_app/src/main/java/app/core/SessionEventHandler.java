/*
 * Handles one event callback with one of three behaviours chosen by the mode byte, casting the
 * untyped target to the type that behaviour needs. Mode 0 finishes a tracked activity. Mode 1
 * passes a comment-session event to a view model on the cached thread pool. Any other mode picks
 * the mouse cursor bitmap. A target of the wrong type for its mode fails with a ClassCastException
 * on the first event.
 */
package app.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public final class SessionEventHandler implements EventTypeListener {
    public final byte mode;
    public final Object target;

    public SessionEventHandler(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final void onEvent(EventType eventType, EventProperties eventProperties) {
        byte b = this.mode;
        Object obj = this.target;
        switch (b) {
            case 0:
                Activity activity = ((ActivityTracker) obj).activityRef;
                // A missing or already finishing activity is left alone, so a second event after
                // finish() does nothing.
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                if (eventType != EventType.EVENT_COMMENT_SESSION) {
                    Logger3.error("MainActivityViewModel", "onCommentSession: invalid event type " + eventType);
                } else {
                    // Both values are read on the calling thread; the view-model work runs later
                    // on the pool.
                    String sessionGuid = eventProperties.getString(EventParam.EP_COMMENT_SESSION_GUID);
                    String buddyId = eventProperties.getString(EventParam.EPARAM_BUDDY_ID);
                    TaskExecutor mainDispatcher = TaskExecutor.CACHEDTHREADPOOL;
                    MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) obj;
                    mainDispatcher.execute(new io.sentry.android.core.internal.util.l(sessionGuid, buddyId, mainActivityViewModel, (byte) 14));
                }
                return;
            default:
                MouseInputHandler2 mouseInputHandler2 = (MouseInputHandler2) obj;
                if (mouseInputHandler2.session.participantHandler.isMouseControlEnabled()) {
                    mouseInputHandler2.cursorBitmap = mouseInputHandler2.hotspotBitmap;
                    return;
                }
                Bitmap bitmap = mouseInputHandler2.cursorImage;
                // The off-cursor bitmap is decoded only on first use and cached on the handler for
                // later events.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(mouseInputHandler2.resources, R.drawable.tv_mouse_off);
                    mouseInputHandler2.cursorImage = bitmap;
                }
                mouseInputHandler2.cursorBitmap = bitmap;
                return;
        }
    }
}
