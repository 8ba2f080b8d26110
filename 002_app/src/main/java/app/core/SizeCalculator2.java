/*
 * Supplies a float computed from the owner's session context, chosen by kind. Kind 0 returns row *
 * 500 + column, and kind 1 returns the same value plus 100 when the session is pinned. Every other
 * kind returns the layout span along the layout's orientation, minus offsetEnd, plus offsetStart.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.jvm.functions.Function0;

public final class SizeCalculator2
    implements Function0
{
    public final byte kind;
    public final SwitchNode owner;

    public SizeCalculator2(SwitchNode owner, byte kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke()
    {
        byte currentKind = kind;
        SwitchNode switchnode = owner;
        switch (currentKind)
        {
        case 0:
            SessionContext sessioncontext = switchnode.holder.session;
            // For example, row 2 and column 7 give 1007. Distinct cells give distinct values only
            // while columns stay within 0 to 499.
            return Float.valueOf(sessioncontext.getRow() * 500 + sessioncontext.getColumn());

        case 1:
            SessionContext pinnedContext = switchnode.holder.session;
            int row = pinnedContext.getRow();
            int column = pinnedContext.getColumn();
            if (pinnedContext.isPinned())
                return Float.valueOf(row * 500 + column + 100.0F);
            else
                return Float.valueOf(row * 500 + column);
        }
        SessionContext layoutContext = switchnode.holder.session;
        // The span packs two 32-bit sizes; take the one along the layout's orientation
        int span = (int)(layoutContext.getLayout().orientation != Orientation.Vertical ? layoutContext.getLayout().getSpan() >> 32 : 4294967295L & layoutContext.getLayout().getSpan());
        SessionContext offsetContext = switchnode.holder.session;
        // For example, span 800, offsetStart -16 and offsetEnd 24 give 800 - (16 + 24) = 760.
        return Float.valueOf(span - (-offsetContext.getLayout().offsetStart + offsetContext.getLayout().offsetEnd));
    }
}
