/*
 * Parcelable value pairing compliance options with an enabled flag, plus a mutable hasMetadataFlag
 * that both takes part in equality and makes writeToParcel write nothing of its own. Equality and
 * hashing use the same three fields, so the two stay consistent.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.core.f11;

public final class ApiMetadata extends ParcelableBase {
    public static final Parcelable.Creator<ApiMetadata> CREATOR = UniversalParcelCreator.API_METADATA;
    public static final ApiMetadata EMPTY;
    public final f11 complianceOptions;
    public final boolean enabled;
    /**
     * Not final, yet part of equals and hashCode: changing it on an instance held in a hash-based
     * collection breaks lookups of that instance.
     */
    public boolean hasMetadataFlag;

    public ApiMetadata(f11 f11Var, boolean z) {
        this.complianceOptions = f11Var;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ApiMetadata)) {
            return false;
        }
        ApiMetadata apiMetadata = (ApiMetadata) obj;
        return SharedUtils.equalsNullSafe(this.complianceOptions, apiMetadata.complianceOptions) && this.hasMetadataFlag == apiMetadata.hasMetadataFlag && this.enabled == apiMetadata.enabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.complianceOptions, this.hasMetadataFlag, this.enabled});
    }

    @Override
    public final String toString() {
        String strValueOf = String.valueOf(this.complianceOptions);
        // 31 is the length of the fixed text, 30 for the prefix plus 1 for the closing
        // parenthesis; enabled and the flag are not printed.
        StringBuilder sb = new StringBuilder(strValueOf.length() + 31);
        sb.append("ApiMetadata(complianceOptions=");
        sb.append(strValueOf);
        sb.append(")");
        return sb.toString();
    }

    @Override // app.core.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // With the flag set, the parcel's position and size both move back 4 bytes, dropping the
        // last int already written, and no field of this object is written.
        if (this.hasMetadataFlag) {
            parcel.setDataPosition(parcel.dataPosition() - 4);
            parcel.setDataSize(parcel.dataSize() - 4);
            return;
        }
        parcel.writeInt(-204102970);
        // Field 1 is the options parcelable; field 2 is written as a 4-byte int holding 1 or 0 for
        // enabled, and finishObjectHeader closes the header opened here.
        int iBeginObjectHeader = ComposeHelpers5.beginObjectHeader(parcel, 20293);
        ComposeHelpers5.writeParcelableField(parcel, 1, this.complianceOptions, i);
        ComposeHelpers5.writeIntPair(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ComposeHelpers5.finishObjectHeader(parcel, iBeginObjectHeader);
    }

    static {
        ApiMetadata apiMetadata = new ApiMetadata(null, false);
        apiMetadata.hasMetadataFlag = false;
        EMPTY = apiMetadata;
    }
}
