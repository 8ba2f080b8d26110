/*
 * Holds two flags, exclusive and shared, that may not both be true. The static block builds three
 * instances with ids -1, 76 and 64: the first is exclusive and the other two are shared.
 */
package app.core;

public class ChannelFlags {
    public static final BooleanFlagConfig DEFAULT_OPTIONS = new BooleanFlagConfig(-1, false, false);
    public final boolean isExclusive;
    public final boolean isShared;

    static {
        new ChannelFlags(-1, true, false);
        new ChannelFlags(76, false, true);
        new ChannelFlags(64, false, true);
    }

    public ChannelFlags(int id, boolean isExclusive, boolean isShared) {
        this.isExclusive = isExclusive;
        this.isShared = isShared;
        // With both flags set, construction ends abruptly: either the reporter call throws, or, if
        // it returns, throw null raises a NullPointerException.
        if (isExclusive && isShared) {
            IllegalStateReporter.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }
}
