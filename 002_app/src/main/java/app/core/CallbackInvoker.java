/*
 * Acts as a two-argument Compose callback that re-renders one of nine composable helpers with the
 * stored name and modifier. The byte fixed at construction selects the helper: 0 to 7 each have
 * their own target, and every other value falls to SectionHeaderText. Each branch computes its
 * changed flags with updateChangedFlags just before the call and returns the shared SentinelMarker
 * instance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;


public final class CallbackInvoker implements Function2 {

    /**
     * Final, so the branch an instance takes never changes after construction.
     */
    public final byte flags;
    public final Modifier block;
    public final String name;

    public CallbackInvoker(String str, Modifier block, int unused, byte b) {
        this.flags = b;
        this.name = str;
        this.block = block;
    }

    /**
     * Always selects branch 3, so an instance built this way renders DeviceIdField.
     */
    public CallbackInvoker(int unused, String str, Modifier block) {
        this.block = block;
        this.flags = (byte) 3;
        this.name = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte flags = this.flags;
        SentinelMarker result;
        Modifier block;
        String name;
        Composer composer;
        result = SentinelMarker.INSTANCE;
        block = this.block;
        name = this.name;
        composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (flags) {
            case 0:
                // Branches 0 and 4 pass 49 to updateChangedFlags while all the others pass 1, so
                // moving a callee to another branch number also changes the value it receives.
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                CertUtils.render(changed, name, composer, block);
                return result;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.SectionTitle(changed2, name, composer, block);
                return result;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers2.groupItem(changed3, name, composer, block);
                return result;
            case 3:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtilsKt.DeviceIdField(changed4, name, composer, block);
                return result;
            case 4:
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(49);
                ComposeUtilsKt.ErrorText(changed5, name, composer, block);
                return result;
            case 5:
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                InputMethodMapper.SearchResultTitle(changed6, name, composer, block);
                return result;
            case 6:
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.noContactResults(changed7, name, composer, block);
                return result;
            case 7:
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(1);
                RemoteSessionLauncher.render(changed8, name, composer, block);
                return result;
            default:
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Any byte outside 0..7, negative values included, lands here.
                UiUtilsKt.SectionHeaderText(changed9, name, composer, block);
                return result;
        }
    }
}
