/*
 * Zero-argument action that moves selection in a group editor through the host's onSelect
 * callback. Kind 0 selects the input fields, and any other kind selects the group selector; the
 * action always returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class FieldSelectionAction implements Function0 {
    public final byte kind;
    public final GroupEditor host;

    public FieldSelectionAction(GroupEditor host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        GroupEditor groupEditor = this.host;
        switch (this.kind) {
            case 0:
                groupEditor.onSelect.invoke(FocusTarget.INPUT_FIELDS);
                return unit;
            default:
                groupEditor.onSelect.invoke(FocusTarget.GROUP_SELECTOR);
                return unit;
        }
    }
}
