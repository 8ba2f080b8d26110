/*
 * A Function1 bound to one TextFieldController whose byte kind picks the action. 0 stores layout
 * info on the converter, 1 applies an edited value, 2 and 3 pass a key event to the key handler,
 * and any other kind stores a Boolean in supported. Only kind 3 returns the handler's result;
 * every other kind returns SentinelMarker.INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class MultiActionCallback implements Function1 {
    public final byte kind;
    public final TextFieldController viewModel;

    public MultiActionCallback(TextFieldController controller, byte b) {
        this.kind = b;
        this.viewModel = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        SentinelMarker result = SentinelMarker.INSTANCE;
        TextFieldController viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                LayoutInfo layoutInfo = (LayoutInfo) obj;
                TimeConverter converter = viewModel.getConverter();
                // With no converter, the layout info is dropped.
                if (converter != null) {
                    converter.layoutInfo = layoutInfo;
                }
                return result;
            }
            case 1: {
                ObservableValue focused = viewModel.focused;
                EditValue snapshot = (EditValue) obj;
                String text = snapshot.content.text;
                StyledText painter = viewModel.currentText;
                // areEqual treats a missing currentText as null. When the text changed, the handle
                // mode resets to None, and focus is cleared if held, else showing is set to false.
                // A value whose text matches keeps both.
                if (!ObjectUtils.areEqual(text, painter != null ? painter.text : null)) {
                    HandleMode mode = HandleMode.None;
                    viewModel.handleMode.setValue(mode);
                    if ((Boolean) focused.getValue()) {
                        focused.setValue(Boolean.FALSE);
                    } else {
                        viewModel.showing.setValue(Boolean.FALSE);
                    }
                }
                // Selection and composition are reset to RangeDefaults.EMPTY on every value,
                // changed text or not, before onValueChange gets the snapshot.
                long offset = RangeDefaults.EMPTY;
                viewModel.setSelection(offset);
                viewModel.setComposition(offset);
                viewModel.onValueChange.invoke(snapshot);
                ScopeHandle scope = viewModel.scope;
                CompositionHandle composition = scope.owner;
                // The scope is invalidated only while it has an owning composition.
                if (composition != null) {
                    composition.invalidate(scope, (Object) null);
                }
                return result;
            }
            case 2: {
                KeyInput event = (KeyInput) obj;
                // Kind 2 ignores the handler's result, while kind 3 returns it to the caller.
                viewModel.keyHandler.handle(event.event);
                return result;
            }
            case 3: {
                KeyInput event = (KeyInput) obj;
                return viewModel.keyHandler.handle(event.event);
            }
            default: {
                Boolean nodeSupported = (Boolean) obj;
                viewModel.supported.setValue(nodeSupported);
                return result;
            }
        }
    }
}
