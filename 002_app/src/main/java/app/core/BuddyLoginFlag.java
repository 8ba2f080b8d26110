package app.core;

/**
 * Bits of the user setting P_BUDDY_LOGINFLAGS. The application sets DEFAULT at every start and
 * leaves the other bits as stored.
 */
public enum BuddyLoginFlag {
    DEFAULT(1);

    public final int mask;

    BuddyLoginFlag(int mask) {
        this.mask = mask;
    }
}
