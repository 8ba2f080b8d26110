/*
 * Immutable value pairing a product name with an address, with equals and hashCode both built on
 * the two fields so instances can act as set or map keys.
 */
package app.core;

public final class BluetoothHeadsetInfo {
    public final String address;
    public final String productName;

    public BluetoothHeadsetInfo(String productName, String address) {
        this.productName = productName;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BluetoothHeadsetInfo) {
                BluetoothHeadsetInfo bluetoothHeadsetInfo = (BluetoothHeadsetInfo) obj;
                // productName goes through ObjectHelpers.equal because it may be null, matching
                // the null case in hashCode; address is compared with plain equals.
                if (ObjectHelpers.equal(this.productName, bluetoothHeadsetInfo.productName) && this.address.equals(bluetoothHeadsetInfo.address)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // address must be non-null here; a null productName hashes as 0: address.hashCode() + 31 * productName.hashCode().
        return this.address.hashCode() + ((this.productName == null ? 0 : this.productName.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // For product "Buds" and address "x1" this gives BluetoothHeadset(productName=Buds,
        // address=x1).
        return BuilderUtils.concat5("BluetoothHeadset(productName=", this.productName, ", address=", this.address, ")");
    }
}
