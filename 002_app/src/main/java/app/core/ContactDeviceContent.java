package app.core;

import androidx.compose.ui.node.LayoutNode;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Kind 0 renders a centered, scrollable title and description. Any other kind renders a headline
 * from a string resource, a spacer and a tagged description.
 */
public final class ContactDeviceContent
        implements ThreeArgComposable {
    public final String description;
    public final byte kind;
    public final String title;

    public ContactDeviceContent(String title, String description, byte kind) {
        this.kind = kind;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        SentinelMarker marker = SentinelMarker.INSTANCE;
        switch (kind) {
            case 0: {
                BoxConstraintsScope receiver = (BoxConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // If the caller supplied no stability bits for the receiver, it is compared now: 4
                // marks it changed, 2 unchanged.
                if ((changed & 0x6) == 0) {
                    changed |= composer.changed(receiver) ? 4 : 2;
                }
                // The body runs unless the flags show nothing changed (bits 0x13 equal 18).
                // Skipping keeps the previous output.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x13) != 18)) {
                    Modifier2 modifier = Modifier2.EMPTY;
                    Modifier4 wrapped = androidx.compose.foundation.layout.b.c(modifier, 1.0f);
                    ScreenDensity density = receiver.density;
                    long constraints = receiver.constraints;
                    // maxWidth is the incoming maximum width in dp, or infinity when the width is
                    // unbounded.
                    float maxWidth = PackedConstraints.hasBoundedWidth(constraints) ? density.toDp(PackedConstraints.getMaxWidth(constraints)) : Float.POSITIVE_INFINITY;
                    Modifier4 scrolledRow = androidx.compose.foundation.layout.b.f(wrapped, maxWidth, 0.0f, 2);
                    Modifier4 combineModifiers = CallableHelpers.verticalScroll(scrolledRow, CallableHelpers.rememberScrollState(composer), true);
                    // Applies 24 and 16 dp of symmetric padding around the scrolled column.
                    Modifier4 padded = CertificateChainCleaner.paddingSymmetric(combineModifiers, 24.0f, 16.0f);
                    HorizontalBias2 bias = LayoutKeys.centerHorizontally;
                    MeasurePolicy measurePolicy = StateFactory.rememberState(ColumnArrangement.top, bias, composer, 54);
                    int hashCodeValue = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositionContext = composer.getCurrentLocalMap();
                    Modifier4 computed = ModifierLayout.materialize(composer, padded);
                    ComposerMetadata.companion.getClass();
                    // The emission order matters: start the node, create or reuse it, set the
                    // measure policy, locals, key hash and modifier, then close it with endNode.
                    composer.startReusableNode();
                    // A new node is created only while inserting. On recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.e0);
                    } else {
                        composer.useNode();
                    }
                    CommonUtils.keyedEffect(measurePolicy, LayoutKeys.setMeasurePolicy, composer);
                    CommonUtils.keyedEffect(compositionContext, LayoutKeys.setLocalMap, composer);
                    CommonUtils.keyedEffect(hashCodeValue, LayoutKeys.setCompositeKeyHash, composer);
                    CommonUtils.installEffect(composer);
                    CommonUtils.keyedEffect(computed, LayoutKeys.setModifier, composer);

                    // Both texts read their style and color from the same theme provider, so a
                    // theme change restyles them together.
                    ValueRequestFactory themeKey = ThemedContentHelper.sharedProvider;
                    TextDirection3 titleStyle = ((AppTheme2) composer.consume(themeKey)).typography.titleStyle;
                    long titleColor = ((AppTheme2) composer.consume(themeKey)).colors.textColor;
                    Modifier4 titleModifier = CertificateChainCleaner.paddingEach(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    TextAlignment titleAlignment = new TextAlignment(3);
                    ContentRenderer2.renderText(this.title, titleModifier, titleColor, 0L, null, 0L, titleAlignment, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
                    TextDirection3 descriptionStyle = ((AppTheme2) composer.consume(themeKey)).typography.bodyStyle;
                    long descriptionColor = ((AppTheme2) composer.consume(themeKey)).colors.textColor;
                    Modifier4 descriptionModifier = CertificateChainCleaner.paddingEach(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                    TextAlignment descriptionAlignment = new TextAlignment(3);
                    ContentRenderer2.renderText(this.description, descriptionModifier, descriptionColor, 0L, null, 0L, descriptionAlignment, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 130040);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
            default: {
                PairHolder pairHolder = (PairHolder) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // The default kind never checks its receiver. It skips only when bits 0x11 equal
                // 16.
                if (composer.shouldExecute(changed & 0x1, (changed & 0x11) != 16)) {
                    String stringRes = StringResources.getStringRes(R.string.select_contact_device, composer);
                    ValueRequestFactory themeKey = ThemedContentHelper.sharedProvider;
                    TextDirection3 titleStyle = ((AppTheme2) composer.consume(themeKey)).typography.headlineStyle;
                    Modifier2 modifier = Modifier2.EMPTY;
                    Modifier4 sized = androidx.compose.foundation.layout.b.c(modifier, 1.0f);
                    String titleTag = this.title;
                    // Tags are derived from title. For example, "Laptop" gives "Laptop-title" and
                    // "Laptop-description", so equal titles produce equal tags.
                    Modifier4 tagged = androidx.compose.ui.platform.a.a(sized, titleTag + "-title");
                    ContentRenderer2.renderText(stringRes, tagged, 0L, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130044);
                    Modifier4 padded = CertificateChainCleaner.paddingEach(modifier, 0.0F, 16.0F, 0.0F, 24.0F, 5);
                    SharedUtils.PaddedSurface(padded, 0.0F, 0L, composer, 6, 6);

                    TextDirection3 descriptionStyle = ((AppTheme2) composer.consume(themeKey)).typography.bodyStyle;
                    Modifier4 descriptionModifier = androidx.compose.ui.platform.a.a(CertificateChainCleaner.paddingEach(modifier, 16.0F, 0.0F, 16.0F, 16.0F, 2), titleTag + "-description");
                    ContentRenderer2.renderText(this.description, descriptionModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return marker;
            }
        }
    }
}
