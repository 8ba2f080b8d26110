/*
 * Handles each value passed to map in one of three ways, chosen by $r8$classId. Each way reads the
 * four captured objects this$0 to this$3 as different types. Kind 0 acts on a browser intent
 * result on the connect screen, kind 1 shows a status banner, and the default kind handles a
 * QR-code assignment result. The first constructor takes the kind as an argument; the second
 * always sets it to 2.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.platform.ComposeView;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConnectFragmentActions implements ValueMapper3 {
    public final byte $r8$classId;
    public final Function0 $sendNoBrowserFalledBackElseNoAction;
    public final Object this$0;
    public final Object this$1;
    public final Object this$2;
    public final Object this$3;

    /**
     * For kind 0, callback is the snackbar function, first is the ConnectState and second is the
     * CoroutineScope. For kind 1, callback is a Function1, first is a ComposeView and second is
     * another Function1.
     */
    public ConnectFragmentActions(ConnectFragment connectFragment, Function1 callback, Function0 action, Object first, Object second, byte classId) {
        this.$r8$classId = classId;
        this.this$0 = connectFragment;
        this.this$1 = callback;
        this.$sendNoBrowserFalledBackElseNoAction = action;
        this.this$2 = first;
        this.this$3 = second;
    }

    public ConnectFragmentActions(Function0 action, QrCodeAssignmentViewModel viewModel, ValueHolder failureCallback, ValueHolder code, IntValueHolder codeValue) {
        this.$r8$classId = 2;
        this.$sendNoBrowserFalledBackElseNoAction = action;
        this.this$0 = viewModel;
        this.this$1 = failureCallback;
        this.this$2 = code;
        this.this$3 = codeValue;
    }

    /**
     * The continuation argument is never read. Every kind returns SentinelMarker.INSTANCE, except
     * that an unknown browser status in kind 0 goes through throwNoSuchElement.
     */
    @Override
    public final Object map(Object obj, kotlin.coroutines.Continuation continuation3) {
        byte b = this.$r8$classId;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        Object captured3 = this.this$3;
        Object captured2 = this.this$2;
        Object captured0 = this.this$0;
        Object captured1 = this.this$1;
        switch (b) {
            case 0:
                BrowserIntentResult result = (BrowserIntentResult) obj;
                ConnectFragment connectFragment = (ConnectFragment) captured0;
                // Status ordinal 0 launches the returned intent, 1 shows the no-browser snackbar,
                // and any other value goes to throwNoSuchElement.
                int ordinal = result.status.ordinal();
                if (ordinal == 0) {
                    Intent intent = result.intent;
                    if (intent != null) {
                        Logger3 logger3 = Logger3.INSTANCE;
                        // The intent is started only while the fragment has a host context;
                        // otherwise it is dropped without logging.
                        if (connectFragment.getHostContext() != null) {
                            try {
                                intent.addFlags(268435456);
                                // A launch blocked by security or lacking a target activity is
                                // logged as a warning and does not propagate.
                                connectFragment.startActivity(intent);
                            } catch (SecurityException unused) {
                                logger3.warn("ConnectFragment", "Couldn't start activity (not allowed).");
                            } catch (ActivityNotFoundException unused2) {
                                logger3.warn("ConnectFragment", "Couldn't start activity (package not found to launch intent).");
                            }
                        }
                    }
                } else if (ordinal != 1) {
                    PlatformAdapter.throwNoSuchElement();
                    sentinelMarker = null;
                } else {
                    Function1 showSnackbar = (Function1) captured1;
                    ConnectState connectState = (ConnectState) captured2;
                    kotlinx.coroutines.CoroutineScope coroutineScopeHolder3 = (kotlinx.coroutines.CoroutineScope) captured3;
                    String text = connectFragment.getString(R.string.no_browser_snackbar_text);
                    text.getClass();
                    String buttonText = connectFragment.getString(R.string.no_browser_snackbar_button);
                    buttonText.getClass();
                    // The snackbar button runs this kind-5 DeferredAction with the captured scope,
                    // fragment, connect state and $sendNoBrowserFalledBackElseNoAction.
                    DeferredAction deferredAction = new DeferredAction(coroutineScopeHolder3, connectFragment, connectState, this.$sendNoBrowserFalledBackElseNoAction, (byte) 5);
                    SnackbarAction snackbarAction = new SnackbarAction(buttonText, deferredAction);
                    StatusKind statusKind = StatusKind.Info;
                    SnackbarLength snackbarLength = SnackbarLength.Short;
                    // The snackbar is shown as a short Info message with the localized no-browser
                    // text and button label.
                    showSnackbar.invoke(new TVSnackbarVisuals(statusKind, text, snackbarLength, null, snackbarAction, null, 216));
                }
                return sentinelMarker;
            case 1:
                BannerState bannerState = (BannerState) obj;
                ConnectFragment connectFragment2 = (ConnectFragment) captured0;
                Function1 function1 = (Function1) captured1;
                // The context is read from the ComposeView each time a banner state arrives and
                // must not be null.
                Context context = ((ComposeView) captured2).getContext();
                context.getClass();
                Function1 function12 = (Function1) captured3;
                connectFragment2.showStatusBanner(bannerState, function1, this.$sendNoBrowserFalledBackElseNoAction, context, function12);
                return sentinelMarker;
            default:
                int intValue = ((Number) obj).intValue();
                // A value of 0 means the assignment failed: the action runs, then
                // "QR_CODE_ASSIGNMENT_FAILED" goes to the function held in the failure holder. A
                // nonzero value is used only while the view model is still waiting: the code
                // holder is reset to an empty string and the number is stored. Otherwise the value
                // is ignored.
                if (intValue == 0) {
                    this.$sendNoBrowserFalledBackElseNoAction.invoke();
                    ((Function1) ((ValueHolder) captured1).getValue()).invoke("QR_CODE_ASSIGNMENT_FAILED");
                } else if ((Boolean) ((QrCodeAssignmentViewModel) captured0).isWaiting.getValue()) {
                    ((ValueHolder) captured2).setValue("");
                    ((IntValueHolder) captured3).setIntValue(intValue);
                }
                return sentinelMarker;
        }
    }
}
