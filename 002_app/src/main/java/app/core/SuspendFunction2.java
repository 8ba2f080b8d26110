/*
 * Single-method interface resolving a ChannelSource within a suspend lambda continuation.
 */
package app.core;

public interface SuspendFunction2 {
    Object resolve(ChannelSource source, kotlin.coroutines.jvm.internal.SuspendLambda continuation);
}
