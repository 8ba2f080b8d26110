/*
 * Tracks interactions that have started but not yet ended, and publishes whether any are still
 * open. A start event is added to the shared list, and an end event removes the start object held
 * in its source field. After every event the MutableState is set to true while the list is
 * non-empty. Mode 0 pairs EmptyMarker4 starts with ValueWrapper ends; every other mode pairs
 * NoOpMarker starts with PressRelease ends.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

public final class ActiveItemsCollector
    implements ValueMapper3
{
    /**
     * Chooses which start/end event pair is tracked: 0 selects one pair and any other value
     * selects the second.
     */
    public final byte mode;
    public final ArrayList items;
    public final MutableState state;

    public ActiveItemsCollector(ArrayList items, MutableState state, byte mode)
    {
        this.mode = mode;
        this.items = items;
        this.state = state;
    }

    // Tracks started interactions until their matching end arrives
    @Override
    public final Object map(Object value, qf1 continuation)
    {
        byte currentMode = mode;
        SentinelMarker sentinelmarker = SentinelMarker.INSTANCE;
        MutableState activeState = state;
        ArrayList activeItems = items;
        switch (currentMode) {
        case 0:
            InteractionEvent interactionevent = (InteractionEvent)value;
            if (interactionevent instanceof EmptyMarker4)
                activeItems.add(interactionevent);
            else
            if (interactionevent instanceof ValueWrapper)
                activeItems.remove(((ValueWrapper)interactionevent).source);
            // The state is republished after every event, including events of neither type, so it
            // always matches the list. For example, one start followed by its end leaves an empty
            // list, and the state becomes false.
            activeState.setValue(Boolean.valueOf(!activeItems.isEmpty()));
            return sentinelmarker;
        }
        InteractionEvent interactionevent = (InteractionEvent)value;
        if (interactionevent instanceof NoOpMarker)
            activeItems.add(interactionevent);
        else
        if (interactionevent instanceof PressRelease)
            activeItems.remove(((PressRelease)interactionevent).source);
        // The same rule applies as in mode 0: an unmatched end removes nothing, and a duplicate
        // start adds a second entry that needs its own end.
        activeState.setValue(Boolean.valueOf(!activeItems.isEmpty()));
        return sentinelmarker;
    }
}
