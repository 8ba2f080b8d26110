package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ComposeLambda3 implements xz2 {
    public final byte kind;
    public final SnackbarItem content;

    public ComposeLambda3(SnackbarItem snackbarItem, byte b) {
        this.kind = b;
        this.content = snackbarItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        dg8 unit = dg8.a;
        SnackbarItem snackbarItem = this.content;
        switch (b) {
            case 0: {
                l13 composer = (l13) obj;
                int intValue = (Integer) obj2;
                // Bit 0 and (intValue & 3) != 2 decide whether to run the body; otherwise the
                // group is skipped via Q.
                if (composer.N(intValue & 1, (intValue & 3) != 2)) {
                    // The same dismiss string is passed to the action lambda, so both uses share
                    // one lookup.
                    String stringResource = SettingsUiUtils.getStringResource(R.string.m3c_snackbar_dismiss, composer);
                    // The integer keys identify the remembered lambdas; changing one drops the
                    // state remembered under it.
                    SnackbarComposables.show(SnackbarStateFactory.remember(composer),
                            ObjectUtils.composableLambda(1030267332, new SnackbarTextLambda(stringResource, (byte) 3), composer),
                            SnackbarComposables.defaultColors(composer), null, false,
                            ObjectUtils.composableLambda(1926608556, new SnackbarActionLambda(snackbarItem, stringResource, (byte) 24), composer),
                            composer, 100663344, 248);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                l13 composer2 = (l13) obj;
                int intValue = (Integer) obj2;
                if (composer2.N(intValue & 1, (intValue & 3) != 2)) {
                    ContentRenderer2.render(snackbarItem.visuals.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Q();
                }
                return unit;
            }
        }
    }
}
