/*
 * Compose content lambda over one SnackbarItem, whose kind picks the body. Kind 0 shows a snackbar
 * with a localized dismiss label and an action built from the item. Any other kind renders the
 * item's message text. Both bodies skip when the composer reports nothing changed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ComposeLambda3 implements Function2 {
    public final byte kind;
    public final SnackbarItem content;

    public ComposeLambda3(SnackbarItem snackbarItem, byte b) {
        this.kind = b;
        this.content = snackbarItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SnackbarItem snackbarItem = this.content;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed flags equal 2 only when nothing changed, so the
                // body is skipped only then and only while the composer allows skipping.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // The dismiss label is read once and shared by the text lambda and the action
                    // lambda.
                    String stringResource = SettingsUiUtils.getStringResource(R.string.m3c_snackbar_dismiss, composer);
                    SnackbarComposables.show(SnackbarStateFactory.remember(composer),
                            ComposableLambdaKt.composableLambda(composer, 1030267332, true, new SnackbarTextLambda(stringResource, (byte) 3)),
                            SnackbarComposables.defaultColors(composer), null, false,
                            ComposableLambdaKt.composableLambda(composer, 1926608556, true, new SnackbarActionLambda(snackbarItem, stringResource, (byte) 24)),
                            composer, 100663344, 248);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                    // Only the item's message is supplied here; every other argument is zero,
                    // false or null.
                    ContentRenderer2.render(snackbarItem.visuals.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
