/*
 * Packs the arguments of five different composable calls into one Function2 and replays the chosen
 * call when Compose invokes it. Each constructor sets a fixed kind from 0 to 4 and spreads its
 * values over two booleans and three untyped slots, so invoke must cast each slot back to the type
 * that constructor stored. Kinds 0, 1, 2 and 4 call their composable with fixed change flags. Kind
 * 3 builds a settings item directly and can skip it when the Composer allows.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContactScreenLambda implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    /**
     * What a slot holds depends on kind: arg0 is a String for kinds 0 and 3, a SidebarSection for
     * 1, a Function0 for 2 and ToggleColors for 4. invoke's casts must match these, or they throw
     * ClassCastException.
     */
    public final Object arg0;
    public final boolean booleanvalue;
    public final boolean booleanvalue1;
    public final Object value3;
    public final Object value2;

    /**
     * Only kind 3 stores a second String, in value2, and keeps no Modifier.
     */
    public ContactScreenLambda(boolean z, String str, boolean z2, String str2, Function1 function1) {
        this.kind = (byte) 3;
        this.booleanvalue = z;
        this.arg0 = str;
        this.booleanvalue1 = z2;
        this.value2 = str2;
        this.value3 = function1;
    }

    public ContactScreenLambda(boolean z, Function1 function1, Modifier modifier4, boolean z2, ToggleColors toggleColors, int i) {
        this.kind = (byte) 4;
        this.booleanvalue = z;
        this.value3 = function1;
        this.value2 = modifier4;
        this.booleanvalue1 = z2;
        this.arg0 = toggleColors;
    }

    public ContactScreenLambda(boolean z, boolean z2, Function0 function0, Modifier modifier4, ActionStyle actionStyle, int i) {
        this.kind = (byte) 2;
        this.booleanvalue = z;
        this.booleanvalue1 = z2;
        this.arg0 = function0;
        this.value2 = modifier4;
        this.value3 = actionStyle;
    }

    public ContactScreenLambda(boolean z, boolean z2, SidebarSection sidebarSection, Function0 function0, Modifier modifier4, int i) {
        this.kind = (byte) 1;
        this.booleanvalue = z;
        this.booleanvalue1 = z2;
        this.arg0 = sidebarSection;
        this.value3 = function0;
        this.value2 = modifier4;
    }

    public ContactScreenLambda(String str, boolean z, boolean z2, Function1 function1, Modifier modifier4, int i) {
        this.kind = (byte) 0;
        this.arg0 = str;
        this.booleanvalue = z;
        this.booleanvalue1 = z2;
        this.value3 = function1;
        this.value2 = modifier4;
    }

    /**
     * o1 must be the Composer and o2 a non-null Integer. The casts fail on anything else.
     */
    @Override
    public final Object invoke(Object o1, Object o2) {
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object t4 = this.arg0;
        Object t2 = this.value2;
        Object t = this.value3;
        boolean z = this.booleanvalue1;
        boolean z2 = this.booleanvalue;
        switch (b) {
            case 0: {
                String str = (String) t4;
                Function1 function1 = (Function1) t;
                Modifier modifier4 = (Modifier) t2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Kinds 0, 1 and 4 pass updateChangedFlags(1), so the caller's flags and o2's
                // value play no part.
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                CertificateChainCleaner.labeledTextFieldRow(str, z2, z, function1, modifier4, composer, iInterleaveBits);
                return unit;
            }
            case 1: {
                SidebarSection sidebarSection = (SidebarSection) t4;
                Function0 function0 = (Function0) t;
                Modifier modifier4 = (Modifier) t2;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                DevicesOfflineScreen.DevicesOfflineScreen(z2, z, sidebarSection, function0, modifier4, composer, iInterleaveBits);
                return unit;
            }
            case 2: {
                Function0 function0 = (Function0) t4;
                Modifier modifier4 = (Modifier) t2;
                ActionStyle actionStyle = (ActionStyle) t;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // Kind 2 uses a different fixed flag value from the other kinds that call their
                // composable.
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(1572865);
                AppComponents.ConfirmationContent(z2, z, function0, modifier4, actionStyle, composer, iInterleaveBits);
                return unit;
            }
            case 3: {
                String str = (String) t4;
                String str2 = (String) t2;
                Function1 function1 = (Function1) t;
                Composer composer3 = (Composer) o1;
                // Unlike the other kinds, kind 3 reads the Integer. The item is skipped only when
                // the low two bits equal 2 and the Composer reports skipping; e.g. 2 with skipping
                // skips, while 3 or 6 always draws.
                int iIntValue = (Integer) o2;
                if (((iIntValue & 3) != 2 || !composer3.getSkipping())) {
                    // Only a non-empty first string with booleanvalue false is marked as an error;
                    // e.g. "abc" with false is an error, and an empty string never is.
                    boolean isError = !z2 && str.length() > 0;
                    // The second string and booleanvalue1 reach the settings item only through
                    // this nested lambda of kind 3.
                    InfoLabelLambda infoLabel = new InfoLabelLambda(str2, z, (byte) 3);
                    // Only the first string, the callback, the wrapped lambda and the error flag
                    // vary; the other positional arguments and the trailing masks are fixed
                    // values.
                    ComposeHelpers5.SettingsItem(str, function1, null, false, false, null, null, null, null, null,
                            new ComposableLambdaHolder(181462369, true, infoLabel), isError, null, null, null, true, 0, 0, null, null, composer3, 0,
                            12582912, 8245244);
                } else {
                    // When skipped, the group keeps what the previous composition produced.
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Any kind other than 0 to 3 lands here; only the ToggleColors constructor sets kind
            // 4.
            default: {
                Function1 function1 = (Function1) t;
                Modifier modifier4 = (Modifier) t2;
                ToggleColors toggleColors = (ToggleColors) t4;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ToggleComponents.ToggleContent(z2, function1, modifier4, z, toggleColors, composer, iInterleaveBits);
                return unit;
            }
        }
    }
}
