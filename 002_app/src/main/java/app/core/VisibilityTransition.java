/*
 * Reacts to two jc2 callbacks by updating a ContactApiWrapper's target; the second callback also
 * sets the mutable state to true.
 */
package app.core;

import app.core.jc2;
import app.core.lq3;
import app.core.vk5;

public final class VisibilityTransition extends jc2 {
    public final vk5 mutableState;
    public final ContactApiWrapper target;

    public VisibilityTransition(vk5 mutableState, ContactApiWrapper contactApiWrapper) {
        this.mutableState = mutableState;
        this.target = contactApiWrapper;
    }

    /**
     * Replaces the wrapper's target with lq3.r without touching the state.
     */
    @Override
    public final void a() {
        this.target.target = lq3.r;
    }

    @Override
    public final void b() {
        this.mutableState.setValue(Boolean.TRUE);
        this.target.target = new BooleanHolder(true);
    }
}
