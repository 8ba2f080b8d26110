/*
 * Pairs an EventHandler source with a list of items that starts empty and is exposed directly.
 */
package app.core;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items = new ArrayList();
    public final EventHandler source;

    public ItemHolder(EventHandler eventHandler) {
        this.source = eventHandler;
    }
}
