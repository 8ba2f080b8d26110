package app.core;

public final class FillWeightModifiers {
    public static final FillWeightModifiers INSTANCE = new FillWeightModifiers();

    /**
     * Weight 1 with fill true, the same element actionsShimmer gives each action.
     */
    public static Modifier4 fillWeight(Modifier4 modifier) {
        return modifier.then(new LayoutWeightElement(1.0F, true));
    }
}
