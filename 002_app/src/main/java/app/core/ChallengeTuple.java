package app.core;

/**
 * The partner's authentication challenge the password dialog is opened for (its bytes travel in the
 * dialog's arguments as "challengeTupleData"). Written from PasswordEntryDialogFragment.
 */
public final class ChallengeTuple {
    public final byte[] data;

    public ChallengeTuple(byte[] data) {
        this.data = data;
    }
}
