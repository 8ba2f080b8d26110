/*
 * A single function object whose kind byte, fixed at construction, chooses which of four size or
 * offset values invoke computes. Kinds 0 to 2 take a PostExitState and read the enter and exit
 * data of a ChangeOwner: kind 0 gives a size, kind 1 a slide offset and kind 2 an alignment
 * offset. Any other kind takes a target state and returns a size from a TransitionHolder. The
 * packed origin size is the input to every size and offset function, and in some cases it is also
 * the result.
 */
package app.core;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class OffsetLambda extends AbstractArityFunction implements Function1
{
    /**
     * Selects the branch in invoke. owner must be a ChangeOwner for kinds 0 to 2 and a
     * TransitionHolder for any other kind, or the cast throws.
     */
    public final byte kind;
    public final IntrinsicMeasureNode owner;
    /**
     * The packed size passed into the size and offset functions. It is returned unchanged when
     * kind 0 finds nothing to apply.
     */
    public final long origin;
    
    public OffsetLambda(final IntrinsicMeasureNode owner, final long origin, final byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.origin = origin;
    }
    
    @Override
    public final Object invoke(final Object o) {
        Object result = null;
        long value = 0L;
        long size = this.origin;
        final IntrinsicMeasureNode owner = this.owner;
        switch (this.kind) {
            case 0: {
                final PostExitState state = (PostExitState)o;
                final ChangeOwner changeOwner = (ChangeOwner)owner;
                final int ordinal = state.ordinal();
                // Ordinal 0 applies the enter size function to origin, ordinal 2 applies the exit
                // one, and ordinal 1 returns origin unchanged. For example, ordinal 0 with no
                // enter changeSize also returns origin.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Ordinals above 2 end in throwNoSuchElement.
                            PlatformAdapter.throwNoSuchElement();
                            return result;
                        }
                        final ChangeSize changeSize = changeOwner.exit.data.changeSize;
                        if (changeSize != null) {
                            final Function1 sizeFunction = changeSize.size;
                            if (sizeFunction != null) {
                                size = ((PackedSize)sizeFunction.invoke(new PackedSize(size))).packed;
                            }
                        }
                    }
                }
                else {
                    final ChangeSize changeSize = changeOwner.enter.data.changeSize;
                    if (changeSize != null) {
                        final Function1 sizeFunction = changeSize.size;
                        if (sizeFunction != null) {
                            size = ((PackedSize)sizeFunction.invoke(new PackedSize(size))).packed;
                        }
                    }
                }
                result = new PackedSize(size);
                return result;
            }
            case 1: {
                final PostExitState state = (PostExitState)o;
                final ChangeOwner changeOwner = (ChangeOwner)owner;
                // PostExit with no exit slide takes the fallback state's postExitOffset and skips
                // the slide computation.
                if (state == PostExitState.PostExit && changeOwner.exit.data.slide == null) {
                    value = changeOwner.fallbackState.postExitOffset;
                }
                else {
                    final SlideParams enterSlide = changeOwner.enter.data.slide;
                    Function1 enterOffset;
                    long enterValue;
                    // Both slide offsets are computed from origin first, and each is 0 when its
                    // slide or slideOffset is missing. Ordinal 0 takes the enter value, ordinal 2
                    // the exit value, and ordinal 1 leaves the offset at 0.
                    if (enterSlide != null && (enterOffset = enterSlide.slideOffset) != null) {
                        enterValue = ((OffsetUtils)enterOffset.invoke(new PackedSize(size))).packed;
                    }
                    else {
                        enterValue = 0L;
                    }
                    final SlideParams exitSlide = changeOwner.exit.data.slide;
                    Function1 exitOffset;
                    long exitValue;
                    if (exitSlide != null && (exitOffset = exitSlide.slideOffset) != null) {
                        exitValue = ((OffsetUtils)exitOffset.invoke(new PackedSize(size))).packed;
                    }
                    else {
                        exitValue = 0L;
                    }
                    final int ordinal = state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                PlatformAdapter.throwNoSuchElement();
                                return result;
                            }
                            value = exitValue;
                        }
                    }
                    else {
                        value = enterValue;
                    }
                }
                result = new OffsetUtils(value);
                return result;
            }
            case 2: {
                final PostExitState state = (PostExitState)o;
                final ChangeOwner changeOwner = (ChangeOwner)owner;
                // Proceeds only when both alignments are set and differ. Otherwise the result is
                // the zero offset.
                if (changeOwner.alignment != null && changeOwner.currentAlignment() != null && !ObjectUtils.equal(changeOwner.alignment, changeOwner.currentAlignment())) {
                    final int ordinal = state.ordinal();
                    // Ordinals 0 and 1 keep the zero offset. Only ordinal 2 with an exit
                    // changeSize computes a shift.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            PlatformAdapter.throwNoSuchElement();
                            return result;
                        }
                        final ChangeSize changeSize = changeOwner.exit.data.changeSize;
                        if (changeSize != null) {
                            final long fullSize = this.origin;
                            // Passes the full size through the exit size function, aligns that
                            // target size within the full size under both alignments with
                            // left-to-right direction, and joins the two offsets with
                            // OffsetUtils.combine.
                            final long targetSize = ((PackedSize)changeSize.size.invoke(new PackedSize(fullSize))).packed;
                            final Alignment current = changeOwner.currentAlignment();
                            final TextDirection2 ltr = TextDirection2.Ltr;
                            final long currentOffset = current.align(fullSize, targetSize, ltr);
                            final Alignment target = changeOwner.alignment;
                            value = OffsetUtils.combine(currentOffset, target.align(fullSize, targetSize, ltr));
                        }
                    }
                }
                result = new OffsetUtils(value);
                return result;
            }
            default: {
                final TransitionHolder transitionHolder = (TransitionHolder)owner;
                // For the current target state, the measured size is used unless it equals the
                // constant compared below, in which case origin is returned.
                if (ObjectUtils.equal(o, transitionHolder.scope.targetState())) {
                    if (PackedSize.isEqual(transitionHolder.measuredSize, -9223372034707292160L)) {
                        value = size;
                    }
                    else {
                        value = transitionHolder.measuredSize;
                    }
                }
                else {
                    // Any other state looks up its size source in scope.sizes. A state with no
                    // entry yields a packed value of 0.
                    final ValueSource2 valueSource = (ValueSource2)transitionHolder.scope.sizes.get(o);
                    if (valueSource != null) {
                        value = ((PackedSize)valueSource.getValue()).packed;
                    }
                }
                return new PackedSize(value);
            }
        }
    }
}
