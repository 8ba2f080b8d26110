/*
 * Single callback for ConnectViewModel whose behaviour is chosen by $id. Ids 0 and 1 launch
 * coroutines in the view model's scope for a picked ConnectableItem; ids 2 and 3 make a
 * SupportSession the selected one; id 4 records a dialog host as the session job; any other id
 * acts as a reducer on QuickSupportState that decides whether the app promotion card shows.
 * Updates to the shared uiState holder go through compare-and-set retry loops, so a concurrent
 * writer's change is not overwritten by a stale copy. All ids except the reducer return the unit
 * marker.
 */
package app.core;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.TransactionTooLargeException;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;

import kotlin.jvm.functions.Function1;

public final class QsStateUpdater implements Function1 {
    public final byte $id;
    public final ConnectViewModel viewModel;

    public QsStateUpdater(ConnectViewModel connectViewModel, byte b) {
        this.$id = b;
        this.viewModel = connectViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        QuickSupportState quickSupportState;
        switch (this.$id) {
            case 0:
                ConnectableItem connectableItem = (ConnectableItem) obj;
                // The getClass() calls here and below throw NullPointerException on a null value,
                // acting as null checks.
                connectableItem.getClass();
                String itemId = connectableItem.id;
                ConnectionType2 connectionType = connectableItem.connectionType;
                ItemType itemType = connectableItem.itemType;
                itemId.getClass();
                // The last flag tells the task whether the item is a contact rather than another
                // item type.
                CoroutineUtils.launch(CoroutineUtils.scopeOf(this.viewModel), CoroutineDispatchers2.dispatcher, null, new CoroutineTask5(this.viewModel, itemId, connectionType, itemType == ItemType.Contact, null), 2);
                break;
            case 1:
                ConnectableItem selectedItem = (ConnectableItem) obj;
                selectedItem.getClass();
                // The selected item is handed to variant 2 of TaggedSuspendLambda.
                CoroutineUtils.launch(CoroutineUtils.scopeOf(this.viewModel), CoroutineDispatchers2.dispatcher, null, new TaggedSuspendLambda(this.viewModel, selectedItem, null, (byte) 2), 2);
                break;
            case 2:
                SupportSession supportSession = (SupportSession) obj;
                supportSession.getClass();
                this.viewModel.setSelectedSession(supportSession);
                MutableStateHolder uiState = this.viewModel.uiState;
                // Retry loop: read the current state, build a copy with one flag set, and repeat
                // if another writer changed uiState in between.
                do {
                    obj = uiState.getValue();
                    quickSupportState = (QuickSupportState) obj;
                    quickSupportState.getClass();
                } while (!uiState.compareAndSet(obj, QuickSupportState.copy$default(quickSupportState, false, false, false, false, false, false, false, false, false, false, false, false, null, null, null, true, false, 6291455)));
                break;
            case 3:
                SupportSession chosenSession = (SupportSession) obj;
                chosenSession.getClass();
                this.viewModel.setSelectedSession(chosenSession);
                // Unlike id 2, selection is followed by setConnectingFlag rather than a direct
                // uiState change.
                this.viewModel.setConnectingFlag();
                break;
            case 4:
                DialogHost2 dialogHost = (DialogHost2) obj;
                dialogHost.getClass();
                // The host is stored before uiState changes, so the job is in place by the time
                // the new state is published.
                this.viewModel.sessionJob = dialogHost;
                MutableStateHolder dialogUiState = this.viewModel.uiState;
                do {
                    obj = dialogUiState.getValue();
                    quickSupportState = (QuickSupportState) obj;
                    quickSupportState.getClass();
                } while (!dialogUiState.compareAndSet(obj, QuickSupportState.copy$default(quickSupportState, false, false, true, false, false, false, false, false, false, false, false, false, null, null, null, false, false, 8388603)));
                break;
            default:
                // Reducer: returns a copy of the given state whose card flag reflects the
                // preference and the install check.
                QuickSupportState currentState = (QuickSupportState) obj;
                currentState.getClass();
                SharedPreferences preferences = this.viewModel.preferences;
                boolean showAppCard = true;
                // A missing preference counts as true, so the card shows until something records
                // otherwise.
                if (preferences.getBoolean("KEY_SHOW_QS_APP_CARD", true)) {
                    ConnectState promotionHelper = this.viewModel.qsPromotionHelper;
                    if (promotionHelper != null) {
                        EmojiInitializer emojiInitializer = (EmojiInitializer) promotionHelper.integrationHelper;
                        String packageName = (String) promotionHelper.packageName;
                        emojiInitializer.getClass();
                        packageName.getClass();
                        PackageManager packageManager = emojiInitializer.context.getPackageManager();
                        packageManager.getClass();
                        PackageInfo packageInfo = null;
                        boolean installed = false;
                        try {
                            // NameNotFoundException means the package is absent and leaves
                            // packageInfo null; other runtime failures are logged and treated the
                            // same way.
                            packageInfo = PackageManagerUtils.getPackageInfo(packageManager, packageName, 0);
                        } catch (PackageManager.NameNotFoundException unused) {
                        } catch (RuntimeException e) {
                            if (e.getCause() instanceof TransactionTooLargeException) {
                                Logger3.INSTANCE.log("AppIntegrationHelper", "PackageInfo query result was over the IPC transaction limit! (1MB)");
                            } else {
                                Logger3.INSTANCE.log("AppIntegrationHelper", "PackageInfo query failed");
                            }
                        }
                        if (packageInfo != null) {
                            installed = true;
                        }
                        MutableStateHolder promotionUiState = this.viewModel.uiState;
                        QuickSupportState latestState;
                        do {
                            obj = promotionUiState.getValue();
                            latestState = (QuickSupportState) obj;
                            latestState.getClass();
                        } while (!promotionUiState.compareAndSet(obj, QuickSupportState.copy$default(latestState, false, false, false, false, false, false, false, false, false, false, false, installed, null, null, null, false, false, 8384511)));
                        if (installed) {
                            // The app is already installed, so the promotion card is not shown again
                            BuilderUtils.putBoolean(preferences, "KEY_SHOW_QS_APP_CARD", false);
                            showAppCard = false;
                        }
                    } else {
                        // An unset helper is reported through throwUninitializedProperty; throw
                        // null ends the path if that call returns.
                        ObjectUtils.throwUninitializedProperty("qsPromotionHelper");
                        throw null;
                    }
                } else {
                    showAppCard = false;
                }
                // Example: preference true and package found gives installed true, the preference
                // cleared and the card hidden; a later call then skips the query and also hides
                // it.
                return QuickSupportState.copy$default(currentState, false, false, false, false, false, false, false, false, false, false, showAppCard, false, null, null, null, false, false, 8386559);
        }
        return SentinelMarker.INSTANCE;
    }
}
