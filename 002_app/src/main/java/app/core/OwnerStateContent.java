/*
 * Composable content that shows one of two texts taken from an OwnerState. Type 0 renders the text
 * derived from the owner's p, and any other type the one derived from o. Both branches read the
 * text style from the theme provided by ThemedContentHelper.sharedProvider, convert the value with
 * WorkUiHelpers.C and pass it to ContentRenderer2.b.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class OwnerStateContent implements ThreeArgComposable {
    public final byte type;
    public final OwnerState owner;

    public OwnerStateContent(OwnerState ownerState, byte b) {
        this.type = b;
        this.owner = ownerState;
    }

    @Override
    public final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0: {
                LayoutWeights scope = (LayoutWeights) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Calling getClass rejects a null scope before anything is composed.
                scope.getClass();
                // Skipping requires changed & 17 to equal 16 and the composer to be skipping;
                // otherwise the text is composed again.
                if (((changed & 17) != 16 || !composer.getSkipping())) {
                    TextStyle textStyle = ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).b.m;
                    String text = WorkUiHelpers.C(this.owner.p, composer);
                    // Only the text and the style are supplied; every other parameter is zero,
                    // null or false.
                    ContentRenderer2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
            default: {
                LayoutWeights scope = (LayoutWeights) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Same as type 0 except that the text comes from the owner's o.
                if (((changed & 17) != 16 || !composer.getSkipping())) {
                    TextStyle textStyle = ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).b.m;
                    String text = WorkUiHelpers.C(this.owner.o, composer);
                    ContentRenderer2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            }
        }
    }
}
