/*
 * Function2 that captures every argument of one screen-rendering call and replays it through
 * CommonUtils.renderStateHolder with the Composer it is later invoked with, so the same screen can
 * be rendered again with a new Composer. Each captured value is passed back unchanged, and only
 * the changed-flags value is adjusted before the call.
 */
package app.core;

import androidx.compose.material3.ChipColors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2
{
    public final OpenSourceLibs openSourceLibs;
    public final Modifier modifier;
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
    /**
     * Changed-flags bitmask of the captured call; invoke sets bit 0 on it before
     * updateChangedFlags converts it for the replay.
     */
    public final int changedFlags;
    
    public ScreenInvoker(final OpenSourceLibs openSourceLibs, final Modifier modifier, final SessionContext sessionContext, final ii5 paddingValues, final LibraryItemStyle itemStyle, final LibraryActionBadges libraryBadges, final ScreenStyle screenStyle, final LibraryListState listState, final PresentationMode presentationMode, final ChipColors chipColors, final TextColors textColors, final ComposableContent2 composableContent, final String label, final ScreenActions actions, final int changedFlags) {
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
        // The first argument is the Composer; the second, an Integer, is only null-checked through
        // getClass and otherwise ignored.
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // Bit 0 is set before conversion, so for example captured flags 0x6 are passed to
        // updateChangedFlags as 0x7.
        final int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // Arguments go back in the order they were captured, with the composer and adjusted flags
        // last; changing that order would pass values to the wrong parameters of
        // renderStateHolder.
        CommonUtils.renderStateHolder(this.openSourceLibs, this.modifier, this.sessionContext, this.paddingValues, this.itemStyle, this.libraryBadges, this.screenStyle, this.listState, this.presentationMode, this.chipColors, this.textColors, this.composableContent, this.label, this.actions, composer, interleaveBits);
        // The shared SentinelMarker serves as the unit result.
        return SentinelMarker.INSTANCE;
    }
}
