/*
 * Chosen by variant, either composes a small UI piece or rebuilds a SessionInfoUiState: 0 shows a
 * group-delete dialog message, 1 a drop-down options icon, 2 a connect icon, and any other value
 * (3 from the view-model constructor) merges a SupportSession into the state. The stored boolean
 * picks the message, dims an icon to 0.38 alpha when false, or decides whether open sheets and
 * dialogs survive. Compose variants take (Composer, changed flags); the state variant takes
 * (state, session) and returns the copy.
 */
package app.core;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;
import com.ixnevan.teamviewer.market.mobile.R;

import app.core.mh3;
import app.core.zg0;

public final class ActionIconContent implements kotlin.jvm.functions.Function2 {
    public final byte variant;
    public final boolean expanded;

    public ActionIconContent(byte variant, boolean expanded) {
        this.variant = variant;
        this.expanded = expanded;
    }

    /**
     * The view model argument is not stored; only the flag is kept, and the variant is fixed at 3,
     * which falls into the default state-rebuilding branch.
     */
    public ActionIconContent(SessionScreenViewModel sessionScreenViewModel, boolean z) {
        this.variant = 3;
        this.expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.expanded;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Compose skip check: when the low two bits of the changed flags equal 2 (no
                // argument changed) and the composer allows skipping, the body is skipped;
                // otherwise it recomposes.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // true selects the plain delete message, false the not-empty one.
                    String stringRes2 = WorkUiHelpers.getStringRes(z ? R.string.group_delete_dialog_message : R.string.group_delete_not_empty_dialog_message, composer);
                    ContentRenderer2.render(stringRes2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return sentinelMarker;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((intValue2 & 3) != 2 || !composer2.getSkipping())) {
                    Painter painterResource = ComposeUtils.painterResource(R.drawable.ic_drop_down_menu, composer2, 0);
                    String stringRes = WorkUiHelpers.getStringRes(R.string.options_menu_content_description, composer2);
                    // Example: true gives onSurface at full alpha; false gives it at 0.38 alpha,
                    // so the icon looks greyed out.
                    long tint = Color3.withAlpha(z ? 1.0f : 0.38f, ((AppTheme2) composer2.consume(ThemedContentHelper.sharedProvider)).colors.onSurface);
                    mh3.b(painterResource, stringRes, zg0.E(Modifier.Companion, 8.0f, 0.0f, 2), tint, composer2, 392, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return sentinelMarker;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (((intValue3 & 3) != 2 || !composer3.getSkipping())) {
                    Painter painterResource2 = ComposeUtils.painterResource(R.drawable.ic_connect, composer3, 0);
                    String stringRes3 = WorkUiHelpers.getStringRes(R.string.connect_content_description, composer3);
                    long color;
                    // Each branch reads the theme inside its own replace group with a distinct
                    // key, so the composer can tell the enabled and disabled paths apart when the
                    // flag flips.
                    if (z) {
                        composer3.startReplaceGroup(-1628148501);
                        color = ((AppTheme2) composer3.consume(ThemedContentHelper.sharedProvider)).colors.primary;
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(-1628061577);
                        color = Color3.withAlpha(0.38f, ((AppTheme2) composer3.consume(ThemedContentHelper.sharedProvider)).colors.primary);
                        composer3.endReplaceGroup();
                    }
                    mh3.b(painterResource2, stringRes3, androidx.compose.foundation.layout.b.l(Modifier.Companion, 24.0f), color, composer3, 392, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return sentinelMarker;
            default:
                SessionInfoUiState sessionInfoUiState = (SessionInfoUiState) obj;
                SupportSession supportSession = (SupportSession) obj2;
                // These getClass calls act as null checks: a null state or session throws
                // NullPointerException.
                sessionInfoUiState.getClass();
                supportSession.getClass();
                // The assigned contact name is carried over only when the incoming session is the
                // same one the state already holds; a different session clears it to null.
                boolean isSameSession = SessionScreenViewModel.isSameSession(supportSession, sessionInfoUiState.session);
                String str = sessionInfoUiState.assignedContactName;
                if (!isSameSession) {
                    str = null;
                }
                // Every visibility flag is ANDed with the stored boolean: with false, the waiting
                // room, share sheet, more-options sheet, remove dialog and unavailable dialog are
                // all hidden; with true each keeps its current value.
                return SessionInfoUiState.copy(sessionInfoUiState, supportSession, false, str, null, null, null, null, false, false, false, z && sessionInfoUiState.shouldShowWaitingRoom, z && sessionInfoUiState.shouldShowShareSessionBottomSheet, z && sessionInfoUiState.shouldShowMoreOptionsBottomSheet, z && sessionInfoUiState.shouldShowRemoveSessionDialog, z && sessionInfoUiState.shouldShowSessionUnavailableDialog, 1018);
        }
    }
}
