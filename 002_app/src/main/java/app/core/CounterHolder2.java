/*
 * Single shared instance holding a mutable count and an event buffer.
 */
package app.core;

public final class CounterHolder2 {
    public static final CounterHolder2 instance = new CounterHolder2();
    public int count;
    public final EventBuffer buffer = new EventBuffer();
}
