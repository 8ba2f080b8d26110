/*
 * Zero-argument action bound to a Context, whose kind selects the work. Kind 0 reports the current
 * audio communication device, kinds 1 to 4 open one of two pages through UiUtils3, and any other
 * kind opens the privacy policy link in a viewer activity.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ContextSupplier implements Function0 {
    public final byte kind;
    public final Context context;

    public ContextSupplier(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        dg8 unit = dg8.a;
        Context context = this.context;
        switch (b) {
            case 0: {
                Object systemService = context.getSystemService("audio");
                AudioDeviceInfo communicationDevice = AudioRoutes.getCommunicationDevice((AudioManager) systemService);
                // Returns null when no communication device is set. From API 28 the device address
                // serves as its identifier; older releases use the numeric device id as text.
                return communicationDevice != null
                        ? new BluetoothHeadsetInfo(communicationDevice.getProductName().toString(),
                        Objects.requireNonNull(Build.VERSION.SDK_INT >= 28 ? communicationDevice.getAddress()
                        : String.valueOf(communicationDevice.getId())))
                        : null;
            }
            // Kinds 1 and 3 do the same work, as do kinds 2 and 4.
            case 1:
                UiUtils3.openPrimaryPage(context);
                return unit;
            case 2:
                UiUtils3.openSecondaryPage(context);
                return unit;
            case 3:
                UiUtils3.openPrimaryPage(context);
                return unit;
            case 4:
                UiUtils3.openSecondaryPage(context);
                return unit;
            default: {
                String legalAgreementPrivacyPolicyUrl = context.getString(R.string.legal_agreement_privacy_policy_url);
                Uri parse = Uri.parse(legalAgreementPrivacyPolicyUrl);
                Intent data = new Intent("android.intent.action.VIEW").setData(parse);
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that
                // may not be an Activity.
                data.addFlags(268435456);
                // If no app can open the link, the failure is swallowed and the action still
                // returns normally.
                try {
                    context.startActivity(data);
                } catch (ActivityNotFoundException ignored) {
                }
                return unit;
            }
        }
    }
}
