/*
 * A Parcelable value object that holds six AppVersionInfo entries, any of which may be null. One
 * constructor takes all six directly. The other takes a presence bitmask and sets each absent
 * entry to null. equals, hashCode, toString and writeToParcel each handle all six fields in
 * declaration order. Parcel output writes a presence flag before each field so that null entries
 * can be rebuilt.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@SerialModel
public final class VersionInfoResponse implements Parcelable {
    /**
     * Created once when the class loads and shared by all users of this type.
     */
    public static final VersionInfoResponseCompanion Companion = new VersionInfoResponseCompanion();

    /**
     * Android looks up a static field named CREATOR on Parcelable classes to rebuild instances
     * from a Parcel; this one is a ParcelCreator built with the argument 16.
     */
    public static final Parcelable.Creator<VersionInfoResponse> CREATOR = new ParcelCreator((byte) 16);

    /**
     * Each of the six fields may be null, and equals, hashCode and writeToParcel each handle null
     * explicitly.
     */
    public final AppVersionInfo tvWebsite;

    public final AppVersionInfo playStore;

    public final AppVersionInfo huawei;

    public final AppVersionInfo oppo;

    public final AppVersionInfo vivo;

    public final AppVersionInfo xiaomi;

    public VersionInfoResponse(AppVersionInfo appVersionInfo, AppVersionInfo appVersionInfo2, AppVersionInfo appVersionInfo3, AppVersionInfo appVersionInfo4, AppVersionInfo appVersionInfo5, AppVersionInfo appVersionInfo6) {
        // Arguments are stored in field order, with nulls kept as they are.
        this.tvWebsite = appVersionInfo;
        this.playStore = appVersionInfo2;
        this.huawei = appVersionInfo3;
        this.oppo = appVersionInfo4;
        this.vivo = appVersionInfo5;
        this.xiaomi = appVersionInfo6;
    }

    /**
     * Bits 0 to 5 of i mark, in field order, which arguments are present; a clear bit stores null
     * and ignores that argument. Example: i = 5 (binary 101) keeps the first and third arguments
     * and sets the other four to null. Higher bits have no effect.
     */
    public VersionInfoResponse(int i, AppVersionInfo appVersionInfo, AppVersionInfo appVersionInfo2, AppVersionInfo appVersionInfo3, AppVersionInfo appVersionInfo4, AppVersionInfo appVersionInfo5, AppVersionInfo appVersionInfo6) {
        if ((i & 1) == 0) {
            this.tvWebsite = null;
        } else {
            this.tvWebsite = appVersionInfo;
        }
        if ((i & 2) == 0) {
            this.playStore = null;
        } else {
            this.playStore = appVersionInfo2;
        }
        if ((i & 4) == 0) {
            this.huawei = null;
        } else {
            this.huawei = appVersionInfo3;
        }
        if ((i & 8) == 0) {
            this.oppo = null;
        } else {
            this.oppo = appVersionInfo4;
        }
        if ((i & 16) == 0) {
            this.vivo = null;
        } else {
            this.vivo = appVersionInfo5;
        }
        if ((i & 32) == 0) {
            this.xiaomi = null;
        } else {
            this.xiaomi = appVersionInfo6;
        }
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that no field writes special contents such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionInfoResponse)) {
            return false;
        }
        VersionInfoResponse versionInfoResponse = (VersionInfoResponse) obj;
        // Compares field by field with ObjectUtils.areEqual, and only another VersionInfoResponse
        // can be equal. Because the class is final, no subclass can break symmetry.
        return ObjectUtils.areEqual(this.tvWebsite, versionInfoResponse.tvWebsite) && ObjectUtils.areEqual(this.playStore, versionInfoResponse.playStore) && ObjectUtils.areEqual(this.huawei, versionInfoResponse.huawei) && ObjectUtils.areEqual(this.oppo, versionInfoResponse.oppo) && ObjectUtils.areEqual(this.vivo, versionInfoResponse.vivo) && ObjectUtils.areEqual(this.xiaomi, versionInfoResponse.xiaomi);
    }

    @Override
    public final int hashCode() {
        AppVersionInfo appVersionInfo = this.tvWebsite;
        // Folds the fields in order with a multiplier of 31, counting null as 0; overflow wraps
        // silently. Example: all six null gives 0, and only the last field is added without a
        // further multiply.
        int hashCode = (appVersionInfo == null ? 0 : appVersionInfo.hashCode()) * 31;
        AppVersionInfo appVersionInfo2 = this.playStore;
        int hashCode2 = (hashCode + (appVersionInfo2 == null ? 0 : appVersionInfo2.hashCode())) * 31;
        AppVersionInfo appVersionInfo3 = this.huawei;
        int hashCode3 = (hashCode2 + (appVersionInfo3 == null ? 0 : appVersionInfo3.hashCode())) * 31;
        AppVersionInfo appVersionInfo4 = this.oppo;
        int hashCode4 = (hashCode3 + (appVersionInfo4 == null ? 0 : appVersionInfo4.hashCode())) * 31;
        AppVersionInfo appVersionInfo5 = this.vivo;
        int hashCode5 = (hashCode4 + (appVersionInfo5 == null ? 0 : appVersionInfo5.hashCode())) * 31;
        AppVersionInfo appVersionInfo6 = this.xiaomi;
        return hashCode5 + (appVersionInfo6 != null ? appVersionInfo6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        AppVersionInfo appVersionInfo = this.tvWebsite;
        AppVersionInfo appVersionInfo2 = this.playStore;
        AppVersionInfo appVersionInfo3 = this.huawei;
        AppVersionInfo appVersionInfo4 = this.oppo;
        AppVersionInfo appVersionInfo5 = this.vivo;
        AppVersionInfo appVersionInfo6 = this.xiaomi;
        // Every field is listed by name, and null entries are printed as null.
        StringBuilder sb = new StringBuilder();
        sb.append("VersionInfoResponse(tvWebsite=");
        sb.append(appVersionInfo);
        sb.append(", playStore=");
        sb.append(appVersionInfo2);
        sb.append(", huawei=");
        sb.append(appVersionInfo3);
        sb.append(", oppo=");
        sb.append(appVersionInfo4);
        sb.append(", vivo=");
        sb.append(appVersionInfo5);
        sb.append(", xiaomi=");
        sb.append(appVersionInfo6);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        // Each field is written in declaration order as an int flag: 0 for null, or 1 followed by
        // that field's own writeToParcel data. A reader must consume the flags and data in the
        // same order, or every later field shifts.
        AppVersionInfo appVersionInfo = this.tvWebsite;
        if (appVersionInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            appVersionInfo.writeToParcel(out, i);
        }
        AppVersionInfo appVersionInfo2 = this.playStore;
        if (appVersionInfo2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            appVersionInfo2.writeToParcel(out, i);
        }
        AppVersionInfo appVersionInfo3 = this.huawei;
        if (appVersionInfo3 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            appVersionInfo3.writeToParcel(out, i);
        }
        AppVersionInfo appVersionInfo4 = this.oppo;
        if (appVersionInfo4 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            appVersionInfo4.writeToParcel(out, i);
        }
        AppVersionInfo appVersionInfo5 = this.vivo;
        if (appVersionInfo5 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            appVersionInfo5.writeToParcel(out, i);
        }
        AppVersionInfo appVersionInfo6 = this.xiaomi;
        if (appVersionInfo6 == null) {
            out.writeInt(0);
            // For a null last field, the method ends right after its 0 flag, so nothing is written
            // after the final field.
            return;
        }
        out.writeInt(1);
        appVersionInfo6.writeToParcel(out, i);
    }
}
