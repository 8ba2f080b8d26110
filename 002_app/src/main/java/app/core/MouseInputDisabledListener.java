package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

/**
 * Told when the session's input is enabled or disabled (EVENT_INPUT_DISABLED): the remote-control
 * mouse shows its cursor while input is active, else the "mouse off" image (the mouse role of the
 * R8-merged SessionEventHandler, mode 2, same body; SessionEventHandler keeps its case).
 */
public final class MouseInputDisabledListener implements EventTypeListener {
    public final MouseInputHandler2 mouse;

    public MouseInputDisabledListener(MouseInputHandler2 mouse) {
        this.mouse = mouse;
    }

    @Override
    public final void onEvent(EventType eventType, EventProperties eventProperties) {
        MouseInputHandler2 mouseInputHandler2 = this.mouse;
        // With mouse control on, the hotspot bitmap is shown; otherwise the mouse-off
        // image is decoded once and cached in cursorImage for later events.
        if (mouseInputHandler2.session.participantHandler.isInputBlocked()) {
            mouseInputHandler2.cursorBitmap = mouseInputHandler2.hotspotBitmap;
            return;
        }
        Bitmap bitmap = mouseInputHandler2.cursorImage;
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(mouseInputHandler2.resources, R.drawable.tv_mouse_off);
            mouseInputHandler2.cursorImage = bitmap;
        }
        mouseInputHandler2.cursorBitmap = bitmap;
    }
}
