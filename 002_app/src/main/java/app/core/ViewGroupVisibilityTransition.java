/*
 * Toggles layout suppression on a container during a transition: showContainer suppresses layout,
 * the other three callbacks lift it. onTransitionEnd lifts it only when hideContainerAndMark has
 * not already done so, then detaches the listener.
 */
package app.core;

import android.view.ViewGroup;

public final class ViewGroupVisibilityTransition extends TransitionListener {
    public final ViewGroup container;
    public boolean wasHidden;

    public ViewGroupVisibilityTransition(ViewGroup container) {
        this.container = container;
        wasHidden = false;
    }

    @Override
    public void hideContainer() {
        FontFileOpener.setLayoutSuppressed(container, false);
    }

    @Override
    public void hideContainerAndMark() {
        FontFileOpener.setLayoutSuppressed(container, false);
        // Once set it is never cleared here, so every later end skips the unsuppress call.
        wasHidden = true;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        if (!wasHidden) {
            FontFileOpener.setLayoutSuppressed(container, false);
        }

        // Removing itself keeps this listener from acting on later runs of the same transition.
        transition.removeListener(this);
    }

    @Override
    public void showContainer() {
        FontFileOpener.setLayoutSuppressed(container, true);
    }
}
