/*
 * Packs many small two-argument composable bodies into one class. Each instance holds a text and a
 * variant byte. invoke treats its arguments as a Composer and an Integer of changed flags, then
 * switches on the variant. Most branches render the text through ContentRenderer2.renderText, with
 * typography or colour read from the composition locals ThemeLocal.CURRENT and
 * LocalThemeProvider.CURRENT. Variant 0 and the default branch first emit a layout node and place
 * the text inside it. Variant 3 delegates to AppComponents.render, and variant 11 draws a lazily
 * built vector icon. Every branch returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.node.LayoutNode;

public final class ComposableSlots implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 12 each select a case; any other byte, negative
     * ones included, falls to the default branch.
     */
    public final byte variant;
    /**
     * Text that every branch renders or, in variant 11, passes to IconKt.icon alongside the icon.
     */
    public final String text;

    public ComposableSlots(String text, byte variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * The int argument is ignored. This constructor always selects variant 3, the branch that
     * delegates to AppComponents.render.
     */
    public ComposableSlots(String text, int unused) {
        this.variant = 3;
        this.text = text;
    }

    @Override // app.core.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        // Node factory read on every call. Only variant 0 and the default branch use it, and only
        // when the composer is inserting a new node.
        Event key = ComposeUiNode.Companion.getConstructor();
        boolean z = false;
        // Shared return value of every branch.
        SentinelMarker unit = SentinelMarker.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of the changed flags equal 2 while the
                // composer is skipping. In that case skipToGroupEnd keeps the previously composed
                // output instead.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    Modifier paddingTop = PaddingModifiers.padding(Modifier.Companion, 0.0f, 24, 0.0f, 0.0f, 13);
                    // Box measure policy aligned to the top start; the false argument is passed
                    // straight through to maybeCachedBoxMeasurePolicy.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // Key hash and local map are captured before the node starts, so the setters
                    // below apply the values of this composition position.
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierLayout.resolve(composer, paddingTop);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // The node must be opened before its properties are set and closed by endNode
                    // after its child content. createNode builds a fresh node while inserting;
                    // useNode reuses the existing one on recomposition.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    // Applies measure policy, composition locals, key hash and modifier to the
                    // current node, in that order, through NodeUpdater.set.
                    NodeUpdater.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    NodeUpdater.set(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    NodeUpdater.set(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                    CommonUtils.applyKeyHash(composer);
                    NodeUpdater.set(modifier, ComposeUiNode.Companion.getSetModifier(), composer);
                    // The text is emitted between startReusableNode and endNode, so it becomes the
                    // only child of the padded box.
                    ContentRenderer2.renderText(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Plain text with every renderText parameter left at its default value.
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (((changed2 & 3) != 2 || !composer2.getSkipping())) {
                    ContentRenderer2.renderText(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Body-style text in the scheme's text colour; the two int arguments 2 and 1 passed
            // here also appear in variant 6 and the default branch.
            case 2:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (((changed3 & 3) != 2 || !composer3.getSkipping())) {
                    TextStyle textStyle = ((ThemeHolder) composer3.consume(ThemeLocal.CURRENT)).typography.bodyStyle;
                    long textColor = ((ColorScheme) composer3.consume(LocalThemeProvider.CURRENT)).textColor;
                    ContentRenderer2.renderText(this.text, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer3, 0, 24960, 110586);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppComponents.render(this.text, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            // Text styled with the theme's label typography.
            case 4:
                Composer composer5 = (Composer) obj;
                int changed4 = (Integer) obj2;
                if (((changed4 & 3) != 2 || !composer5.getSkipping())) {
                    TextStyle textStyle2 = ((ThemeHolder) composer5.consume(ThemeLocal.CURRENT)).typography.labelStyle;
                    ContentRenderer2.renderText(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Text styled with the theme's title typography.
            case 5:
                Composer composer6 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (((changed5 & 3) != 2 || !composer6.getSkipping())) {
                    TextStyle textStyle3 = ((ThemeHolder) composer6.consume(ThemeLocal.CURRENT)).typography.titleStyle;
                    ContentRenderer2.renderText(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Same int arguments as variant 2 but without a style or colour, so renderText falls
            // back to its own defaults.
            case 6:
                Composer composer7 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (((changed6 & 3) != 2 || !composer7.getSkipping())) {
                    ContentRenderer2.renderText(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer7, 0, 24960, 241662);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Variants 7 to 10 and 12 make the same default renderText call as variant 1.
            case 7:
                Composer composer8 = (Composer) obj;
                int changed7 = (Integer) obj2;
                // z is always false, so this reduces to the same skip test used by the other
                // branches.
                if (((changed7 & 3) != 2 ? true : z || !composer8.getSkipping())) {
                    ContentRenderer2.renderText(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if (((changed8 & 3) != 2 ? true : z || !composer9.getSkipping())) {
                    ContentRenderer2.renderText(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (((changed9 & 3) != 2 ? true : z || !composer10.getSkipping())) {
                    ContentRenderer2.renderText(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if (((changed10 & 3) != 2 ? true : z || !composer11.getSkipping())) {
                    ContentRenderer2.renderText(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if (((changed11 & 3) != 2 ? true : z || !composer12.getSkipping())) {
                    // The icon is built at most once and stored in the static
                    // ComposeUtils.sharedInstance. Later invocations, from any instance, reuse it.
                    VectorIcon icon = ComposeUtils.sharedInstance;
                    if (icon == null) {
                        // Starts a 24 by 24 vector named "Filled.Close"; the path below is drawn
                        // within that viewport.
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                        int defaultAlpha = Defaults9.DEFAULT;
                        BorderBrush borderBrush = new BorderBrush(ColorOps.BLACK);
                        PathBuilder path = new PathBuilder((byte) 5);
                        path.moveTo(19.0f, 6.41f);
                        path.lineTo(17.59f, 5.0f);
                        path.lineTo(12.0f, 10.59f);
                        path.lineTo(6.41f, 5.0f);
                        path.lineTo(5.0f, 6.41f);
                        path.lineTo(10.59f, 12.0f);
                        path.lineTo(5.0f, 17.59f);
                        path.lineTo(6.41f, 19.0f);
                        path.lineTo(12.0f, 13.41f);
                        path.lineTo(17.59f, 19.0f);
                        path.lineTo(19.0f, 17.59f);
                        path.lineTo(13.41f, 12.0f);
                        path.close();
                        // Adds the finished path nodes filled with a black brush before the icon
                        // is built and cached.
                        VectorIconBuilder.addPath(builder, path.nodes, borderBrush, 1.0f, 2, 1.0f);
                        icon = builder.build();
                        ComposeUtils.sharedInstance = icon;
                    }
                    IconKt.icon(icon, this.text, null, 0L, composer12, 0, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                int changed12 = (Integer) obj2;
                if (((changed12 & 3) != 2 ? true : z || !composer13.getSkipping())) {
                    ContentRenderer2.renderText(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Default branch for any variant outside 0 to 12. It emits a row node holding the
            // UiHelpers3.tweenEmphasizedSpec lambda, a spacer and a title text.
            default:
                ComposableLambda composableLambda2 = UiHelpers3.tweenEmphasizedSpec;
                Composer composer14 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if (((changed13 & 3) != 2 || !composer14.getSkipping())) {
                    VerticalBias verticalBias = LayoutKeys.ROW_ALIGNMENT;
                    // Row measure policy built from the default alignment and the row's vertical
                    // alignment; it is set on the node like the box policy in variant 0.
                    LayoutResult layoutResult = BoxLayoutFactory.rowMeasurePolicy(Alignment.DEFAULT, verticalBias, composer14, 48);
                    int hashCode2 = composer14.getCompoundKeyHash();
                    CompositionLocalMap context2 = composer14.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier2 = ModifierLayout.resolve(composer14, companion);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(key);
                    } else {
                        composer14.useNode();
                    }
                    NodeUpdater.set(layoutResult, ComposeUiNode.Companion.getSetMeasurePolicy(), composer14);
                    NodeUpdater.set(context2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer14);
                    NodeUpdater.set(Integer.valueOf(hashCode2), ComposeUiNode.Companion.getSetCompositeKeyHash(), composer14);
                    CommonUtils.applyKeyHash(composer14);
                    NodeUpdater.set(modifier2, ComposeUiNode.Companion.getSetModifier(), composer14);
                    // The children are emitted in order: lambda content first, then a spacer
                    // padded by 4 along one axis, then the title. Reordering these calls changes
                    // the row's layout order.
                    composableLambda2.invoke(composer14, 0);
                    UiHelpers4.spacer(composer14, PaddingModifiers.paddingAxes(companion, 4.0f, 0.0f, 2));
                    TextStyle textStyle4 = ((ThemeHolder) composer14.consume(ThemeLocal.CURRENT)).typography.titleStyle;
                    long textColor2 = ((ColorScheme) composer14.consume(LocalThemeProvider.CURRENT)).textColor;
                    // The test tag lets UI tests find the title node.
                    Modifier titleModifier = TestTagKt.testTag(companion, "-CenterAlignedTopAppBarTitle");
                    ContentRenderer2.renderText(this.text, titleModifier, textColor2, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle4, composer14, 0, 24960, 110584);
                    // Closes the row node opened above, after all three children have been
                    // emitted.
                    composer14.endNode();
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
        }
    }
}
