/*
 * Tracks the interactions that are currently active. Each start event is added to the target list,
 * and its matching start is removed when the end or cancel event arrives. Mode 0 follows hover,
 * focus and press; any other mode also follows drag. Every call returns the sentinel marker.
 */
package app.core;

public final class MessageCollector implements ValueMapper3 {
    /**
     * Mode 0 ignores drag events; any non-zero value handles them as well.
     */
    public final byte mode;
    public final InteractionList target;

    public MessageCollector(InteractionList target, byte b) {
        this.mode = b;
        this.target = target;
    }

    @Override
    public final Object map(Object interactionEvent, ContinuationHandle continuation) {
        byte mode = this.mode;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        InteractionList target = this.target;
        switch (mode) {
            case 0: {
                Interaction interaction = (Interaction) interactionEvent;
                if (interaction instanceof HoverEnterInteraction) {
                    target.add(interaction);
                } else if (interaction instanceof HoverExitInteraction) {
                    // Exit, unfocus, release and cancel events each remove the start event they
                    // carry, not themselves, so the list holds only start events. For example, a
                    // press followed by its release leaves the list as it was before.
                    target.remove(((HoverExitInteraction) interaction).enter);
                } else if (interaction instanceof FocusInteraction) {
                    target.add(interaction);
                } else if (interaction instanceof UnfocusInteraction) {
                    target.remove(((UnfocusInteraction) interaction).focus);
                } else if (interaction instanceof PressInteraction) {
                    target.add(interaction);
                } else if (interaction instanceof ReleaseInteraction) {
                    // A cancelled press is removed in the same way as a released one.
                    target.remove(((ReleaseInteraction) interaction).press);
                } else if (interaction instanceof CancelInteraction) {
                    target.remove(((CancelInteraction) interaction).press);
                }
                // Interaction types not listed here pass through without touching the list.
                return sentinelMarker;
            }
            default: {
                Interaction interaction = (Interaction) interactionEvent;
                if (interaction instanceof HoverEnterInteraction) {
                    target.add(interaction);
                } else if (interaction instanceof HoverExitInteraction) {
                    target.remove(((HoverExitInteraction) interaction).enter);
                } else if (interaction instanceof FocusInteraction) {
                    target.add(interaction);
                } else if (interaction instanceof UnfocusInteraction) {
                    target.remove(((UnfocusInteraction) interaction).focus);
                } else if (interaction instanceof PressInteraction) {
                    target.add(interaction);
                } else if (interaction instanceof ReleaseInteraction) {
                    target.remove(((ReleaseInteraction) interaction).press);
                } else if (interaction instanceof CancelInteraction) {
                    target.remove(((CancelInteraction) interaction).press);
                } else if (interaction instanceof DragStartInteraction) {
                    target.add(interaction);
                } else if (interaction instanceof DragStopInteraction) {
                    target.remove(((DragStopInteraction) interaction).start);
                } else if (interaction instanceof DragCancelInteraction) {
                    target.remove(((DragCancelInteraction) interaction).start);
                }
                // The sentinel marker is returned in both modes, so the caller gets the same
                // result whatever the event was.
                return sentinelMarker;
            }
        }
    }
}
