package app.core;

/**
 * Holds every argument of the screen composable, so it can be called again later with the same
 * values.
 */
public final class ScreenInvoker implements xz2
{
    public final OpenSourceLibs openSourceLibs;
    public final Modifier4 modifier;
    public final SessionContext sessionContext;
    public final ii5 paddingValues;
    public final LibraryItemStyle itemStyle;
    public final LibraryActionBadges libraryBadges;
    public final ScreenStyle screenStyle;
    public final LibraryListState listState;
    public final PresentationMode presentationMode;
    public final ChipColors chipColors;
    public final TextColors textColors;
    public final ComposableContent2 composableContent;
    public final String label;
    public final ScreenActions actions;
    public final int changedFlags;
    
    public ScreenInvoker(final OpenSourceLibs openSourceLibs, final Modifier4 modifier, final SessionContext sessionContext, final ii5 paddingValues, final LibraryItemStyle itemStyle, final LibraryActionBadges libraryBadges, final ScreenStyle screenStyle, final LibraryListState listState, final PresentationMode presentationMode, final ChipColors chipColors, final TextColors textColors, final ComposableContent2 composableContent, final String label, final ScreenActions actions, final int changedFlags) {
        this.openSourceLibs = openSourceLibs;
        this.modifier = modifier;
        this.sessionContext = sessionContext;
        this.paddingValues = paddingValues;
        this.itemStyle = itemStyle;
        this.libraryBadges = libraryBadges;
        this.screenStyle = screenStyle;
        this.listState = listState;
        this.presentationMode = presentationMode;
        this.chipColors = chipColors;
        this.textColors = textColors;
        this.composableContent = composableContent;
        this.label = label;
        this.actions = actions;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final l13 composer = (l13)o;
        ((Integer)o2).getClass();
        // Bit 0 of the captured flags is set before conversion, and the result is passed as the
        // last argument. The Integer argument is only null-checked, and its value is not used.
        final int interleaveBits = ComposeUtilsKt.interleaveBits(this.changedFlags | 0x1);
        CommonUtils.renderStateHolder(this.openSourceLibs, this.modifier, this.sessionContext, this.paddingValues, this.itemStyle, this.libraryBadges, this.screenStyle, this.listState, this.presentationMode, this.chipColors, this.textColors, this.composableContent, this.label, this.actions, composer, interleaveBits);
        return SentinelMarker.INSTANCE;
    }
}
