/*
 * Pairs an item list, which starts empty for each new batch, with the CompositeUpdateSource given
 * to the constructor.
 */
package app.core;

import java.util.ArrayList;

public final class Batch
{
    public final ArrayList items;
    public final CompositeUpdateSource callback;
    
    public Batch(final CompositeUpdateSource callback) {
        this.items = new ArrayList();
        this.callback = callback;
    }
}
