/*
 * Declares the receiving side of a channel: cancelling, iterating, polling without a continuation,
 * suspending receive and a select clause, plus a shared CONFIG constant.
 */
package app.core;

import java.util.concurrent.CancellationException;

public interface ChannelLike extends ResetUseCase {
    public static final ChannelConfig CONFIG = ChannelConfig.INSTANCE;

    void cancel(CancellationException cause);

    ChannelIteratorImpl iterator();

    RecentDeviceResolver getRecent();

    Object poll();

    Object receive(kotlin.coroutines.Continuation continuation);

    Object select(SelectClause clause);
}
