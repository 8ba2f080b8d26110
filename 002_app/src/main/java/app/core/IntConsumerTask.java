/*
 * Runnable that defers one IntConsumer call by passing the stored int to the stored consumer. Both
 * branches of the kind switch do the same thing, so kind does not change what run does.
 */
package app.core;

import java.util.function.IntConsumer;

public final class IntConsumerTask implements Runnable
{
    public final byte kind;
    public final IntConsumer consumer;
    public final int value;
    
    public IntConsumerTask(final IntConsumer consumer, final int value, final byte kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            default: {
                this.consumer.accept(this.value);
                break;
            }
            case 0: {
                this.consumer.accept(this.value);
                break;
            }
        }
    }
}
