/*
 * Clickable node for a switch that stores its checked state and change callback. It publishes
 * switch semantics: an on or off state, the switch role, a toggle autofill value and a click
 * action.
 */
package app.core;

import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function1;

public final class ToggleSwitchNode
extends ClickableNode {
    public boolean checked;
    public Function1 onCheckedChange;
    public final WorkTaskInvoker clickAction;

    public ToggleSwitchNode(boolean bl2, ChannelHandler channelHandler, boolean bl3, boolean bl4, ToggleColorSpec toggleColorSpec, Function1 function1) {
        // The base click handler is given the callback and the checked value as it stood at
        // construction.
        super(channelHandler, null, bl3, bl4, null, toggleColorSpec, new ToggleClickHandler(function1, bl2, (byte) 2));
        this.checked = bl2;
        this.onCheckedChange = function1;
        this.clickAction = new WorkTaskInvoker(this, (byte) 8);
    }

    @Override
    public final void applySemantics(BindingCallback v2) {
        // Each call reads the current checked field, so the state, autofill value and role reflect
        // the latest value.
        SemanticsHelper.setToggleableState(v2, this.checked ? ToggleableState.On : ToggleableState.Off);
        SemanticsHelper.setRole(v2, SemanticValue.SWITCH);
        boolean bl2 = this.checked;
        SemanticsHelper.setAutofillValue(v2, new AutofillValueHolder(AutofillValue.forToggle(bl2)));
        SemanticsHelper.setOnClick(v2, new ToggleSemanticsAction(v2, (byte) 1));
    }
}
