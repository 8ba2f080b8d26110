/*
 * Callback with two roles chosen by kind, both acting on a MainActivityViewModel. Kind 0 takes a
 * purchase list and looks for the first record in state 1. If a pending-activation flag is stored
 * and that record's account id equals the encrypted account id, it launches a coroutine and clears
 * the flag. Any other kind handles a LoginState by refreshing the synchronization error and the
 * loggedIn field. After a login it queries subscriptions when the account needs a license, and the
 * results go to a kind 0 handler.
 */
package app.core;

import android.content.SharedPreferences;

import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModel;
import com.ixnevan.remotecontrollib.swig.IInAppPurchaseViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.LoginState;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class PurchaseStateHandler implements Function1 {
    public final byte kind;
    public final MainActivityViewModel viewModel;

    public PurchaseStateHandler(MainActivityViewModel mainActivityViewModel, byte b) {
        this.kind = b;
        this.viewModel = mainActivityViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object next;
        VoidResult unit = VoidResult.INSTANCE;
        byte b = this.kind;
        MainActivityViewModel mainActivityViewModel = this.viewModel;
        switch (b) {
            case 0: {
                Iterable purchases = (List) obj;
                purchases.getClass();
                Iterator it = purchases.iterator();
                // Finds the first non-null record with purchase state 1. next stays null when the
                // list is empty or no record matches.
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    PurchaseRecord candidate = (PurchaseRecord) next;
                    if (candidate != null && candidate.getPurchaseState() == 1) {
                        break;
                    }
                }
                PurchaseRecord purchase = (PurchaseRecord) next;
                TaggedHolder taggedHolder = mainActivityViewModel.connectionModel;
                SharedPreferences sharedPreferences = mainActivityViewModel.sharedPreferences;
                String strEncryptAccountId = taggedHolder.encryptAccountId();
                // The flag defaults to false, so without a stored SHOW_PENDING_PURCHASE_ACTIVATION
                // entry nothing happens.
                boolean z = sharedPreferences.getBoolean("SHOW_PENDING_PURCHASE_ACTIVATION", false);
                if (purchase != null && z) {
                    JSONObject info = purchase.json;
                    String strOptString = info.optString("obfuscatedAccountId");
                    String strOptString2 = info.optString("obfuscatedProfileId");
                    // Only the account id takes part in the comparison. The profile id only
                    // affects whether a PlayLogger is built, and a missing PlayLogger compares as
                    // null.
                    PlayLogger playLogger = (strOptString == null && strOptString2 == null) ? null : new PlayLogger(strOptString, (byte) 4);
                    if (LangUtils.areEqual(playLogger != null ? playLogger.label : null, strEncryptAccountId)) {
                        // The flag is removed only on a match, so a purchase for another account
                        // leaves it set for a later list.
                        CoroutineUtils.launch(CoroutineUtils.scopeOf(mainActivityViewModel), null, null, new FlowFlagSetter(mainActivityViewModel, null, (byte) 0), 3);
                        SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                        editorEdit.getClass();
                        editorEdit.remove("SHOW_PENDING_PURCHASE_ACTIVATION");
                        editorEdit.apply();
                    }
                }
                return unit;
            }
            default: {
                LoginState loginState = (LoginState) obj;
                loginState.getClass();
                // The synchronization error is refreshed for every state. States other than
                // LoggedIn and ReadyForLogin leave loggedIn unchanged.
                mainActivityViewModel.updateSynchronizationError();
                if (LoginState.LoggedIn == loginState) {
                    mainActivityViewModel.loggedIn = true;
                    mainActivityViewModel.checkForScheduledConnect();
                } else if (LoginState.ReadyForLogin == loginState) {
                    mainActivityViewModel.loggedIn = false;
                }
                if (loginState == LoginState.LoggedIn) {
                    IInAppPurchaseViewModel iInAppPurchaseViewModel = mainActivityViewModel.inAppPurchaseModel;
                    // The license check goes through the native model pointer. When it passes, the
                    // query results feed a new kind 0 handler, which runs the purchase matching in
                    // the first branch.
                    if (IInAppPurchaseViewModelSWIGJNI.IInAppPurchaseViewModel_DoesAccountNeedALicense(iInAppPurchaseViewModel.nativePtr, iInAppPurchaseViewModel)) {
                        mainActivityViewModel.connectionModel.querySubscriptions(CoroutineUtils.scopeOf(mainActivityViewModel), new DefaultValueProvider((byte) 8), new PurchaseStateHandler(mainActivityViewModel, (byte) 0));
                    }
                }
                return unit;
            }
        }
    }
}
