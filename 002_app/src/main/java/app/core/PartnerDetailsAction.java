package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The partner details screen's reaction to the native contact details: kind 0 when the details
 * changed, kind 1 when the partner's group was deleted. Both re-read the group name and note and
 * refresh the screen (the bodies are not in the tree; read as the contact presenter's change
 * callback does: update from the native model when it signals).
 */
public final class PartnerDetailsAction implements Function0<Unit> {
    public final PartnerDetailsFragment fragment;
    public final byte kind;

    public PartnerDetailsAction(PartnerDetailsFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        this.fragment.loadPartnerInfo();
        this.fragment.refreshUi();
        return Unit.INSTANCE;
    }
}
