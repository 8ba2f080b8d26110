/*
 * Record of token registration strings that writes itself to an Android Parcel as a
 * header-bracketed object with seven numbered fields. Only the version field can change after
 * construction.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FcmTokenInfo extends ParcelableBase {
    public static final Parcelable.Creator<FcmTokenInfo> CREATOR = new ParcelCreator((byte) 10);
    public final String appId;
    public final String instanceId;
    public final String scope;
    public final String sdkVersion;
    public final String senderId;
    /**
     * This is the only non-final field; the five-argument constructor leaves it at 0.
     */
    public int version;
    public final String token;

    public FcmTokenInfo(String senderId, String appId, String token, String instanceId, String scope) {
        this.senderId = senderId;
        this.appId = appId;
        this.token = token;
        this.instanceId = instanceId;
        this.scope = scope;
        // A fixed SDK label; the seven-argument constructor takes this value as a parameter
        // instead.
        this.sdkVersion = "fcm-26.0.1";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here goes back to finishObjectHeader after the last field, so the
        // header brackets fields 1 to 7 in this order.
        int beginObjectHeader = ComposeHelpers5.beginObjectHeader(parcel, 20293);
        ComposeHelpers5.writeStringField(parcel, 1, this.senderId);
        ComposeHelpers5.writeStringField(parcel, 2, this.appId);
        ComposeHelpers5.writeStringField(parcel, 3, this.token);
        ComposeHelpers5.writeStringField(parcel, 4, this.instanceId);
        ComposeHelpers5.writeStringField(parcel, 5, this.scope);
        int version = this.version;
        // The int field is written by hand: a header for id 6 comes first, then the raw value,
        // whereas the string fields use a helper.
        ComposeHelpers5.writeIntPair(parcel, 6, 4);
        parcel.writeInt(version);
        ComposeHelpers5.writeStringField(parcel, 7, this.sdkVersion);
        ComposeHelpers5.finishObjectHeader(parcel, beginObjectHeader);
    }

    public FcmTokenInfo(int version, String senderId, String appId, String token, String instanceId, String scope, String sdkVersion) {
        this.senderId = senderId;
        this.appId = appId;
        this.token = token;
        this.instanceId = instanceId;
        this.scope = scope;
        this.version = version;
        this.sdkVersion = sdkVersion;
    }
}
