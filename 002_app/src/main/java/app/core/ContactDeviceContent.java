/*
 * Renders one of two Compose layouts, chosen by kind, for a piece of content that has a title and
 * a description. Kind 0 emits a vertically scrollable column node whose width is capped by the
 * incoming box constraints, with the title and description inside it as text. Any other kind shows
 * a headline read from a string resource, then a SharedUtils.PaddedSurface, then the description,
 * and uses title only to build test tags. Both paths read typography and colors from the theme
 * value supplied through ThemedContentHelper.sharedProvider, and both return the shared
 * SentinelMarker.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Three-argument composable. The first argument is the receiver (a BoxConstraintsScope for kind 0,
 * a PairHolder otherwise), the second is the Composer, and the third is the changed-flags integer.
 */
public final class ContactDeviceContent
        implements ThreeArgComposable {
    public final String description;
    /**
     * Selects the layout: 0 gives the scrollable column, and any other value gives the headline
     * layout.
     */
    public final byte kind;
    public final String title;

    public ContactDeviceContent(String title, String description, byte kind) {
        this.kind = kind;
        this.title = title;
        this.description = description;
    }

    /**
     * Casts the three untyped arguments according to kind, so passing arguments of another type
     * throws ClassCastException.
     */
    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        switch (kind) {
            case 0: {
                BoxConstraintsScope receiver = (BoxConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // When bits 0x6 of changed are clear, the receiver's state is resolved here: the
                // flag becomes 4 if the composer reports the receiver as changed, and 2 if not.
                if ((changed & 0x6) == 0) {
                    changed |= composer.changed(receiver) ? 4 : 2;
                }
                // Skips only when changed & 0x13 equals 18 and the composer is skipping. For
                // example, changed 16 with an unchanged receiver becomes 18 and may skip, while
                // changed 0 becomes 2 and always renders.
                if (((changed & 0x13) != 18 || !composer.getSkipping())) {
                    Modifier modifier = Modifier.Companion;
                    Modifier wrapped = SizeKt.fillMaxWidth(modifier, 1.0f);
                    ScreenDensity density = receiver.density;
                    long constraints = receiver.constraints;
                    // Unbounded width constraints give an infinite cap. Bounded ones convert the
                    // pixel maximum to dp through the receiver's density.
                    float maxWidth = PackedConstraints.hasBoundedWidth(constraints) ? density.toDp(PackedConstraints.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY;
                    // The width cap is passed to b.f on top of the full-width modifier. Vertical
                    // scrolling and symmetric padding of 24 and 16 are then layered on.
                    Modifier scrolledRow = androidx.compose.foundation.layout.b.f(wrapped, maxWidth, 0.0f, 2);
                    Modifier combineModifiers = CallableHelpers.verticalScroll(scrolledRow, CallableHelpers.rememberScrollState(composer), true);
                    Modifier padded = CertificateChainCleaner.paddingSymmetric(combineModifiers, 24.0f, 16.0f);
                    HorizontalBias2 bias = Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), bias, composer, 54);
                    // The key hash, the current composition locals and the materialized modifier
                    // are captured before the node starts, because they are written into the node
                    // below.
                    int hashCodeValue = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier computed = ComposedModifierKt.materializeModifier(composer, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Node emission must keep this order: start the node, create or reuse it, set
                    // the measure policy, locals and key hash, apply pending changes, set the
                    // modifier, emit the children, then call endNode. A missing endNode would
                    // leave the composer's groups unbalanced.
                    composer.startReusableNode();
                    // A new node is constructed only while the composer is inserting. On
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(hashCodeValue, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    NodeUpdater.applyPending(composer);
                    NodeUpdater.set(computed, ComposeUiNode.Companion.getSetModifier(), composer);

                    // The theme is consumed separately for each style and color read, and every
                    // read uses the same provider key.
                    ValueRequestFactory themeKey = ThemedContentHelper.sharedProvider;
                    androidx.compose.ui.text.TextStyle titleStyle = ((AppTheme2) composer.consume(themeKey)).typography.titleStyle;
                    long titleColor = ((AppTheme2) composer.consume(themeKey)).colors.textColor;
                    // The title and description modifiers differ only in their second padding
                    // value, 16 for the title and 4 for the description.
                    Modifier titleModifier = CertificateChainCleaner.paddingEach(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    TextAlignment titleAlignment = new TextAlignment(3);
                    ContentRenderer2.renderText(this.title, titleModifier, titleColor, 0L, null, 0L, titleAlignment, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
                    androidx.compose.ui.text.TextStyle descriptionStyle = ((AppTheme2) composer.consume(themeKey)).typography.bodyStyle;
                    long descriptionColor = ((AppTheme2) composer.consume(themeKey)).colors.textColor;
                    Modifier descriptionModifier = CertificateChainCleaner.paddingEach(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    TextAlignment descriptionAlignment = new TextAlignment(3);
                    ContentRenderer2.renderText(this.description, descriptionModifier, descriptionColor, 0L, null, 0L, descriptionAlignment, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 130040);
                    composer.endNode();
                } else {
                    // When skipping, the whole group is skipped and the previously emitted output
                    // stays in place.
                    composer.skipToGroupEnd();
                }
                return marker;
            }
            default: {
                PairHolder pairHolder = (PairHolder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Skips only when changed & 0x11 equals 16, meaning bit 0x10 is set and bit 0x1 is
                // clear, and the composer is skipping.
                if (((changed & 0x11) != 16 || !composer.getSkipping())) {
                    // The visible headline text comes from the select_contact_device string
                    // resource, not from title.
                    String stringRes = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.select_contact_device, composer, 0);
                    ValueRequestFactory themeKey = ThemedContentHelper.sharedProvider;
                    androidx.compose.ui.text.TextStyle titleStyle = ((AppTheme2) composer.consume(themeKey)).typography.headlineStyle;
                    Modifier modifier = Modifier.Companion;
                    Modifier sized = SizeKt.fillMaxWidth(modifier, 1.0f);
                    String titleTag = this.title;
                    // Here title serves only as a test-tag prefix. A title of "pc" gives the tags
                    // "pc-title" and "pc-description".
                    Modifier tagged = TestTagKt.testTag(sized, titleTag + "-title");
                    ContentRenderer2.renderText(stringRes, tagged, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130044);
                    Modifier padded = CertificateChainCleaner.paddingEach(modifier, 0.0F, 16.0F, 0.0F, 24.0F, 5);
                    // The surface sits between the headline and the description, with padding 16
                    // and 24 passed through paddingEach.
                    SharedUtils.PaddedSurface(padded, 0.0F, 0L, composer, 6, 6);

                    androidx.compose.ui.text.TextStyle descriptionStyle = ((AppTheme2) composer.consume(themeKey)).typography.bodyStyle;
                    Modifier descriptionModifier = TestTagKt.testTag(CertificateChainCleaner.paddingEach(modifier, 16.0F, 0.0F, 16.0F, 16.0F, 2), titleTag + "-description");
                    ContentRenderer2.renderText(this.description, descriptionModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
        }
    }
}
