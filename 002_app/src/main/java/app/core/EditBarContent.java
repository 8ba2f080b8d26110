/*
 * Compose content lambda that renders UiUtils3.DeviceInfoScreen. It reads the current EditorState
 * and ErrorState2 from the two value sources and passes them on with the captured item list,
 * enabled flag and three caller callbacks. Four more callbacks are bound to methods of the
 * DeviceSessionViewModel. Each of them is kept in the composition's remembered slots, so a new one
 * is built only when the view model instance changes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class EditBarContent implements ThreeArgComposable {

    public final DeviceSessionViewModel editState;
    public final ValueSource2 primaryStyle;
    public final ValueSource2 secondaryStyle;
    public final List items;
    public final boolean isEnabled;
    public final Function0 onCancel;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;

    public EditBarContent(final List items, final boolean isEnabled, final Function0 onCancel, final Function1 onValueChange, final Function1 onFocusChange, final DeviceSessionViewModel editState, final ValueSource2 primaryStyle, final ValueSource2 secondaryStyle) {
        this.items = items;
        this.isEnabled = isEnabled;
        this.onCancel = onCancel;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.editState = editState;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
    }

    @Override
    public final Object renderContent(final Object o, final Object o2, final Object o3) {
        final Composer composer = (Composer) o2;
        final int n = (Integer) o3;
        // When bits 0x11 of the mask equal 0x10 and the composer is skipping, nothing that affects
        // this content changed and the group is skipped. For example, n = 0x10 while skipping goes
        // to skipToGroupEnd, while n = 0x11 always renders.
        if (((n & 0x11) != 0x10 || !composer.getSkipping())) {
            final EditorState editorState = (EditorState) this.primaryStyle.getValue();
            final ErrorState2 errorState2 = (ErrorState2) this.secondaryStyle.getValue();
            final DeviceSessionViewModel editState = this.editState;
            final boolean h = composer.changedInstance(editState);
            // Remembered slots are matched by position, so the four remember blocks have to run in
            // this same order on every recomposition.
            Object j = composer.rememberedValue();
            final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new stepper bound to toggleEdit is created when the view model instance changed or
            // the slot is still empty, then stored so that later recompositions reuse it.
            if (h || j == empty) {
                j = new ViewModelStepper(0, editState, DeviceSessionViewModel.class, "toggleEdit", "toggleEdit()V", 0, (byte) 2);
                composer.updateRememberedValue(j);
            }
            final Function0 function0 = (Function0) (ExtendedCallback2) j;
            final boolean h2 = composer.changedInstance(editState);
            Object j2 = composer.rememberedValue();
            if (h2 || j2 == empty) {
                // Same remember pattern for the one-argument boolean callback bound to
                // updateIsSaveEnable. The next two blocks do the same for updateIsSaving and
                // updateIsErrorStateActive.
                final SaveStateUpdater updater = new SaveStateUpdater(1, editState, DeviceSessionViewModel.class, "updateIsSaveEnable", "updateIsSaveEnable(Z)V", 0, (byte) 8);
                composer.updateRememberedValue(updater);
                j2 = updater;
            }
            final Function1 function2 = (Function1) (ExtendedCallback2) j2;
            final boolean h3 = composer.changedInstance(editState);
            Object j3 = composer.rememberedValue();
            if (h3 || j3 == empty) {
                final SaveStateUpdater updater = new SaveStateUpdater(1, editState, DeviceSessionViewModel.class, "updateIsSaving", "updateIsSaving(Z)V", 0, (byte) 9);
                composer.updateRememberedValue(updater);
                j3 = updater;
            }
            final Function1 function3 = (Function1) (ExtendedCallback2) j3;
            final boolean h4 = composer.changedInstance(editState);
            Object j4 = composer.rememberedValue();
            if (h4 || j4 == empty) {
                final SaveStateUpdater updater = new SaveStateUpdater(1, editState, DeviceSessionViewModel.class, "updateIsErrorStateActive", "updateIsErrorStateActive(Z)V", 0, (byte) 10);
                composer.updateRememberedValue(updater);
                j4 = updater;
            }
            final Function1 function4 = (Function1) (ExtendedCallback2) j4;
            // The four remembered callbacks follow the caller-supplied ones in the order
            // toggleEdit, save-enable, saving, error-state, and this order must match the callee's
            // parameters.
            UiUtils3.DeviceInfoScreen(editorState, errorState2, this.items, this.isEnabled, this.onCancel, this.onValueChange, this.onFocusChange, function0, function2, function3, function4, null, composer, 0);
        }
        else {
            // Skipping leaves the previously emitted UI in place, and Unit is still returned as
            // the lambda's result.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
