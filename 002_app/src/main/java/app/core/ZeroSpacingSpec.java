/*
 * A SpacingSpec whose writeRow only clears the anchors list and ignores every other argument.
 * DEFAULT is built with both values 0 and mask 3.
 */
package app.core;

public final class ZeroSpacingSpec extends SpacingSpec
{
    public static final ZeroSpacingSpec DEFAULT;
    
    static {
        DEFAULT = new ZeroSpacingSpec(0, 0, 3);
    }
    
    public ZeroSpacingSpec(final int first, final int second, final int defaultsMask) {
        super(first, second, defaultsMask);
    }
    
    @Override
    public final void writeRow(final DispatchParams dispatchParams, final ListModifier anchors, final DispatchHint dispatchHint, final ConnectBinding connectBinding, final DispatchTrace dispatchTrace) {
        anchors.clear();
    }
}
