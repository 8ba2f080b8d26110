/*
 * Holds a page range around an index in a MutableState, and getValue returns that range.
 */
package app.core;

import androidx.compose.runtime.MutableState;

public final class PageWindow implements ValueSource2
{
    public final MutableState state;
    public int index;
    
    public PageWindow(final int index) {
        // The index rounds down to a multiple of 30. rangeFromSize then gets that start minus 100,
        // floored at 0, and the start plus 130. For example, index 75 gives a start of 60 and
        // arguments 0 and 190.
        final int start = index / 30 * 30;
        final PageRange range = SharedUtils.rangeFromSize(Math.max(start - 100, 0), start + 130);
        final TypeRelations policy = TypeRelations.STATE_POLICY;
        this.state = new MutableState(range, policy);
        this.index = index;
    }
    
    @Override
    public final Object getValue() {
        return (PageRange)this.state.getValue();
    }
}
