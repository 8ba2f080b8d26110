package app.core;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.journeyapps.barcodescanner.BarcodeView;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function1;

/**
 * Composable body with two variants chosen by mode. Mode 0 places the BarcodeView directly under
 * the scan hint. Any other mode hosts it through a remembered factory under the two-factor
 * fallback text.
 */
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
		Event event = LayoutNode.e0;
		boolean showHint = this.showHint;
		barcodeView = this.barcodeView;
		switch (mode) {
			case 0:
				PaddingValues paddingValues = (PaddingValues) scopeArg;
				Composer composer = (Composer) composerArg;
				int intValue = ((Integer) changedArg).intValue();
				paddingValues.getClass();
				// When bits 1-2 (mask 6) are clear, the caller gave no change info for
				// paddingValues, so it is compared here and 4 (changed) or 2 (same) is ORed in.
				// For example, intValue 0 with unchanged padding gives flags 2.
				int flags = (intValue & 6) == 0 ? (composer.changed(paddingValues) ? 4 : 2) | intValue : intValue;
				// The second argument is false only when flags & 19 equals 18.
				if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
					FillElement fillElement = androidx.compose.foundation.layout.b.c;
					MeasurePolicy measurePolicy = ColorResources.defaultMeasurePolicy(LayoutKeys.ALIGNMENT, false);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					CompositionContext compositionContext = composer.getCompositionContext();
					Modifier4 modifier = ModifierLayout.toModifier(composer, fillElement);
					ComposerMetadata.INSTANCE.getClass();
					// A node is created only while inserting; on recomposition the existing node
					// is kept.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(event);
					} else {
						composer.skipToGroupEnd();
					}
					CommonUtils.keyedEffect(measurePolicy, LayoutKeys.MEASURE_POLICY, composer);
					CommonUtils.keyedEffect(compositionContext, LayoutKeys.COMPOSITION_CONTEXT, composer);
					CommonUtils.keyedEffect(keyHash, LayoutKeys.COMPOUND_HASH, composer);
					CommonUtils.installEffect(composer);
					CommonUtils.keyedEffect(modifier, LayoutKeys.MODIFIER, composer);
					ComposeUtils.barcodeScannerView(barcodeView, fillElement, composer, 48);
					// The hint string is loaded only when showHint is false. Otherwise an empty
					// replaceable group stands in, so both branches emit a group, and "" is passed
					// on.
					if (!showHint) {
						hintText = HashCombiner.stringWithKey(composer, 107599834, R.string.scan_qr_code_hint, composer, false);
					} else {
						composer.startReplaceableGroup(-959326066);
						composer.endGroup(false);
						hintText = "";
					}
					// flags & 14 forwards only the paddingValues change bits.
					SessionUiHelpers.ResponsiveGrid(paddingValues, hintText, null, composer, flags & 14);
					// Closes the node opened by startReusableNode.
					composer.endGroup(true);
				} else {
					composer.skipCurrentGroup();
				}
				return sentinelMarker;
			default:
				PaddingValues paddingValues2 = (PaddingValues) scopeArg;
				Composer composer2 = (Composer) composerArg;
				int intValue2 = ((Integer) changedArg).intValue();
				paddingValues2.getClass();
				int flags2 = (intValue2 & 6) == 0 ? (composer2.changed(paddingValues2) ? 4 : 2) | intValue2 : intValue2;
				if (composer2.shouldExecute(flags2 & 1, (flags2 & 19) != 18)) {
					FillElement fillElement2 = androidx.compose.foundation.layout.b.c;
					MeasurePolicy measurePolicy2 = ColorResources.defaultMeasurePolicy(LayoutKeys.ALIGNMENT, false);
					int keyHash2 = Long.hashCode(composer2.compoundKeyHash);
					CompositionContext compositionContext2 = composer2.getCompositionContext();
					Modifier4 modifier2 = ModifierLayout.toModifier(composer2, fillElement2);
					ComposerMetadata.INSTANCE.getClass();
					composer2.startReusableNode();
					if (composer2.inserting) {
						composer2.createNode(event);
					} else {
						composer2.skipToGroupEnd();
					}
					CommonUtils.keyedEffect(measurePolicy2, LayoutKeys.MEASURE_POLICY, composer2);
					CommonUtils.keyedEffect(compositionContext2, LayoutKeys.COMPOSITION_CONTEXT, composer2);
					CommonUtils.keyedEffect(keyHash2, LayoutKeys.COMPOUND_HASH, composer2);
					CommonUtils.installEffect(composer2);
					CommonUtils.keyedEffect(modifier2, LayoutKeys.MODIFIER, composer2);
					// The factory is rebuilt only when the BarcodeView instance changes or nothing
					// is remembered yet (defaultKey), so recompositions reuse it.
					boolean changedInstance = composer2.changedInstance(barcodeView);
					Object rememberedValue = composer2.rememberedValue();
					if (changedInstance || rememberedValue == SharedConstants.defaultKey) {
						rememberedValue = new BarcodeViewFunction(barcodeView, (byte) 2);
						composer2.updateRememberedValue(rememberedValue);
					}
					ComposeUtils5.ContentWithContextDefault((Function1) rememberedValue, fillElement2, null, composer2, 48, 4);
					if (!showHint) {
						fallbackText = HashCombiner.stringWithKey(composer2, -1571893689, R.string.settings_twoFactorAuthentication_scanner_fallback, composer2, false);
					} else {
						composer2.startReplaceableGroup(-1571776881);
						composer2.endGroup(false);
						fallbackText = "";
					}
					SessionUiHelpers.ResponsiveGrid(paddingValues2, fallbackText, null, composer2, flags2 & 14);
					composer2.endGroup(true);
				} else {
					composer2.skipCurrentGroup();
				}
				return sentinelMarker;
		}
	}
}
