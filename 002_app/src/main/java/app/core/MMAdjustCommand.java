/*
 * Enumerates multimedia adjustment commands, each carrying a fixed byte code that getValue
 * returns.
 */
package app.core;

public enum MMAdjustCommand implements ByteCoded {
    TVCmdMMAdjustVideoAllowed((byte) 1),
    TVCmdMMAdjustVideoActive((byte) 2),
    TVCmdMMAdjustLimitResolutionX((byte) 3),
    TVCmdMMAdjustLimitResolutionY((byte) 4),
    TVCmdMMAdjustDisplayedResolutionX((byte) 5),
    TVCmdMMAdjustDisplayedResolutionY((byte) 6),
    TVCmdMMAdjustLimitFramerate((byte) 7),
    TVCmdMMAdjustForceKeyframe((byte) 8),
    TVCmdMMAdjustAudioActive((byte) 9);

    /**
     * Codes run from 1 to 9 in declaration order, so each equals ordinal() + 1. For example,
     * TVCmdMMAdjustLimitFramerate is 7.
     */
    public final byte mAdjust;

    MMAdjustCommand(byte mAdjust) {
        this.mAdjust = mAdjust;
    }

    @Override
    public final byte getValue() {
        return this.mAdjust;
    }
}
