package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

/**
 * Equality and hash depend only on isGranted, which also selects the on or off text.
 */
public final class StoragePermissionItem extends BaseText {
    public final boolean isGranted;

    public StoragePermissionItem(boolean z) {
        super(R.string.permissions_storage, z ? R.string.permissions_on : R.string.permissions_off, R.drawable.storage);
        this.isGranted = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoragePermissionItem)) {
            return false;
        }
        // Any two items with the same isGranted are equal.
        return this.isGranted == ((StoragePermissionItem) obj).isGranted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isGranted);
    }

    @Override
    public final String toString() {
        return "Storage(isGranted=" + this.isGranted + ")";
    }
}
