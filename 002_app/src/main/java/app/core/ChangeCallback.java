package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A native change signal of a member's details source: kind 0 (the contact's or computer's
 * details changed) re-reads the detail texts, kind 1 (the list element changed) the action flags.
 */
public final class ChangeCallback implements Function0 {
    public final DetailsSource source;
    public final byte kind;

    public ChangeCallback(DetailsSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.source.updateContactDetails();
        } else {
            this.source.updateMemberState();
        }
        return kotlin.Unit.INSTANCE;
    }
}
