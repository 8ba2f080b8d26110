/*
 * Renders the body of a share-session bottom sheet as a single full-width, padded Column node.
 * From top to bottom it shows a resource title, a padded surface, a secondary-colored description,
 * and SessionShareContent. SessionShareContent receives the sheet title, the share code with
 * spaced digit groups, and the stored click callbacks. A coroutine scope is remembered in the
 * composition and passed, with the current call context, to FontFileOpener.open to build the
 * column's modifier.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.BiasAlignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.TestTagKt;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

public final class ShareSessionSheet implements ThreeArgComposable {
    public final String shareCode;
    public final String sheetTitle;
    public final Function0 onCopyClick;
    public final Function0 onShareClick;
    public final Function0 onEmailClick;
    public final Function0 onDismissClick;
    public final Function0 onCloseClick;

    public ShareSessionSheet(String shareCode, String sheetTitle, Function0 onCopyClick, Function0 onShareClick, Function0 onEmailClick, Function0 onDismissClick, Function0 onCloseClick) {
        this.shareCode = shareCode;
        this.sheetTitle = sheetTitle;
        this.onCopyClick = onCopyClick;
        this.onShareClick = onShareClick;
        this.onEmailClick = onEmailClick;
        this.onDismissClick = onDismissClick;
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object renderContent(Object scope, Object composer, Object changedBits) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer l = (Composer) composer;
        int flags = (Integer) changedBits;
        columnScope.getClass();
        // The scope argument is never compared. Work is skipped only when the masked bits read
        // exactly 16 (bit 0 clear) and the composer allows skipping.
        if (((flags & 17) != 16 || !l.getSkipping())) {
            BiasAlignment alignment = LayoutKeys.androidx.compose.ui.Alignment.Horizontal;
            Modifier modifier = Modifier.Companion;
            Modifier padded = CertificateChainCleaner.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f, 0.0f, 16.0f, 16.0f, 2);
            CallContext callContext = CallableHelpers.currentContext(l);
            // On first composition the slot holds ComposerCompanion.Empty, so a coroutine scope is
            // created and stored. Later recompositions reuse the same scope.
            Object cached = l.rememberedValue();
            if (cached == ComposerCompanion.Empty) {
                cached = CoroutineScopes.createCoroutineScope(l);
                l.updateRememberedValue(cached);
            }
            // Wraps the padded, full-width modifier using the call context and the remembered
            // scope. It then adds a test tag so UI tests can locate the sheet.
            Modifier titled = TestTagKt.testTag(FontFileOpener.open(padded, callContext, (kotlinx.coroutines.CoroutineScope) cached), "TVTA-serviceQueue-share-bottomSheet");
            // Children are stacked from the top and aligned with the horizontal alignment chosen
            // above.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, l, 48);
            int hashCode = l.getCompoundKeyHash();
            CompositionLocalMap compositionContext = l.getCurrentCompositionLocalMap();
            Modifier modifierWithLayout = ModifierLayout.materialize(l, titled);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Creates the column node on first insertion and reuses it on recomposition.
            // Properties are set before children are emitted.
            l.startReusableNode();
            if (l.getInserting()) {
                l.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                l.useNode();
            }
            NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), l);
            NodeUpdater.set(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            NodeUpdater.set(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash(), l);
            CommonUtils.installEffect(l);
            NodeUpdater.set(modifierWithLayout, ComposeUiNode.Companion.getSetModifier(), l);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_share_session_title, l, 0);
            // Title and description styles, plus the description color, are read from the theme
            // provided through Colors.localKey.
            androidx.compose.ui.text.TextStyle titleStyle = ((ThemeValues) l.consume(Colors.localKey)).typography.titleStyle;
            ContentRenderer2.renderText(title, TestTagKt.testTag(CertificateChainCleaner.padding(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), "TVTA-serviceQueue-share-bottomSheetTitle"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, l, 48, 0, 131068);
            PaddedSurface.render(CertificateChainCleaner.padding(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7), 0.0f, 0L, l, 6, 6);
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.service_queue_share_session_description, l, 0);
            androidx.compose.ui.text.TextStyle descriptionStyle = ((ThemeValues) l.consume(Colors.localKey)).typography.bodyStyle;
            long descriptionColor = ((ThemeValues) l.consume(Colors.localKey)).colors.secondary;
            ContentRenderer2.renderText(description, TestTagKt.testTag(CertificateChainCleaner.padding(modifier, 16.0f, 0.0f, 16.0f, 16.0f, 2), "TVTA-serviceQueue-share-bottomSheetDescription"), descriptionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, l, 48, 0, 131064);
            // The share code is not displayed raw; groupDigitsWithSpaces spaces out its digit
            // groups first.
            String shareCodeText = ComposeUtils2.groupDigitsWithSpaces(this.shareCode);
            Modifier padding = CertificateChainCleaner.padding(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            // sheetTitle goes to SessionShareContent, not to the header. The header text above
            // comes from a string resource.
            SessionShareContent.render(sheetTitle, shareCodeText, padding, onCopyClick, onShareClick, onEmailClick, onDismissClick, this.onCloseClick, l, 384, 0);
            l.endNode();
        } else {
            l.skipToGroupEnd();
        }
        return SentinelMarker.INSTANCE;
    }
}
