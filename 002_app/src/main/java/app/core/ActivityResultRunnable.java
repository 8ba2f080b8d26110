/*
 * Runs one of three deferred actions chosen by the type byte: delivering a result that is already
 * available to a result registry, reporting a failed intent-sender launch back through that
 * registry, or showing a toast. The four fields are set once and read only in run, so what target,
 * code and argument hold depends on type.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.widget.Toast;

public final class ActivityResultRunnable implements Runnable {
    public final byte type;
    public final Object target;
    public final int code;
    public final Object argument;

    /**
     * Argument order differs from field order: the byte is type, the int is code, the first object
     * is target and the second is argument.
     */
    public ActivityResultRunnable(byte b, int i, Object obj, Object obj2) {
        this.type = b;
        this.target = obj;
        this.code = i;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ResultRegistry registry = (ResultRegistry) this.target;
                Object result = ((SynchronousResult) this.argument).value;
                // A request code with no key mapped to it is dropped without any effect.
                String key = (String) registry.requestCodeToKey.get(this.code);
                if (key != null) {
                    CallbackAndContract callbackAndContract = (CallbackAndContract) registry.keyToCallback.get(key);
                    // With no callback for the key, the result is removed from pendingResults and
                    // stored in parsedPendingResults under the same key instead of being
                    // delivered.
                    if ((callbackAndContract != null ? callbackAndContract.callback : null) == null) {
                        registry.pendingResults.remove(key);
                        registry.parsedPendingResults.put(key, result);
                    } else {
                        ResultCallback callback = callbackAndContract.callback;
                        // The callback fires only if the key was still in launchedKeys; remove
                        // also clears it, so a second result for the same key is not delivered.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onActivityResult(result);
                        }
                    }
                }
                break;
            case 1:
                ((ResultRegistry) this.target).dispatchResult(this.code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.argument));
                break;
            default:
                String str = (String) this.target;
                Context context = (Context) this.argument;
                // The getClass calls act as null checks, throwing NullPointerException for a null
                // context or toast before anything is shown.
                context.getClass();
                // In this branch code is the toast duration, not a request code.
                Toast toastMakeText = Toast.makeText(context, str, this.code);
                toastMakeText.getClass();
                toastMakeText.show();
                break;
        }
    }
}
