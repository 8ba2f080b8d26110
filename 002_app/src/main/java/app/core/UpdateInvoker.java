/*
 * Two-argument function that captures the arguments of one composable call and repeats that call
 * with a Composer on each invoke. The constructor used sets variant: 0 calls
 * PhysicalFocusTracker.OptionPane and 1 calls ComposeHelpers2.ActionCard. Most slots are shared
 * Objects whose types depend on variant, and invoke casts them back in the order each constructor
 * stored them.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class UpdateInvoker implements kotlin.jvm.functions.Function2 {

    /**
     * The first to sixth slots hold variant-specific arguments; changing the order in a
     * constructor means changing the matching casts in invoke as well.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Modifier modifier;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    /**
     * The changed mask from the original call; invoke sets its lowest bit before
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * The defaults mask is narrowed to 16 bits, so higher bits of the constructor's int are
     * dropped, for example 0x10003 becomes 3.
     */
    public final short defaults;

    /**
     * 0 from the first constructor and 1 from the second; any other value would take the
     * ActionCard branch.
     */
    public final byte variant;

    public UpdateInvoker(PaneScaffoldDirective paneScaffoldDirective, OptionSpec currentValue, ComposableLambda composableLambda, ComposableLambda composableLambda2, Modifier modifier2, ThreeArgComposable threeArgComposable, OptionPayload optionsList, int i, int i2) {
        this.variant = 0;
        this.first = paneScaffoldDirective;
        this.second = currentValue;
        this.third = composableLambda;
        this.fourth = composableLambda2;
        this.modifier = modifier2;
        this.fifth = threeArgComposable;
        this.sixth = optionsList;
        this.changed = i;
        this.defaults = (short) i2;
    }

    /**
     * Here modifier keeps its own field, while sessionId, the session list, the current name and
     * the arrangement fill slots third to sixth.
     */
    public UpdateInvoker(String title, Function0 onHelpClick, Modifier modifier2, SessionId sessionId, List selectableSessions, String currentSessionName, Alignment3 verticalArrangement, int i, int i2) {
        this.variant = 1;
        this.first = title;
        this.second = onHelpClick;
        this.modifier = modifier2;
        this.third = sessionId;
        this.fourth = selectableSessions;
        this.fifth = currentSessionName;
        this.sixth = verticalArrangement;
        this.changed = i;
        this.defaults = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    PaneScaffoldDirective directive = (PaneScaffoldDirective) this.first;
                    OptionSpec currentValue = (OptionSpec) this.second;
                    ComposableLambda onSearchTextChange = (ComposableLambda) this.third;
                    ComposableLambda onOptionCheckedChange = (ComposableLambda) this.fourth;
                    ThreeArgComposable matchingOptions = (ThreeArgComposable) this.fifth;
                    OptionPayload onConfirm = (OptionPayload) this.sixth;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The second argument is only checked for null by getClass, and its int value
                    // is unused. changed | 1 sets the low bit of the stored mask before
                    // normalization, for example 6 becomes 7.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // Each invoke makes the same call with the same captured arguments and returns
                    // SentinelMarker.INSTANCE.
                    PhysicalFocusTracker.OptionPane(directive, currentValue, onSearchTextChange, onOptionCheckedChange, this.modifier, matchingOptions, onConfirm, composer, changedFlags, this.defaults);
                    return SentinelMarker.INSTANCE;
                }
            default:
                {
                    String title = (String) this.first;
                    Function0 onHelpClick = (Function0) this.second;
                    SessionId sessionId = (SessionId) this.third;
                    List sessionList = (List) this.fourth;
                    String currentSessionName = (String) this.fifth;
                    Alignment3 verticalArrangement = (Alignment3) this.sixth;
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // As in the first branch, the Integer argument is unused and the mask gets its
                    // low bit set before the ActionCard call.
                    int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ComposeHelpers2.ActionCard(title, onHelpClick, this.modifier, sessionId, sessionList, currentSessionName, verticalArrangement, composer2, changedFlags2, this.defaults);
                    return SentinelMarker.INSTANCE;
                }
        }
    }
}
