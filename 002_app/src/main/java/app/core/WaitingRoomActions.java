/*
 * Bundles the three waiting-room click callbacks into one value with field-by-field equality, a
 * matching hashCode and a readable toString.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class WaitingRoomActions {
    public final Function0 onCopySessionCodeClick;
    public final Function0 onCopySessionLinkClick;
    public final Function0 onDismissWaitingRoom;

    /**
     * Parameters arrive as dismiss, link, code, which differs from the field declaration order, so
     * positional callers must follow this order.
     */
    public WaitingRoomActions(final Function0 onDismissWaitingRoom, final Function0 onCopySessionLinkClick, final Function0 onCopySessionCodeClick) {
        super();
        this.onDismissWaitingRoom = onDismissWaitingRoom;
        this.onCopySessionLinkClick = onCopySessionLinkClick;
        this.onCopySessionCodeClick = onCopySessionCodeClick;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WaitingRoomActions)) {
            return false;
        }
        final WaitingRoomActions waitingRoomActions = (WaitingRoomActions)o;
        // Two bundles are equal only when all three callbacks compare equal through
        // ObjectUtils.areEqual.
        return ObjectUtils.areEqual(this.onDismissWaitingRoom, waitingRoomActions.onDismissWaitingRoom) && ObjectUtils.areEqual(this.onCopySessionLinkClick, waitingRoomActions.onCopySessionLinkClick) && ObjectUtils.areEqual(this.onCopySessionCodeClick, waitingRoomActions.onCopySessionCodeClick);
    }

    @Override
    public int hashCode() {
        // Combines dismiss, then link, then code. Dismiss and code are dereferenced directly, so
        // both must be non-null or hashCode throws NullPointerException.
        final int partial = StringUtils2.hashStep(this.onDismissWaitingRoom.hashCode() * 31, 31, this.onCopySessionLinkClick);
        return this.onCopySessionCodeClick.hashCode() + partial;
    }

    @Override
    public String toString() {
        return "WaitingRoomActions(onDismissWaitingRoom=" + this.onDismissWaitingRoom + ", onCopySessionLinkClick=" + this.onCopySessionLinkClick + ", onCopySessionCodeClick=" + this.onCopySessionCodeClick + ")";
    }
}
