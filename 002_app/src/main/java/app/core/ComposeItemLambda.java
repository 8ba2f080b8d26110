/*
 * Packs the arguments of one of five composable item calls into eight shared fields and replays
 * that call when it is invoked with a Composer. Each constructor stores its own case number in
 * caseIndex and places its arguments in its own order, so a field such as callbackB holds a
 * Function0 in one case and a LayoutConfig in another. invoke switches on caseIndex, casts each
 * field back to the type its constructor stored, and forwards the values with the Composer and a
 * changed-flags value.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeItemLambda implements ComposableBlock {

    public final Object scope;
    public final boolean enabled;
    public final boolean dismissible;
    public final Object callbackA;
    public final Object callbackB;
    public final Object owner;
    public final Object label;
    /**
     * Chooses the branch of invoke; the constructors set it to 0 through 4, and it never changes
     * after construction.
     */
    public final byte caseIndex;


    /**
     * Case 1, a group list item: the three Function0 callbacks go into callbackB, callbackA and
     * label in that order, and invoke reads them back in the same order.
     */
    public ComposeItemLambda(boolean enabled, GroupInfo groupInfo, boolean dismissible, Function0 function0, Function0 function02, Function0 function03, Modifier modifier4, int i) {

        this.caseIndex = 1;

        this.enabled = enabled;
        this.scope = groupInfo;
        this.dismissible = dismissible;
        this.callbackB = function0;
        this.callbackA = function02;
        this.label = function03;
        this.owner = modifier4;
    }

    /**
     * Case 2, the legal agreement screen: scope holds the second Function0, callbackA holds the
     * ScreenState and label holds the content block.
     */
    public ComposeItemLambda(Function0 function0, Function0 function02, boolean enabled, ScreenState screenState, ComposableBlock content, boolean dismissible, Modifier modifier4, int i) {

        this.caseIndex = 2;

        this.callbackB = function0;
        this.scope = function02;
        this.enabled = enabled;
        this.callbackA = screenState;
        this.label = content;
        this.dismissible = dismissible;
        this.owner = modifier4;
    }

    /**
     * Case 3, the save-passwords row: label holds a real String here, while scope holds the second
     * Function0 and callbackA holds the row content.
     */
    public ComposeItemLambda(boolean enabled, String label, boolean dismissible, Function0 function0, Function0 function02, Modifier modifier4, RowContent rowContent, int i) {

        this.caseIndex = 3;

        this.enabled = enabled;
        this.label = label;
        this.dismissible = dismissible;
        this.callbackB = function0;
        this.scope = function02;
        this.owner = modifier4;
        this.callbackA = rowContent;

    }

    /**
     * Case 0, a device item: the Function1 goes into callbackA, the Function0 into callbackB, and
     * label holds the String.
     */
    public ComposeItemLambda(DeviceInfo deviceInfo, boolean enabled, boolean dismissible, Function1 function1, Function0 function0, Modifier modifier4, String str, int i) {

        this.caseIndex = 0;

        this.scope = deviceInfo;
        this.enabled = enabled;
        this.dismissible = dismissible;
        this.callbackA = function1;
        this.callbackB = function0;
        this.owner = modifier4;
        this.label = str;
    }

    /**
     * Case 4, the status row, is served by the default branch of invoke, so any caseIndex outside
     * 0 to 3 would also take that path.
     */
    public ComposeItemLambda(AvailabilityState availabilityState, boolean enabled, LayoutConfig layoutConfig, FeatureFlags featureFlags, SettingsActionHandler settingsActionHandler, boolean dismissible, Function1 function1, int i) {

        this.caseIndex = 4;
        this.scope = availabilityState;
        this.enabled = enabled;
        this.callbackB = layoutConfig;
        this.owner = featureFlags;
        this.label = settingsActionHandler;
        this.dismissible = dismissible;
        this.callbackA = function1;
    }

    /**
     * Each branch casts obj to the Composer and returns the same marker object.
     */
    @Override
    public final Object invoke(Object obj, Object n) {

        Composer composer;
        int key;
        switch (caseIndex) {
            case 0:
                composer = (Composer) obj;
                key = RecomposeScopeImplKt.updateChangedFlags(1);
                DevicesScreenKt.deviceItem((DeviceInfo) scope, enabled, dismissible, (Function1) callbackA,
                        (Function0) callbackB, (Modifier) owner, (String) label, composer, key);

                return SentinelMarker.INSTANCE;
            case 1:
                composer = (Composer) obj;
                key = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers.groupListItem(enabled, (GroupInfo) scope, dismissible, (Function0) callbackB, (Function0) callbackA,
                        (Function0) label, (Modifier) owner, composer, key);
                return SentinelMarker.INSTANCE;

            case 2:
                composer = (Composer) obj;
                key = RecomposeScopeImplKt.updateChangedFlags(1);
                UiUtils3.LegalAgreementScreen((Function0) callbackB, (Function0) scope, enabled, (ScreenState) callbackA,
                        (ComposableBlock) label, dismissible, (Modifier) owner, composer, key);

                return SentinelMarker.INSTANCE;

            case 3:
                composer = (Composer) obj;
                // Only this branch derives its flags from 1575937 instead of 1 before passing them
                // to the row call.
                key = RecomposeScopeImplKt.updateChangedFlags(1575937);
                SettingsRows.savePasswordsSetting(enabled, (String) label, dismissible, (Function0) callbackB,
                        (Function0) scope, (Modifier) owner, (RowContent) callbackA,
                        composer, key);

                return SentinelMarker.INSTANCE;

            default:
                composer = (Composer) obj;
                key = RecomposeScopeImplKt.updateChangedFlags(1);
                TextUnits.showStatusRow((AvailabilityState) scope, enabled, (LayoutConfig) callbackB,
                        (FeatureFlags) owner, (SettingsActionHandler) label, dismissible, (Function1) callbackA, composer, key);
                return SentinelMarker.INSTANCE;
        }
    }
}
