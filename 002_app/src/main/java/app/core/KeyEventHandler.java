/*
 * Lifecycle callbacks that also receive key down and key up events.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventHandler extends LifecycleCallbacks {
    boolean handleKeyDown(KeyEvent keyEvent);

    boolean handleKeyUp(KeyEvent keyEvent);
}
