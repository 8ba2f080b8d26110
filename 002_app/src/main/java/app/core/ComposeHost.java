/*
 * Renders one animated scaffold item in Compose. content looks up the current transition type for
 * the holder's config through its delegate, maps it to an enter spec and an exit spec, and hands
 * those, the modifier, a result provider and the content to the ContentRenderer supplied by the
 * RenderContent composition local. RenderContent is created once in the static initializer. After
 * rendering, a restart scope is registered so that recomposition calls content again with the
 * resolved values and the original flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class ComposeHost {
    /**
     * Composition-local key read in content and cast to ContentRenderer, so whatever value it
     * supplies must implement that type.
     */
    public static final LocalCompositionKey RenderContent;

    static {
        LazyInit lazyInit = new LazyInit((byte) 16);
        RenderContent = new LocalCompositionKey(lazyInit, (byte) 0);
    }

    public static final void content(DelegatingStateHolder delegatingStateHolder, Modifier modifier, StyleHolder styleHolder, StyleSource styleSource, ResultProvider resultProvider, ComposableContent composableContent, Composer composer, int i) {
        PlaceableRef placeableRef = delegatingStateHolder.config;
        ScaffoldTransitionSource scaffoldTransitionSource = delegatingStateHolder.delegate;
        HorizontalBias horizontalBias = LayoutKeys.HORIZONTAL_BIAS;
        composer.startRestartGroup(-1101649866);
        // Change-tracking flags for the composable's parameters
        int i2;
        // When the low bits of i give no answer for the first parameter, the composer is asked,
        // using changedInstance if bit 8 is set and changed otherwise, and 4 or 2 is recorded for
        // a changed or unchanged result.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(delegatingStateHolder) : composer.changedInstance(delegatingStateHolder)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The middle parameters are never compared with the composer: fixed marks are ORed in
        // instead, 176 rather than 48 when the bits masked by 384 are clear, plus 1024 when the
        // 3072 bits are clear.
        int i3 = i2 | 48;
        if ((i & 384) == 0) {
            i3 = i2 | 176;
        }
        if ((i & 3072) == 0) {
            i3 |= 1024;
        }
        // Worked example with i = 0: the first parameter is compared, i3 becomes i2 | 176 | 1024,
        // i4 becomes 196608 | i3 | 8192, and then the content lambda is compared, adding 1048576
        // or 524288.
        int i4 = 196608 | ((i & 24576) == 0 ? i3 | 8192 : i3);
        if ((1572864 & i) == 0) {
            i4 |= composer.changedInstance(composableContent) ? 1048576 : 524288;
        }
        Modifier modifier4;
        StyleHolder styleHolder2;
        StyleSource styleSource2;
        ResultProvider resultProvider2;
        // The body is skipped only when the masked flags equal exactly 599186, which is the mask
        // 599187 with its low bit cleared, and the composer also reports skipping. Any other flag
        // pattern runs the body.
        if (((599187 & i4) != 599186 || !composer.getSkipping())) {
            composer.startDefaults();
            // Defaults are computed when bit 0 of i is clear or the composer is skipping. In that
            // branch the caller's modifier, style holder, style source and result provider are
            // replaced, not merged.
            if ((i & 1) == 0 || composer.getSkipping()) {
                // Each EnterFrom type builds a spec from a TransitionLambda over the transition,
                // using modes 5, 0, 1 and 2 with the plain or Alt float spring. Expand combines a
                // delayed vector spec with a keyed lambda, modal uses the bound spring, and any
                // other type yields StyleHolder.NONE.
                ItemScreenTracking transition = scaffoldTransitionSource.transition();
                TransitionType type = transition.get(placeableRef).getType();
                if (ObjectUtils.areEqual(type, TypeRelations.EnterFromLeft)) {
                    DurationSpec durationSpec = SpringDefaults.FloatSpringAnim;
                    styleHolder2 = DefaultTheme.createSpec(new TransitionLambda(transition, (byte) 5), durationSpec);
                } else if (ObjectUtils.areEqual(type, TypeRelations.EnterFromLeftDelayed)) {
                    DurationSpec durationSpec2 = SpringDefaults.FloatSpringAnimAlt;
                    styleHolder2 = DefaultTheme.createSpec(new TransitionLambda(transition, (byte) 0), durationSpec2);
                } else if (ObjectUtils.areEqual(type, TypeRelations.EnterFromRight)) {
                    DurationSpec durationSpec3 = SpringDefaults.FloatSpringAnim;
                    styleHolder2 = DefaultTheme.createSpec(new TransitionLambda(transition, (byte) 1), durationSpec3);
                } else if (ObjectUtils.areEqual(type, TypeRelations.EnterFromRightDelayed)) {
                    DurationSpec durationSpec4 = SpringDefaults.FloatSpringAnimAlt;
                    styleHolder2 = DefaultTheme.createSpec(new TransitionLambda(transition, (byte) 2), durationSpec4);
                } else if (ObjectUtils.areEqual(type, TypeRelations.EnterWithExpand)) {
                    StyleHolder delayedSpec = DefaultTheme.createDelayedSpec(SpringDefaults.VectorSpringAnim, horizontalBias, 12);
                    DurationSpec durationSpec5 = SpringDefaults.FloatSpringAnim;
                    styleHolder2 = delayedSpec.combine(DefaultTheme.createSpec(new KeyedTransitionLambda(transition, placeableRef, (byte) 0), durationSpec5));
                } else {
                    styleHolder2 = ObjectUtils.areEqual(type, TypeRelations.EnterAsModal) ? DefaultTheme.createBoundSpec(SpringDefaults.BoundSpring, 2) : StyleHolder.NONE;
                }
                // The transition is fetched again for the exit side. Exit types map to vector
                // specs in the same way, using TransitionLambda modes 3 and 4, keyed lambda mode 1
                // for shrink, the bound spring for modal and StyleSource.NONE otherwise.
                ItemScreenTracking transition2 = scaffoldTransitionSource.transition();
                TransitionType type2 = transition2.get(placeableRef).getType();
                if (ObjectUtils.areEqual(type2, TypeRelations.ExitToLeft)) {
                    DurationSpec durationSpec6 = SpringDefaults.FloatSpringAnim;
                    styleSource2 = DefaultTheme.createVectorSpec(new TransitionLambda(transition2, (byte) 3), durationSpec6);
                } else if (ObjectUtils.areEqual(type2, TypeRelations.ExitToRight)) {
                    DurationSpec durationSpec7 = SpringDefaults.FloatSpringAnim;
                    styleSource2 = DefaultTheme.createVectorSpec(new TransitionLambda(transition2, (byte) 4), durationSpec7);
                } else if (ObjectUtils.areEqual(type2, TypeRelations.ExitWithShrink)) {
                    StyleSource delayedVectorSpec = DefaultTheme.createDelayedVectorSpec(SpringDefaults.VectorSpringAnim, horizontalBias, 12);
                    DurationSpec durationSpec8 = SpringDefaults.FloatSpringAnim;
                    styleSource2 = delayedVectorSpec.combine(DefaultTheme.createVectorSpec(new KeyedTransitionLambda(transition2, placeableRef, (byte) 1), durationSpec8));
                } else {
                    styleSource2 = ObjectUtils.areEqual(type2, TypeRelations.ExitAsModal) ? DefaultTheme.createBoundVectorSpec(SpringDefaults.BoundSpring, 2) : StyleSource.NONE;
                }
                // The result provider always becomes the primary spring spec and the modifier
                // becomes the empty Modifier.Companion in this branch.
                resultProvider2 = SpringDefaults.SpringSpecPrimary;
                modifier4 = Modifier.Companion;
            } else {
                composer.skipToGroupEnd();
                modifier4 = modifier;
                styleHolder2 = styleHolder;
                resultProvider2 = resultProvider;
                styleSource2 = styleSource;
            }
            // endDefaults must close the startDefaults group before the renderer is consumed; the
            // renderer receives all values bundled in a ListItemHolder, with 0 as its flags.
            composer.endDefaults();
            ((ContentRenderer) composer.consume(RenderContent)).render(new ListItemHolder(delegatingStateHolder, modifier4, styleHolder2, styleSource2, resultProvider2, composableContent), composer, 0);
        } else {
            // In the skipped path nothing renders, and the incoming values are kept so that the
            // restart scope reuses them unchanged.
            composer.skipToGroupEnd();
            modifier4 = modifier;
            styleHolder2 = styleHolder;
            styleSource2 = styleSource;
            resultProvider2 = resultProvider;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup can return null, and then no restarter is registered; otherwise the
        // restarter captures the resolved values and the original flags i.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeHostRestarter(delegatingStateHolder, modifier4, styleHolder2, styleSource2, resultProvider2, composableContent, i));
        }
    }
}
