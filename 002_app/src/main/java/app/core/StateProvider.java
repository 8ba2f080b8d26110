/*
 * Composable helper that restores or creates a ScaffoldNavigator through a saver built from nested
 * cached flows. On every composition it then writes the current layout, strategies and enabled
 * flag into the navigator's state. When bit 0 of defaults is set, the layout is computed from the
 * pricing grid.
 */
package app.core;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class StateProvider {
    public static final List defaultEntries = ArrayUtils.singletonList(new ObjectPair(ComposeSupportKt.defaultValue, null));
    public static final List alternateEntries = ArrayUtils.singletonList(new ObjectPair(SecondaryDefaults.defaultValue, null));

    public static final ScaffoldNavigator rememberNavigator(ScaffoldLayout layout, Composer composer, int defaults) {
        // Bit 0 set means the layout argument is replaced by one calculated from the pricing grid.
        if ((defaults & 1) != 0) {
            layout = ComposeUtils2.calculateGridLayout(FocusAndPlanUtils.buildPricingGrid(composer));
        }
        ColorSchemeValue scheme = DefaultColors.DEFAULT_SCHEME;
        SemanticValue value;
        // All three strategies are the same default value.
        StrategySet strategies = new StrategySet(value = DefaultHolder.DEFAULT, value, value);
        Object[] inputs = new Object[0];
        RecentDeviceResolver innerSaver = UiUtils3.buildCachedFlow(new OperationFunction((byte) 2), new SaverFunction((byte) 17));
        RecentDeviceResolver saver = UiUtils3.buildCachedFlow(new SwitchLambda2(innerSaver, (byte) 16),
                new DispatchingLambda(layout, strategies, innerSaver, (byte) 13));
        List entries = StateProvider.defaultEntries;
        // The non-short-circuit | calls every changed check, so each check reads its own composer
        // slot on every composition.
        boolean changed = composer.changed(entries) | composer.changedInstance(layout) | composer.changed(strategies)
                | composer.changed(true);
        Object factory = composer.rememberedValue();
        // The factory is rebuilt when any input changed or on first composition.
        if (changed || factory == Composer.Companion.getEmpty()) {
            factory = new SessionItemClickHandler(entries, layout, strategies, (byte) 2);
            composer.updateRememberedValue(factory);
        }
        ScaffoldNavigator navigator = (ScaffoldNavigator) AppComponents.rememberSaved(inputs, saver, (Function0) factory, composer, 0);
        // These writes run after restoring, so a saved navigator still picks up the current layout
        // and strategies.
        navigator.layoutState.setValue(layout);
        navigator.strategyState.setValue(strategies);
        navigator.enabledState.setValue(true);
        return navigator;
    }
}
