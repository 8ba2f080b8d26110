/*
 * Renders one icon, with a content description from a string resource, inside a column scope; it
 * is tinted white through a colour filter and sized by two modifiers of 88 each. Rendering is
 * skipped only when the change flags masked with 17 equal 16 and the composer is skipping.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconWithLabelContent implements ThreeArgComposable {
	public final int iconId;
	public final int labelRes;

	public IconWithLabelContent(int iconId, int labelRes) {
		this.iconId = iconId;
		this.labelRes = labelRes;
	}

	@Override
	public final Object renderContent(Object scopeArg, Object composerArg, Object changedArg) {
		ColumnScope columnScope = (ColumnScope) scopeArg;
		Composer composer = (Composer) composerArg;
		int intValue = ((Integer) changedArg).intValue();
		columnScope.getClass();
		// Example: changed 16 gives 16 & 17 = 16, so the group may skip; changed 17 gives 17, so
		// it always renders.
		if (((intValue & 17) != 16 || !composer.getSkipping())) {
			VectorImage vectorResource = SolutionsScreens.loadVectorResource(this.iconId, composer);
			String stringRes = androidx.compose.ui.res.StringResources_androidKt.stringResource(this.labelRes, composer, 0);
			Modifier modifier = androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.p(Modifier.Companion, 88.0f), 88.0f);
			long tint = Color3.WHITE;
			ComposeUtilsKt.IconImage(SupportUtils.rememberVectorPainter(vectorResource, composer), stringRes, modifier, LayoutKeys.IMAGE_ALIGNMENT, DefaultValues.DEFAULT_SCALE, 1.0f, new BlendModeColorFilter(5, tint), composer, 1573256, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return SentinelMarker.INSTANCE;
	}
}
