/*
 * A composable content lambda whose mode byte picks one of four UIs, all driven by onClick. Mode 0
 * is a tagged text button, and modes 1 and 2 are icon buttons tagged with "-confirm" or "-cancel".
 * Any other mode draws a clear icon only when the text is non-empty. In that last mode the testTag
 * field holds the current search text rather than a tag. Every branch skips its work when Compose
 * reports no change and the composer is skipping, and every branch returns
 * SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

public final class SearchFieldContent implements Lambda2 {
    public final byte mode;
    public final String testTag;
    public final Function0 onClick;

    /**
     * The two constructors differ only in parameter order. Both fill the same three fields.
     */
    public SearchFieldContent(Function0 onClick, String testTag, byte mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.testTag = testTag;
    }

    public SearchFieldContent(String testTag, Function0 onClick, byte mode) {
        this.mode = mode;
        this.testTag = testTag;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch builds its modifier from the empty modifier, so no outside modifier reaches
        // these elements.
        BaseModifier modifier = BaseModifier.EMPTY;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless (changed & 3) == 2 and the composer is skipping. For
                // example, changed = 2 while skipping jumps to the group end, and changed = 3
                // always recomposes.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    String tag = this.testTag;
                    Modifier tagged = TestTagKt.testTag(modifier, tag);
                    ComposableContent content = DefaultLambdas.buttonContent;
                    TextButtons.show(this.onClick, tagged, null, false, tag, content, composer, 196608, 12);
                } else {
                    // Skipping to the group end keeps the previously emitted content unchanged.
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (((changed2 & 3) != 2 || !composer2.getSkipping())) {
                    // The tag is the base tag plus a suffix. A testTag of "search" yields
                    // "search-confirm".
                    IconButtons.showIconButton(this.onClick, TestTagKt.testTag(modifier, this.testTag.concat("-confirm")), false, null, null, null, FormItems.confirmLambda, composer2, 805306368, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (((changed3 & 3) != 2 || !composer3.getSkipping())) {
                    // Same shape as the confirm branch, with the "-cancel" suffix. A testTag of
                    // "search" yields "search-cancel".
                    IconButtons.showIconButton(this.onClick, TestTagKt.testTag(modifier, this.testTag.concat("-cancel")), false, null, null, null, FormItems.cancelLambda, composer3, 805306368, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (((changed4 & 3) != 2 || !composer4.getSkipping())) {
                    // Here the field is read as the search text, not as a tag.
                    String searchFieldText = this.testTag;
                    // the clear icon is only shown while there is text
                    if (searchFieldText.length() > 0) {
                        // Each branch opens its own replaceable group with a distinct key. This
                        // keeps Compose from mixing up the icon's slots with the empty branch's
                        // slots when the text toggles between empty and non-empty.
                        composer4.startReplaceableGroup(-112636354);
                        UiPainter painter = PainterResources.painterResource(R.drawable.ic_close, composer4, 0);
                        String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.close_content_description, composer4, 0);
                        long tint = ((AppTheme2) composer4.consume(ThemedContentHelper.sharedProvider)).colors.iconTint;
                        // The modifier is built inside out: the fixed clear tag, a clip to
                        // ClipShapes.DEFAULT, a wrapper that receives onClick, padding of 8, and
                        // an outer call given 24. Its tint comes from the current AppTheme2
                        // colours.
                        IconDrawing.drawIcon(painter, description,
                                androidx.compose.foundation.layout.b.l(PaddingModifiers.padding(androidx.compose.foundation.b.b(ClipModifiers.clip(TestTagKt.testTag(modifier,
                                "TVTA-searchScreen-input-clear"), ClipShapes.DEFAULT), false, null, null, this.onClick, 15), 8.0F), 24.0F),
                                tint, composer4, 8, 0);
                        composer4.endReplaceableGroup();
                    } else {
                        // The empty branch still starts and ends a group. The group structure then
                        // stays balanced and keyed the same way on every pass.
                        composer4.startReplaceableGroup(-112057274);
                        composer4.endReplaceableGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
