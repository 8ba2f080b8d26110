/*
 * Drives the remote mouse for a session. It keeps a local cursor position, moves and clamps it
 * from touch deltas, and sends wheel, button and click commands built from that position plus
 * offset. The constructor starts a MouseUpdateThread and registers a listener for the
 * input-disabled event on the EventHub. The three send methods are synchronized on the handler, so
 * two sends never run at once, while moveBy and setPosition are not synchronized. updateScale
 * derives the cursor scale from display density, and destroy cancels the cursor loader job.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

public final class MouseInputHandler2 implements ScrollAccumulator {
    public Bitmap cursorBitmap;
    public Bitmap cursorImage;
    public kotlinx.coroutines.Job cursorLoader;
    public float cursorScale;
    public int cursorSize;
    public ClientViewOpenGL clientView;
    /**
     * Holds the last mask passed to sendButtons, cut down to a byte.
     */
    public byte buttonState = 0;
    /**
     * Local cursor position; moveBy clamps it to the bitmap dimension, and every command adds
     * offset to it.
     */
    public final Point cursorPosition = new Point(0, 0);
    public final Point lastPosition = new Point(0, 0);
    /**
     * Set by moveBy after each completed move.
     */
    public boolean moved = false;
    public final Point tempPoint = new Point(0, 0);
    /**
     * Added to the cursor in every command, so cursor (100, 50) with offset (1920, 0) is sent as
     * (2020, 50).
     */
    public final Point offset = new Point(0, 0);
    /**
     * When set, setPosition divides incoming coordinates by its value.
     */
    public DisplayScale scale = null;
    public Bitmap hotspotBitmap = null;
    public CallbackHolder inputControl = null;
    public final kotlinx.coroutines.CoroutineScope coroutineScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    public final MouseInputDisabledListener inputDisabledListener = new MouseInputDisabledListener(this);
    public final RemoteControlSession session;
    public final EventHub eventHub;
    public final Resources resources;
    public MouseUpdateThread mouseThread;

    public MouseInputHandler2(RemoteControlSession session, EventHub eventHub, Resources resources) {
        // Throws on a null hub before any thread is started.
        eventHub.getClass();
        this.session = session;
        this.eventHub = eventHub;
        this.resources = resources;
        this.cursorScale = 1.0f;
        // The update thread starts before the listener is registered, so it keeps running even
        // when registration fails, which is only logged.
        MouseUpdateThread commandMouseThread = new MouseUpdateThread(this);
        commandMouseThread.start();
        this.mouseThread = commandMouseThread;
        if (eventHub.registerEventListener(EventType.EVENT_INPUT_DISABLED, this.inputDisabledListener)) {
            Logger3.debug("TVMouse", "register InputDisabled event successful");
        } else {
            Logger3.error("TVMouse", "register InputDisabled event failed");
        }
    }

    @Override
    public final synchronized void sendWheel(int scrollAmount, boolean horizontal) {
        // The target participant is looked up on every send, so each command goes to whichever
        // participant is current at that moment.
        ParticipantIdentifier identifier = this.session.participantManager.getTargetIdentifier();
        Command command = new Command(CommandType.TVCmdMouse);
        command.setStream(KnownStreams.PrivateStream);
        command.setParticipant(identifier);
        PointerEventType pointerEventType = PointerEventType.X;
        Point cursor = this.cursorPosition;
        int x = cursor.x;
        Point offset = this.offset;
        command.setValue(pointerEventType, x + offset.x);
        command.setValue(PointerEventType.Y, cursor.y + offset.y);
        command.setValue(PointerEventType.Wheel, scrollAmount);
        // HWheel is sent as flag 1 for horizontal scrolling and as 0 for vertical scrolling.
        command.setFlag(PointerEventType.HWheel, (byte) (!horizontal ? 0 : (byte) 1));
        // Buttons are sent as 0, so a wheel event never carries a pressed button.
        command.setValue(PointerEventType.Buttons, 0);
        this.session.send(command, true);
    }

    @Override
    public final synchronized void sendButtons(int buttons) {
        // Stored before sending; a mask above 127 wraps in the byte cast, so 200 is stored as -56,
        // while the command still gets the full int.
        this.buttonState = (byte) buttons;
        ParticipantIdentifier identifier = this.session.participantManager.getTargetIdentifier();
        Command command = new Command(CommandType.TVCmdMouse);
        command.setStream(KnownStreams.PrivateStream);
        command.setParticipant(identifier);
        PointerEventType pointerEventType = PointerEventType.X;
        Point cursor = this.cursorPosition;
        int x = cursor.x;
        Point offset = this.offset;
        command.setValue(pointerEventType, x + offset.x);
        command.setValue(PointerEventType.Y, cursor.y + offset.y);
        command.setValue(PointerEventType.Buttons, buttons);
        this.session.send(command, true);
    }

    // With input control a press and a release are sent; otherwise only a marker is shown.
    @Override
    public final synchronized void sendClick(int buttons) {
        if (this.session.dispatcher.accessControl.hasInputControl()) {
            ParticipantIdentifier identifier = this.session.participantManager.getTargetIdentifier();
            Command command = new Command(CommandType.TVCmdMouse);
            command.setStream(KnownStreams.PrivateStream);
            command.setParticipant(identifier);
            PointerEventType pointerEventType = PointerEventType.X;
            Point cursor = this.cursorPosition;
            int x = cursor.x;
            Point offset = this.offset;
            command.setValue(pointerEventType, x + offset.x);
            command.setValue(PointerEventType.Y, cursor.y + offset.y);
            command.setValue(PointerEventType.Buttons, buttons);
            this.session.send(command, true);
            // The release repeats the same position with Buttons 0, which completes the click
            // pressed above.
            ParticipantIdentifier releaseIdentifier = this.session.participantManager.getTargetIdentifier();
            Command releaseCommand = new Command(CommandType.TVCmdMouse);
            releaseCommand.setStream(KnownStreams.PrivateStream);
            releaseCommand.setParticipant(releaseIdentifier);
            releaseCommand.setValue(pointerEventType, this.cursorPosition.x + this.offset.x);
            releaseCommand.setValue(PointerEventType.Y, this.cursorPosition.y + this.offset.y);
            releaseCommand.setValue(PointerEventType.Buttons, 0);
            this.session.send(releaseCommand, true);
        } else {
            // Without input control only a marker at the cursor is shown, and it is sent with
            // false where the mouse commands pass true.
            ParticipantIdentifier markerIdentifier = this.session.participantManager.getTargetIdentifier();
            Command markerCommand = new Command(CommandType.TVCmdShowMarker);
            markerCommand.setStream(KnownStreams.PrivateStream);
            markerCommand.setParticipant(markerIdentifier);
            markerCommand.setValue(MarkerParam.MarkerX, this.cursorPosition.x + this.offset.x);
            markerCommand.setValue(MarkerParam.MarkerY, this.cursorPosition.y + this.offset.y);
            this.session.send(markerCommand, false);
        }
    }

    /**
     * Sets the cursor from raw coordinates, then divides both by the scale value when a scale is
     * set; for example (300, 150) with value 1.5 becomes (200, 100), and the int cast truncates
     * toward zero.
     */
    public final void setPosition(int x, int y) {
        Point point = this.cursorPosition;
        point.x = x;
        point.y = y;
        DisplayScale scaleInfo = this.scale;
        if (scaleInfo != null) {
            point.getClass();
            float factor = scaleInfo.value;
            point.x = (int) (point.x / factor);
            point.y = (int) (point.y / factor);
        }
    }

    @Override
    public final void destroy() {
        // Only cursorLoader is cancelled here, and a null job is skipped.
        kotlinx.coroutines.Job job = this.cursorLoader;
        if (job != null) {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
    }

    /**
     * Moves the cursor by a screen delta divided by the current zoom, so a 100-pixel drag at
     * scaleX 2.0 moves it 50 pixels. Each delta is truncated to int before it is added, so a step
     * under one pixel, such as 1 at scale 2.0, is dropped.
     */
    public final void moveBy(float dx, float dy) {
        ClientViewOpenGL clientViewOpenGL = this.clientView;
        // With no bound view or no zoom state the move is logged and ignored, and moved is left
        // unchanged.
        if (clientViewOpenGL == null) {
            Logger3.error("TVMouse", "control is null");
            return;
        }
        kotlinx.coroutines.flow.StateFlow zoomState = clientViewOpenGL.getZoomState();
        ViewportState zoom;
        if (zoomState != null) {
            zoom = (ViewportState) zoomState.getValue();
        } else {
            zoom = null;
        }
        if (zoom == null) {
            Logger3.error("TVMouse", "imageControlZoomState is null");
            return;
        }
        // The bitmap dimension gives the clamp bounds; the cursor may sit exactly at width or
        // height.
        BitmapDimension dimension = (BitmapDimension) clientViewOpenGL.getDimensionViewState().getValue();
        int width = dimension.width;
        int height = dimension.height;
        float inverseScaleX = 1.0f / zoom.scaleX;
        float inverseScaleY = 1.0f / zoom.scaleY;
        Point point = this.cursorPosition;
        int newX = point.x + ((int) (dx * inverseScaleX));
        point.x = newX;
        int newY = point.y + ((int) (dy * inverseScaleY));
        point.y = newY;
        // Keep the cursor inside the remote screen.
        if (newX < 0) {
            point.x = 0;
        } else if (newX > width) {
            point.x = width;
        }
        if (newY < 0) {
            point.y = 0;
        } else if (newY > height) {
            point.y = height;
        }
        this.moved = true;
    }

    /**
     * Sets cursorScale to display density divided by a size factor: cursorSize as a percent when
     * positive, else the hotspot bitmap width in units of 32 pixels, else 1. Density 3.0 with
     * cursorSize 150 gives 3.0 / 1.5 = 2.0; with no size and a 64-pixel bitmap, 3.0 / 2.0 = 1.5.
     */
    public final void updateScale() {
        float f;
        Bitmap bitmap = this.hotspotBitmap;
        int size = this.cursorSize;
        if (size > 0) {
            f = size / 100.0f;
        } else if (bitmap != null) {
            float width = bitmap.getWidth() / 32.0f;
            // The floor of 1 keeps cursorScale from exceeding the density: a 16-pixel bitmap gives
            // 0.5, which is raised to 1.
            if (width < 1.0f) {
                width = 1.0f;
            }
            f = width;
        } else {
            f = 1.0f;
        }
        this.cursorScale = this.resources.getDisplayMetrics().density / f;
    }
}
