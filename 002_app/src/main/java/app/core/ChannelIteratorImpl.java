/*
 * Iterates a segmented channel for a suspending receiver: hasNext fetches an element, and next
 * hands it out. The state field holds the fetched element, NO_RECEIVE_RESULT or CHANNEL_CLOSED.
 * hasNext fills it and next resets it to NO_RECEIVE_RESULT, so calls must alternate with hasNext
 * first. Each attempt claims a global receive index from the RECEIVERS counter and splits it into
 * a segment id and a cell index. It then finds that segment and asks the channel to update the
 * cell. When no element is ready, the coroutine suspends with this object registered as the cell's
 * waiter.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl implements StateListener
{
    /**
     * Holds the continuation of a suspended hasNext. It is set just before this iterator is
     * registered as a waiter and cleared once a result is stored or the channel is found closed.
     */
    public ResumableContinuation pendingContinuation;
    public final ChannelCore channel;
    /**
     * Holds the element fetched by hasNext until next returns it, or else one of the markers
     * NO_RECEIVE_RESULT or CHANNEL_CLOSED.
     */
    public Object state;
    
    public ChannelIteratorImpl(final ChannelCore channel) {
        this.channel = channel;
        this.state = ChannelSymbols.NO_RECEIVE_RESULT;
    }
    
    @Override
    public final void accept(final SegmentBase segment, final int index) {
        // Forwards the segment and cell index to the waiting continuation, and does nothing when
        // no receive is suspended.
        final ResumableContinuation pendingContinuation = this.pendingContinuation;
        if (pendingContinuation != null) {
            pendingContinuation.accept(segment, index);
        }
    }
    
    public final Object hasNext(final SuspendContinuation continuation) {
        try {
            final Object state = this.state;
            final PlayLogger noResult = ChannelSymbols.NO_RECEIVE_RESULT;
            boolean hasValue = true;
            // A result still held from an earlier hasNext is reported as true without touching the
            // channel. A CHANNEL_CLOSED state is checked again against the channel.
            if (state == noResult || state == ChannelSymbols.CHANNEL_CLOSED) {
                final AtomicReferenceFieldUpdater receiveSegment = ChannelCore.RECEIVE_SEGMENT;
                final ChannelCore channel = this.channel;
                ChannelSegment segment = (ChannelSegment)receiveSegment.get(channel);
                while (true) {
                    // This check runs on every turn of the loop. A closed channel ends iteration
                    // with false, or throws its close cause if one was given.
                    if (channel.isClosedForReceive()) {
                        this.state = ChannelSymbols.CHANNEL_CLOSED;
                        final Throwable cause = channel.closeCause();
                        if (cause != null) {
                            final int recoveryMode = StackTraceRecovery.MODE;
                            throw cause;
                        }
                        hasValue = false;
                        break;
                    }
                    // Claims the next receive index. For example, if the segment size were 32,
                    // index 70 would map to segment 2 and cell 6.
                    final long receiveIndex = ChannelCore.RECEIVERS.getAndIncrement(channel);
                    final long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    final long segmentId = receiveIndex / segmentSize;
                    final int cellIndex = (int)(receiveIndex % segmentSize);
                    ChannelSegment currentSegment;
                    if (segment.id != segmentId) {
                        // When findSegmentReceive returns null, the loop claims a fresh index and
                        // keeps the old segment reference.
                        currentSegment = channel.findSegmentReceive(segmentId, segment);
                        if (currentSegment == null) {
                            continue;
                        }
                    }
                    else {
                        currentSegment = segment;
                    }
                    // With a null waiter, the cell is updated without registering anyone. FAILED
                    // and SUSPEND_NO_WAITER are handled below, SUSPEND falls through to the
                    // unreachable check, and any other value is taken as the element.
                    final Object result = channel.updateCellReceive(currentSegment, cellIndex, receiveIndex, null);
                    final PlayLogger suspend = ChannelSymbols.SUSPEND;
                    if (result != suspend) {
                        final PlayLogger failed = ChannelSymbols.FAILED;
                        if (result == failed) {
                            // FAILED means this index yields nothing. If a sender has already
                            // passed this index, cleanPrev runs first, and then the loop retries
                            // from this segment with a new index.
                            if (receiveIndex < channel.sendersCount()) {
                                currentSegment.cleanPrev();
                            }
                            segment = currentSegment;
                            continue;
                        }
                        if (result == ChannelSymbols.SUSPEND_NO_WAITER) {
                            // No element yet: suspend until one arrives or the channel closes
                            final ChannelCore suspendChannel = this.channel;
                            // Wraps the intercepted continuation in a cancellable one, which is
                            // what the waiting cell will hold.
                            final ResumableContinuation cont = CoroutineUtils.getOrCreateCancellable(ContinuationUtils.intercepted(continuation));
                            suspendBlock: {
                                try {
                                    // Set before the cell is updated with this iterator as waiter,
                                    // because accept reads this field.
                                    this.pendingContinuation = cont;
                                    final Object result2 = suspendChannel.updateCellReceive(currentSegment, cellIndex, receiveIndex, this);
                                    // SUSPEND here means the waiter was stored. accept hands the
                                    // cell position to the continuation, and the method returns
                                    // whatever getResult reports.
                                    if (result2 == suspend) {
                                        this.accept(currentSegment, cellIndex);
                                    }
                                    else {
                                        if (result2 == failed) {
                                            if (receiveIndex < suspendChannel.sendersCount()) {
                                                currentSegment.cleanPrev();
                                            }
                                            // This retry loop mirrors the outer one, except that
                                            // every attempt registers this iterator as the waiter.
                                            // A closed channel also resumes the continuation, with
                                            // false or with the close cause as a failure, instead
                                            // of returning or throwing.
                                            ChannelSegment segment2 = (ChannelSegment)ChannelCore.RECEIVE_SEGMENT.get(suspendChannel);
                                            while (true) {
                                                if (suspendChannel.isClosedForReceive()) {
                                                    final ResumableContinuation pending = this.pendingContinuation;
                                                    this.pendingContinuation = null;
                                                    this.state = ChannelSymbols.CHANNEL_CLOSED;
                                                    final Throwable cause = channel.closeCause();
                                                    if (cause == null) {
                                                        pending.resumeWith(Boolean.FALSE);
                                                        break suspendBlock;
                                                    }
                                                    pending.resumeWith(new ResultFailure(cause));
                                                    break suspendBlock;
                                                }
                                                final long receiveIndex2 = ChannelCore.RECEIVERS.getAndIncrement(suspendChannel);
                                                final long segmentSize2 = ChannelSymbols.SEGMENT_SIZE;
                                                final long segmentId2 = receiveIndex2 / segmentSize2;
                                                final int cellIndex2 = (int)(receiveIndex2 % segmentSize2);
                                                if (segment2.id != segmentId2) {
                                                    final ChannelSegment found = suspendChannel.findSegmentReceive(segmentId2, segment2);
                                                    if (found == null) {
                                                        continue;
                                                    }
                                                    segment2 = found;
                                                }
                                                final Object result3 = suspendChannel.updateCellReceive(segment2, cellIndex2, receiveIndex2, this);
                                                if (result3 == ChannelSymbols.SUSPEND) {
                                                    this.accept(segment2, cellIndex2);
                                                    break suspendBlock;
                                                }
                                                if (result3 == ChannelSymbols.FAILED) {
                                                    if (receiveIndex2 < suspendChannel.sendersCount()) {
                                                        segment2.cleanPrev();
                                                    }
                                                    continue;
                                                }
                                                // Once a waiter is passed, the no-waiter outcome is
                                                // rejected with IllegalStateException.
                                                if (result3 == ChannelSymbols.SUSPEND_NO_WAITER) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // An element arrived: it is stored for next, the
                                                // continuation reference is dropped, and the loop
                                                // exits so the caller is resumed with true.
                                                segment2.cleanPrev();
                                                this.state = result3;
                                                this.pendingContinuation = null;
                                                break;
                                            }
                                        }
                                        else {
                                            currentSegment.cleanPrev();
                                            this.state = result2;
                                            this.pendingContinuation = null;
                                        }
                                        // Reached after either branch stored an element. The
                                        // closed-channel exits skip this line through break
                                        // suspendBlock.
                                        cont.resumeValue(Boolean.TRUE, null);
                                    }
                                }
                                catch (Throwable e) {
                                    // If anything throws while suspending, the claim on the
                                    // continuation is released before the exception propagates.
                                    cont.releaseClaim();
                                    throw e;
                                }
                            }
                            return cont.getResult();
                        }
                        // The element was obtained without suspending, so it is stored for next
                        // and the method reports true.
                        currentSegment.cleanPrev();
                        this.state = result;
                        break;
                    }
                    Failures.illegalState("unreachable");
                    return null;
                }
            }
            return hasValue;
        }
        catch (Throwable thrown) {
            // Every Throwable, including a checked close cause, leaves through sneakyThrow, so the
            // method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }
    
    public final Object next() {
        try {
            final Object state = this.state;
            final PlayLogger noResult = ChannelSymbols.NO_RECEIVE_RESULT;
            // Consumes the stored state and resets it, so a second next without a new hasNext
            // fails.
            if (state != noResult) {
                this.state = noResult;
                // After a close, next throws the channel's receive exception instead of returning
                // a value.
                if (state == ChannelSymbols.CHANNEL_CLOSED) {
                    final Throwable exception = this.channel.receiveException();
                    final int recoveryMode = StackTraceRecovery.MODE;
                    throw exception;
                }
                return state;
            }
            // Reached when no result is pending, meaning hasNext was not called first.
            Failures.illegalState("`hasNext()` has not been invoked");
            return null;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
