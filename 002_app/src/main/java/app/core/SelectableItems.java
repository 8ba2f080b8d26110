/*
 * Exposes an item list, whether it has items, and the current selection as a KeyframeAnimation.
 */
package app.core;

import java.util.List;

public interface SelectableItems {
    KeyframeAnimation getSelection();

    List getItems();

    boolean hasItems();
}
