package app.core;

import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;

import com.ixnevan.remotecontrolviewmodellib.swig.ConditionalAccessAuthenticationNotificationViewModelNative;

public final class ConditionalAccessAuthViewModel extends CloseableHolder {
    /**
     * A single formatter is shared by every instance of this class.
     */
    public static final SimpleDateFormat DATE_FORMAT;
    public final ConditionalAccessAuthenticationNotificationViewModelNative nativeModel;

    public ConditionalAccessAuthViewModel(ConditionalAccessAuthenticationNotificationViewModelNative nativeModel) {
        this.nativeModel = nativeModel;
    }

    @Override
    public final void onCleared() {
        // The native model is released once this holder is cleared and must not be used
        // afterwards.
        this.nativeModel.delete();
    }

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss");
        // Timestamps are formatted in GMT, so the output does not depend on the device time zone.
        simpleDateFormat.setTimeZone(TimeZone.GMT_ZONE);
        DATE_FORMAT = simpleDateFormat;
    }
}
