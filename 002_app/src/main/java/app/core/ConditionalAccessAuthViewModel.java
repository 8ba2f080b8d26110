/*
 * Sends the user's allow or deny answer to a conditional-access connection request to the native
 * view model through SWIG JNI calls. Each call passes the session id and a new
 * ConditionalAccessRequestCallback that receives the integer result. The ViewModel owns
 * nativeModel and deletes it in onCleared, so neither method may be called after clearing.
 */
package app.core;

import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;

import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationNotificationViewModelNative;
import com.ixnevan.remotecontrolviewmodellib.swig.IConditionalAccessAuthNotificationViewModelSWIGJNI;
import com.ixnevan.swigcallbacklib.IntSignalCallback;

public final class ConditionalAccessAuthViewModel extends androidx.lifecycle.ViewModel {
    public static final SimpleDateFormat DATE_FORMAT;
    public final ConditionalAccessAuthenticationNotificationViewModelNative nativeModel;

    public ConditionalAccessAuthViewModel(ConditionalAccessAuthenticationNotificationViewModelNative nativeModel) {
        this.nativeModel = nativeModel;
    }

    /**
     * Answers the connection request of the given session with "allow"; the result is logged.
     */
    public final void allowConnection(long sessionId) {
        // The byte 0 here, against 1 in denyConnection, picks the callback's variant; the native
        // pointer and the Java callback object are both passed.
        ConditionalAccessRequestCallback callback = new ConditionalAccessRequestCallback((byte) 0);
        IConditionalAccessAuthNotificationViewModelSWIGJNI.ConditionalAccessAuthenticationNotificationViewModelNative_OnConnectionRequestAllowed(nativeModel.swigCPtr, nativeModel, sessionId, IntSignalCallback.getCPtr(callback), callback);
    }

    /**
     * Answers the connection request of the given session with "deny"; the result is logged.
     */
    public final void denyConnection(long sessionId) {
        ConditionalAccessRequestCallback callback = new ConditionalAccessRequestCallback((byte) 1);
        IConditionalAccessAuthNotificationViewModelSWIGJNI.ConditionalAccessAuthenticationNotificationViewModelNative_OnConnectionRequestDenied(nativeModel.swigCPtr, nativeModel, sessionId, IntSignalCallback.getCPtr(callback), callback);
    }

    @Override
    public final void onCleared() {
        // Frees the native object; after this, the nativeModel field must not be used.
        this.nativeModel.delete();
    }

    static {
        // The pattern gives an eight-digit date, a literal T and a six-digit time. Setting the
        // zone to GMT keeps the output the same on every device time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
        simpleDateFormat.setTimeZone(TimeZone.GMT_ZONE);
        DATE_FORMAT = simpleDateFormat;
    }
}
