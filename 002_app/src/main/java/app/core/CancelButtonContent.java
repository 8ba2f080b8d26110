/*
 * Supplies the content for a button slot in a row, with the variant chosen at construction
 * deciding what is drawn. Variant 0 emits an empty replaceable group, and any other variant draws
 * the localized cancel text. Both branches return the shared SentinelMarker.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ixnevan.teamviewer.market.mobile.R;

public final class CancelButtonContent implements ThreeArgComposable {
    /**
     * Only 0 is treated specially; every other value draws the cancel label.
     */
    public final byte variant;

    public CancelButtonContent(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object renderContent(Object obj, Object obj2, Object changed) {
        SentinelMarker result = SentinelMarker.INSTANCE;
        switch (this.variant) {
            case 0: {
                RowScope composeScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) changed;
                composeScope.getClass();
                // The body runs unless the masked flags equal 16 and the composer is skipping;
                // only in that case is the existing group kept as it is.
                if (((flags & 0x11) != 16 || !composer.getSkipping())) {
                    composer.startReplaceGroup(1304228264);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            default: {
                RowScope composeScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) changed;
                composeScope.getClass();
                // Uses the same skip test as variant 0, so the text is only redrawn when the flags
                // or the composer require it.
                if (((flags & 0x11) != 16 || !composer.getSkipping())) {
                    ContentRenderer2.text(StringResources_androidKt.stringResource(R.string.cancel, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
