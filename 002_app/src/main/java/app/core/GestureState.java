/*
 * Holds a gesture's pressed and dragged flags as observable state flows, together with its timing,
 * offset, velocity, scale and rotation values. The flags change only through setPressed, which
 * derives the dragged flag from press transitions, while the other fields are plain mutable
 * values.
 */
package app.core;

public final class GestureState {
    public final kotlinx.coroutines.flow.MutableStateFlow pressedState;
    public final kotlinx.coroutines.flow.MutableStateFlow draggedState;
    public final BillingHolder velocityTracker;
    public final long creationTime;
    public long startOffset;
    public long lastTime;
    public long lastVelocity;
    public VelocityTracker2 job;
    public float scale;
    public float rotation;

    public GestureState() {
        Boolean initial = Boolean.FALSE;
        this.pressedState = CommonUtils.createMutableState(initial);
        this.draggedState = CommonUtils.createMutableState(initial);
        this.velocityTracker = new BillingHolder();
        // The creation time is taken once from the uptime clock and never changes.
        this.creationTime = UptimeClock.now();
        this.startOffset = Color3.TRANSPARENT;
        this.scale = 1.0f;
        // Rotation starts at 1.0, the same starting value as scale.
        this.rotation = 1.0f;
        this.lastTime = Mode.DEFAULT;
        this.lastVelocity = 0L;
    }

    public final boolean isDragged() {
        return (Boolean) this.draggedState.getValue();
    }

    public final boolean isPressed() {
        return (Boolean) this.pressedState.getValue();
    }

    public final void setPressed(boolean bl2) {
        kotlinx.coroutines.flow.MutableStateFlow pressedState = this.pressedState;
        boolean wasPressed = (Boolean) pressedState.getValue();
        kotlinx.coroutines.flow.MutableStateFlow draggedState = this.draggedState;
        // A release after a press sets dragged to true, a press clears it, and staying released
        // leaves it unchanged. For example, the sequence true then false ends with dragged true.
        if (wasPressed && !bl2) {
            draggedState.setValue(Boolean.TRUE);
        } else if (bl2) {
            draggedState.setValue(Boolean.FALSE);
        }
        // Pressed is written last, so the check above still sees the previous value.
        pressedState.setValue(bl2);
    }
}
