package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.ixnevan.remotecontrolviewlib.activity.CopyrightActivity;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

public final class CopyrightContent implements kotlin.jvm.functions.Function2 {

    public final byte variant;
    public final CopyrightActivity activity;

    public CopyrightContent(CopyrightActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CopyrightActivity copyrightActivity = this.activity;
        switch (b) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // The work is skipped only when the two low bits of the changed flags equal 2 and
                // the composer reports that it may skip. Otherwise the content is emitted.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // Passes level 1 as a remembered composable lambda, so the theme content is
                    // rebuilt through the composer rather than called directly.
                    AppTheme.ThemedContent(ComposableLambdaKt.composableLambda(composer, -1965329508, true, new CopyrightContent(copyrightActivity, (byte) 1)), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) changedArg).intValue();
                if (((flags2 & 3) != 2 || !composer2.getSkipping())) {
                    CollectionUtils4.scaffold(null, ComposableLambdaKt.composableLambda(composer2, -420119712, true, new CopyrightContent(copyrightActivity, (byte) 2)), null, null, null, 0, 0L, 0L, null, CopyrightLibraryList.content, composer2, 805306416, 509);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Integer) changedArg).intValue();
                if (((flags3 & 3) != 2 || !composer3.getSkipping())) {
                    String stringRes = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tv_options_Copyright, composer3, 0);
                    Painter painterResource = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, composer3, 0);
                    // The back action is remembered in the composition and rebuilt only when the
                    // activity instance changes or nothing has been stored yet.
                    boolean changed = composer3.changed(copyrightActivity);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new CopyrightBackAction(copyrightActivity);
                        composer3.updateRememberedValue(remembered);
                    }
                    ComposeHelpers2.ActionCard(stringRes, (Function0) remembered, null, painterResource, null, null, null, composer3, 4096, 500);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
