/*
 * A single static LinkedHashSet that keeps insertion order and ignores duplicates.
 */
package app.core;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry {
    public static final LinkedHashSet listeners = new LinkedHashSet();
}
