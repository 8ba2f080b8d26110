/*
 * Tracks a display scale in one of two setups, chosen by the constructor. Built from
 * ScaleSourceData it stores the source's scale and later fills a velocity vector. Built from
 * RemoteSettings it keeps a state flow of the display scale, takes the physical DPI as its scale,
 * and listens for scaling-factor change events until destroy is called.
 */
package app.core;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public final class ScaleTracker implements ContextHolder2 {
    /**
     * Holds ScaleSourceData or RemoteSettings depending on the constructor, and each method casts
     * it to the type it needs, so calling methods meant for the other setup can throw
     * ClassCastException.
     */
    public final Object source;
    public final float scale;
    public Object eventHub;
    /**
     * A MutableStateFlow in the RemoteSettings setup and a FloatVectorBase in the other.
     */
    public Object velocity;
    public Object scaleListener;

    public ScaleTracker(ScaleSourceData scaleSourceData) {
        this.source = scaleSourceData;
        this.scale = ((ScaleSourceData)source).getScale();
    }

    public ScaleTracker(RemoteSettings settings, EventHub eventHub, ComputerAlertsController alerts) {
        // Each getClass() call throws NullPointerException for a null argument before any field is
        // set.
        settings.getClass();
        eventHub.getClass();
        alerts.getClass();
        source = settings;
        this.eventHub = eventHub;
        Float factor = ((RemoteSettings) source).displayScale.value;
        Float sameFactor = ((RemoteSettings) source).displayScale.value;
        // The flow starts with the current display scale in both parts of the pair.
        velocity = CallableHelpers.createStateFlow(new kotlin.Pair(factor, sameFactor));
        SessionEventHandler2 listener = new SessionEventHandler2(this, (byte) 2);
        this.scaleListener = listener;
        this.scale = alerts.getPhysicalDpi();
        // The listener stays registered until destroy is called.
        eventHub.registerListener(EventType.EVENT_SCALING_FACTOR_CHANGED, listener);
    }

    @Override
    public kotlinx.coroutines.flow.MutableStateFlow getVelocity() {
        return (kotlinx.coroutines.flow.MutableStateFlow) this.velocity;
    }

    @Override
    public CursorState getBounds() {
        return ((RemoteSettings)source).pendingResolution;
    }

    @Override
    public int getItemCount() {
        return ((RemoteSettings)source).displayWidth;
    }

    @Override
    public float getScale() {
        return this.scale;
    }

    /**
     * Applies only to the RemoteSettings setup; in the other setup eventHub is null and this
     * throws NullPointerException.
     */
    @Override
    public void destroy() {
        ((EventHub)eventHub).unregisterListener((SessionEventHandler2) scaleListener);
    }

    public FloatVectorBase updateVelocity(long playTime, FloatVectorBase template, FloatVectorBase values) {
        // the vector is created lazily from the template on first use
        FloatVectorBase vector = (FloatVectorBase) this.velocity;
        if (vector == null) {
            vector = (FloatVectorBase) template.createDefault();
            this.velocity = vector;
        }
        int componentCount = vector.getComponentCount();
        int i = 0;
        FloatVectorBase current;
        while (true) {
            current = (FloatVectorBase) this.velocity;
            if (i >= componentCount) {
                break;
            }
            if (current == null) {
                ObjectUtils.throwUninitializedProperty("velocityVector");
                throw null;
            }
            ScaleSourceData spec = (ScaleSourceData) source;
            // Component i gets source.velocityAt(values[i], playTime), written into the same
            // vector in place; the returned object is that shared vector, so the next call
            // overwrites it.
            current.setValueAt(i, spec.velocityAt(values.floatValueAt(i), playTime));
            i++;
        }

        if (current == null) {
            ObjectUtils.throwUninitializedProperty("velocityVector");
            throw null;
        }
        return current;
    }
}
