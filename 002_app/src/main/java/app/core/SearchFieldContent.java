package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

public final class SearchFieldContent implements Lambda2 {
    public final byte mode;
    public final String testTag;
    public final Function0 onClick;

    /**
     * The two constructors take the same values in swapped order so their signatures differ; both
     * set the same fields.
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
        // Each mode tags its control from testTag: mode 0 uses it unchanged, modes 1 and 2 append
        // "-confirm" and "-cancel", and the default mode uses a fixed tag.
        BaseModifier modifier = BaseModifier.EMPTY;
        switch (this.mode) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed decide skipping. With changed = 2, the second
                // argument is false and the composer may skip to the group end.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    String tag = this.testTag;
                    UiModifier tagged = androidx.compose.ui.platform.a.a(modifier, tag);
                    ComposableContent content = DefaultLambdas.buttonContent;
                    TextButtons.show(this.onClick, tagged, null, false, tag, content, composer, 196608, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldRender(changed2 & 1, (changed2 & 3) != 2)) {
                    IconButtons.showIconButton(this.onClick, androidx.compose.ui.platform.a.a(modifier, this.testTag.concat("-confirm")), false, null, null, null, FormItems.confirmLambda, composer2, 805306368, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldRender(changed3 & 1, (changed3 & 3) != 2)) {
                    IconButtons.showIconButton(this.onClick, androidx.compose.ui.platform.a.a(modifier, this.testTag.concat("-cancel")), false, null, null, null, FormItems.cancelLambda, composer3, 805306368, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
            default:
                UiComposer composer4 = (UiComposer) obj;
                int changed4 = (Integer) obj2;
                if (composer4.shouldRender(changed4 & 1, (changed4 & 3) != 2)) {
                    // In this mode testTag carries the search field's text, not a tag.
                    String searchFieldText = this.testTag;
                    // the clear icon is only shown while there is text
                    if (searchFieldText.length() > 0) {
                        // Each branch opens its own replaceable group with a distinct key, so the
                        // composer can tell the two shapes apart.
                        composer4.startReplaceableGroup(-112636354);
                        UiPainter painter = PainterResources.painterResource(R.drawable.ic_close, composer4, 0);
                        String description = StringResources.getStringRes(R.string.close_content_description, composer4);
                        long tint = ((AppTheme2) composer4.consume(ThemedContentHelper.sharedProvider)).colors.iconTint;
                        // The modifier chain applies the test tag first, then the clip, then the
                        // wrapper holding onClick, then the 8-unit padding and the 24-unit outer
                        // modifier.
                        IconDrawing.drawIcon(painter, description,
                                androidx.compose.foundation.layout.b.l(PaddingModifiers.padding(androidx.compose.foundation.b.b(ClipModifiers.clip(androidx.compose.ui.platform.a.a(modifier,
                                "TVTA-searchScreen-input-clear"), ClipShapes.DEFAULT), false, null, null, this.onClick, 15), 8.0F), 24.0F),
                                tint, composer4, 8, 0);
                        composer4.endReplaceableGroup(false);
                    } else {
                        // An empty group keeps the group structure balanced while nothing is
                        // drawn.
                        composer4.startReplaceableGroup(-112057274);
                        composer4.endReplaceableGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return SentinelMarker.INSTANCE;
        }
    }
}
