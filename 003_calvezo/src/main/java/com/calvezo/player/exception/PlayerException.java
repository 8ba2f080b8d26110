/*
 * A failure of the player: either a cause thrown while running a command, or the error codes the
 * media player reported with the string resource that describes them (0 when none does).
 */
package com.calvezo.player.exception;

public class PlayerException extends RuntimeException {

    private final int mWhat;
    private final int mExtra;
    private final int mMessageResId;

    public PlayerException(Throwable cause) {
        super(cause);
        mWhat = 0;
        mExtra = 0;
        mMessageResId = 0;
    }

    public PlayerException(int what, int extra, int messageResId) {
        super("Media error [what=" + what + ", extra=" + extra + "]");
        mWhat = what;
        mExtra = extra;
        mMessageResId = messageResId;
    }

    public int getWhat() {
        return mWhat;
    }

    public int getExtra() {
        return mExtra;
    }

    public int getMessageResId() {
        return mMessageResId;
    }
}
