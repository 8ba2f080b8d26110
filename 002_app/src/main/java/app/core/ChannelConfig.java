/*
 * Holds the default channel buffer size, read once at class load from the
 * kotlinx.coroutines.channels.defaultBuffer system property.
 */
package app.core;

public final class ChannelConfig {
    public static final int DEFAULT_BUFFER_SIZE;
    public static final ChannelConfig INSTANCE;
    static {
        final ChannelConfig config = new ChannelConfig();
        INSTANCE = config;
        // Passes 64 as the default and 1 to 2147483646 as the bounds; the long result is narrowed
        // to int.
        final int bufferSize = (int)ComposeUtils4.getLongProperty("kotlinx.coroutines.channels.defaultBuffer", 64L, 1L, 2147483646L);
        DEFAULT_BUFFER_SIZE = bufferSize;
    }
}
