/*
 * Draws a centered column with an illustration, a title and a subtitle. The column's width comes
 * from the constraints of the enclosing scope. Test tags are derived from an optional prefix. The
 * page creates or reuses its own layout node, applies the measure policy, locals, key and modifier
 * to it, and then emits the image and the two texts inside it before closing the node.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.graphics.painter.Painter;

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

public final class EmptyStatePage implements ThreeArgComposable {

    /**
     * Resource id passed to painterResource for the image.
     */
    public final int illustrationRes;
    /**
     * When non-null, it gives tags such as "empty-illustration", "empty-title" and
     * "empty-subtitle" for the prefix "empty". When null, no element gets a tag.
     */
    public final String testTagPrefix;
    public final String title;
    public final String subtitle;

    public EmptyStatePage(int illustrationRes, String testTagPrefix, String title, String subtitle) {
        this.illustrationRes = illustrationRes;
        this.testTagPrefix = testTagPrefix;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintScope constraintScope = (ConstraintScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 2 and 4 record whether the scope changed. When neither is set, they are filled in
        // by comparing the scope with the composer's stored value.
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraintScope) ? 4 : 2;
        }
        // Drawing is skipped only when the composer is skipping and the flags, masked with 19,
        // equal 18, meaning the scope is unchanged.
        if (((changed & 19) != 18 || !composer.getSkipping())) {
            Modifier baseModifier = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(baseModifier, 1.0f);
            DensityConverter density = constraintScope.density;
            long constraints = constraintScope.constraints;
            // The maximum width in pixels is converted to dp through the scope's density when it
            // is bounded, and is positive infinity otherwise. The result is combined with full
            // width and then padded by 24 and 16.
            Modifier modifier = CertificateChainCleaner.paddingHv(CallableHelpers.applyLayoutModifier(androidx.compose.foundation.layout.b.f(fullWidth, Constraints2.hasBoundedWidth(constraints) ? density.pxIntToDp(Constraints2.maxWidth(constraints)) : Float.POSITIVE_INFINITY, 0.0f, 2), CallableHelpers.currentDensityOf(composer), true), 24.0f, 16.0f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment.CENTER, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
            int hashCode = Long.hashCode(composer.compositionKey);
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node is reused,
            // and the setters below then update it in place.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            CommonUtils.keyedEffect(measurePolicy, AccountRepository.measurePolicySetter, composer);
            CommonUtils.keyedEffect(compositionContext, AccountRepository.localMapSetter, composer);
            CommonUtils.keyedEffect(hashCode, AccountRepository.keyHashSetter, composer);
            NodeUpdater.applyPending(composer);
            CommonUtils.keyedEffect(materialize, AccountRepository.modifierSetter, composer);
            Painter painter = ComposeUtils.painterResource(this.illustrationRes, composer, 0);
            String tagPrefix = this.testTagPrefix;
            String illustrationTag = tagPrefix != null ? tagPrefix.concat("-illustration") : null;
            ComposeUtilsKt.IconImage(painter, null, illustrationTag != null ? TestTagKt.testTag(baseModifier, illustrationTag) : baseModifier, null, null, 0.0f, null, composer, 56, 120);
            androidx.compose.ui.text.TextStyle titleStyle = ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).typography.titleStyle;
            long titleColor = ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).colors.textColor;
            // Only a top padding of 16 separates the title from the image, and 4 separates the
            // subtitle below.
            Modifier titlePadding = CertificateChainCleaner.paddingLtrb(baseModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            String titleTag = tagPrefix != null ? tagPrefix.concat("-title") : null;
            Modifier titleModifier = titleTag != null ? TestTagKt.testTag(titlePadding, titleTag) : titlePadding;
            ContentRenderer2.renderText(this.title, titleModifier, titleColor, 0L, null, 0L, new StyleProvider(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040);
            androidx.compose.ui.text.TextStyle subtitleStyle = ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).typography.subtitleStyle;
            long subtitleColor = ((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider)).colors.textColor;
            Modifier subtitlePadding = CertificateChainCleaner.paddingLtrb(baseModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13);
            String subtitleTag = tagPrefix != null ? tagPrefix.concat("-subtitle") : null;
            Modifier subtitleModifier = subtitleTag != null ? TestTagKt.testTag(subtitlePadding, subtitleTag) : subtitlePadding;
            ContentRenderer2.renderText(this.subtitle, subtitleModifier, subtitleColor, 0L, null, 0L, new StyleProvider(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 130040);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The shared SentinelMarker instance is returned whether the body ran or was skipped.
        return SentinelMarker.INSTANCE;
    }
}
