/*
 * Opens a channel scope from a context, capacity and buffer policy, with a static helper that
 * substitutes defaults per argument.
 */
package app.core;

public interface ChannelFactory extends CoroutineScope3 {
    static CoroutineScope3 withDefaults(ChannelFactory channelFactory, kotlin.coroutines.CoroutineContext chain, int capacity, BufferPolicy policy, int mask) {
        // each bit of mask selects the default for one argument
        return channelFactory.openChannel((mask & 1) != 0 ? EmptyChain.INSTANCE : chain, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? BufferPolicy.SUSPEND : policy);
    }

    CoroutineScope3 openChannel(kotlin.coroutines.CoroutineContext chain, int capacity, BufferPolicy policy);
}
