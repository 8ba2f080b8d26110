/*
 * Captures every argument of one UiHelpers.sessionInfoContent call so that invoking it with a
 * Composer repeats that same call. This is the form Compose uses to re-run a composable with
 * unchanged inputs when its scope recomposes. The object keeps no state besides these final
 * fields, so each invoke passes identical arguments apart from the Composer and the recomputed
 * flag words.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionComposable implements ComposableBlock {

    public final SupportSession supportSession;
    public final SessionState sessionState;
    public final boolean isEnabled;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final Function1 onError;
    public final Function1 onResult;
    public final List items;
    public final ResultListener modifier;
    public final Function1 onItemClick;
    public final Function0 onClose;
    public final int changedBits;
    public final int flags;

    /**
     * flags and changedBits are the two changed-flag words; invoke passes them on in that order,
     * flags first, even though the parameters arrive as flags then changedBits.
     */
    public SessionComposable(SupportSession supportSession, SessionState sessionState,
                      boolean isEnabled, Function0 onPrimaryAction, Function0 onSecondaryAction,
                      Function1 onSelect, Function1 onChange, Function1 onSubmit,
                      Function1 onError, Function1 onResult, List items,
                      ResultListener modifier, Function1 onItemClick,
                      Function0 onClose, int flags, int changedBits) {
        this.supportSession = supportSession;
        this.sessionState = sessionState;
        this.isEnabled = isEnabled;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.onError = onError;
        this.onResult = onResult;
        this.items = items;
        this.modifier = modifier;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer nativeComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The changed argument is only null-checked through getClass() and its value is unused.
        // The lowest bit of the first word is set before both words pass through
        // updateChangedFlags and become the last two arguments of sessionInfoContent.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int i1 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits);
        UiHelpers.sessionInfoContent(this.supportSession, this.sessionState,
                this.isEnabled, this.onPrimaryAction, this.onSecondaryAction,
                this.onSelect, this.onChange, this.onSubmit,
                this.onError, this.onResult, this.items,
                this.modifier, this.onItemClick, this.onClose,
                nativeComposer, i, i1);
        // Returns Unit because the block's contract requires an object result and the composable
        // produces nothing.
        return kotlin.Unit.INSTANCE;
    }
}
