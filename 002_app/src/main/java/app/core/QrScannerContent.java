/*
 * Composes a full-size box that holds a barcode scanner and a text area laid out by
 * SessionUiHelpers.ResponsiveGrid within the given padding. Mode 0 places the BarcodeView through
 * ComposeUtils.barcodeScannerView with a scan hint; any other mode wraps the view in a remembered
 * BarcodeViewFunction, shown through ComposeUtils5.ContentWithContextDefault, with a fallback
 * message. Both branches follow the same node protocol: start a reusable node, create or reuse it,
 * set its measure policy, locals, key hash and modifier, emit the children, then end the node.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.journeyapps.barcodescanner.BarcodeView;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function1;

public final class QrScannerContent implements ThreeArgComposable {
	public final byte mode;
	public final BarcodeView barcodeView;
	public final boolean showHint;

	public QrScannerContent(BarcodeView barcodeView, boolean showHint, byte mode) {
		this.mode = mode;
		this.barcodeView = barcodeView;
		this.showHint = showHint;
	}

	@Override
	public final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
		String hintText;
		String fallbackText;
		BarcodeView barcodeView;
		byte mode = this.mode;
		SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
		Event event = ComposeUiNode.Companion.getConstructor();
		boolean showHint = this.showHint;
		barcodeView = this.barcodeView;
		switch (mode) {
			case 0:
				PaddingValues paddingValues = (PaddingValues) scopeArg;
				Composer composer = (Composer) composerArg;
				int intValue = ((Integer) changedArg).intValue();
				paddingValues.getClass();
				// If the caller has not yet set the bits under mask 6, they are filled from
				// composer.changed: 4 when the padding changed and 2 when it did not. Example:
				// changed 0 with the same padding gives flags 2, and 2 & 19 = 2 is not 18, so the
				// content is emitted. Changed 18 keeps 18, and the content is skipped when the
				// composer is skipping.
				int flags = (intValue & 6) == 0 ? (composer.changed(paddingValues) ? 4 : 2) | intValue : intValue;
				if (((flags & 19) != 18 || !composer.getSkipping())) {
					FillElement fillElement = androidx.compose.foundation.layout.b.c;
					androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.ALIGNMENT, false);
					int keyHash = composer.getCompoundKeyHash();
					CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
					Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					composer.startReusableNode();
					// A new node is created only while the composer is inserting; otherwise
					// useNode moves to the existing node instead of creating one.
					if (composer.getInserting()) {
						composer.createNode(event);
					} else {
						composer.useNode();
					}
					// The measure policy, composition locals and key hash are applied before
					// applyPending, and the modifier after it.
					NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
					NodeUpdater.set(compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
					NodeUpdater.set(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
					NodeUpdater.applyPending(composer);
					NodeUpdater.set(modifier, ComposeUiNode.Companion.getSetModifier(), composer);
					ComposeUtils.barcodeScannerView(barcodeView, fillElement, composer, 48);
					// The hint string is loaded only when showHint is false. When it is true, an
					// empty replaceable group is opened and closed and the text stays empty, so
					// both paths emit a group.
					if (!showHint) {
						hintText = HashCombiner.stringWithKey(composer, 107599834, R.string.scan_qr_code_hint, composer, false);
					} else {
						composer.startReplaceableGroup(-959326066);
						composer.endReplaceGroup();
						hintText = "";
					}
					// Only the padding's change bits, flags & 14, are passed on to the grid.
					SessionUiHelpers.ResponsiveGrid(paddingValues, hintText, null, composer, flags & 14);
					// endNode closes the node opened by startReusableNode; the skip path opens no
					// node.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return sentinelMarker;
			default:
				PaddingValues paddingValues2 = (PaddingValues) scopeArg;
				Composer composer2 = (Composer) composerArg;
				int intValue2 = ((Integer) changedArg).intValue();
				paddingValues2.getClass();
				int flags2 = (intValue2 & 6) == 0 ? (composer2.changed(paddingValues2) ? 4 : 2) | intValue2 : intValue2;
				if (((flags2 & 19) != 18 || !composer2.getSkipping())) {
					FillElement fillElement2 = androidx.compose.foundation.layout.b.c;
					androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(LayoutKeys.ALIGNMENT, false);
					int keyHash2 = composer2.getCompoundKeyHash();
					CompositionLocalMap compositionContext2 = composer2.getCurrentCompositionLocalMap();
					Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, fillElement2);
					androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
					composer2.startReusableNode();
					if (composer2.getInserting()) {
						composer2.createNode(event);
					} else {
						composer2.useNode();
					}
					NodeUpdater.set(measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
					NodeUpdater.set(compositionContext2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
					NodeUpdater.set(keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2);
					NodeUpdater.applyPending(composer2);
					NodeUpdater.set(modifier2, ComposeUiNode.Companion.getSetModifier(), composer2);
					boolean changedInstance = composer2.changedInstance(barcodeView);
					Object rememberedValue = composer2.rememberedValue();
					// The BarcodeViewFunction is rebuilt only when a different barcodeView
					// instance arrives or no value has been remembered yet, so recomposition keeps
					// the same function object.
					if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
						rememberedValue = new BarcodeViewFunction(barcodeView, (byte) 2);
						composer2.updateRememberedValue(rememberedValue);
					}
					ComposeUtils5.ContentWithContextDefault((Function1) rememberedValue, fillElement2, null, composer2, 48, 4);
					// As in mode 0, the fallback text is read only when showHint is false, with an
					// empty group otherwise.
					if (!showHint) {
						fallbackText = HashCombiner.stringWithKey(composer2, -1571893689, R.string.settings_twoFactorAuthentication_scanner_fallback, composer2, false);
					} else {
						composer2.startReplaceableGroup(-1571776881);
						composer2.endReplaceGroup();
						fallbackText = "";
					}
					SessionUiHelpers.ResponsiveGrid(paddingValues2, fallbackText, null, composer2, flags2 & 14);
					composer2.endNode();
				} else {
					composer2.skipToGroupEnd();
				}
				return sentinelMarker;
		}
	}
}
