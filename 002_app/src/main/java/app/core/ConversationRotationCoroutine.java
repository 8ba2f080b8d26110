/*
 * Two suspend lambdas share this class, picked by kind. Kind 0 keeps a count and, when run,
 * reports the landscape-rotation statistic only if that count is 2, then finishes with
 * SentinelMarker.INSTANCE. Any other kind turns its integer input into whether it is positive.
 * invoke always gets a fresh instance from create and runs invokeSuspend on that instance, so the
 * receiver only acts as a template.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

public final class ConversationRotationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2
{
    public final byte kind;
    public int count;

    public ConversationRotationCoroutine(final int count, final kotlin.coroutines.Continuation continuation3, final byte kind) {
        super(kind == 1 ? count : 2, continuation3);
        // kind 1 passes the value through as the arity; the other kinds store it and use arity 2
        this.kind = kind;
        switch (kind) {
            default: {
                this.count = count;
                break;
            }
            case 1: {
                break;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object coroutineSuspended) {
        switch (this.kind) {
            default: {
                final int count = this.count;
                SharedUtils.throwIfFailed(coroutineSuspended);
                // Example: count 3 gives true; count 0 or -1 gives false.
                coroutineSuspended = Boolean.valueOf(count > 0);
                break;
            }
            case 0: {
                SharedUtils.throwIfFailed(coroutineSuspended);
                // Only a count of exactly 2 reports the statistic; any other count finishes
                // without reporting.
                if (this.count == 2) {
                    final IStatisticsHandler statisticsHandler = StatisticsReporter.handler;
                    StatisticsReporter.report(StatisticsEvent.OnConversationListRotatedToLandscape);
                }
                coroutineSuspended = SentinelMarker.INSTANCE;
                break;
            }
        }
        return coroutineSuspended;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            default: {
                // Non-zero kinds build a kind-1 copy with arity 2 and take its count from the
                // value argument, which must be a Number.
                final ConversationRotationCoroutine conversationRotationCoroutine = new ConversationRotationCoroutine(2, completion, (byte)1);
                conversationRotationCoroutine.count = ((Number)value).intValue();
                return conversationRotationCoroutine;
            }
            case 0: {
                // Kind 0 copies its own count and ignores value.
                return new ConversationRotationCoroutine(this.count, completion, (byte)0);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                return ((ConversationRotationCoroutine)this.create(((Number)o).intValue(), (kotlin.coroutines.Continuation)o2)).invokeSuspend(SentinelMarker.INSTANCE);
            }
            case 0: {
                ((ConversationRotationCoroutine)this.create((kotlinx.coroutines.CoroutineScope)o, (kotlin.coroutines.Continuation)o2)).invokeSuspend(SentinelMarker.INSTANCE);
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
