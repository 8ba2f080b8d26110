/*
 * Function1 that ignores its argument and returns one service of a Compose Owner, chosen by kind:
 * 0 input mode manager, 1 text input service, 2 software keyboard controller, 3 text toolbar, and
 * any other value the pointer icon service.
 */
package app.core;

import androidx.compose.ui.node.Owner;

import kotlin.jvm.functions.Function1;

public final class OwnerServiceGetter implements Function1
{
    public final byte kind;
    public final Owner owner;
    
    public OwnerServiceGetter(final Owner owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Owner owner = this.owner;
        switch (kind) {
            default: {
                return owner.getPointerIconService();
            }
            case 3: {
                return owner.getTextToolbar();
            }
            case 2: {
                return owner.getSoftwareKeyboardController();
            }
            case 1: {
                return owner.getTextInputService();
            }
            case 0: {
                return owner.getInputModeManager();
            }
        }
    }
}
