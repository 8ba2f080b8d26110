/*
 * Wraps a native nearby-device item reached through SWIG JNI calls on its C pointer. The
 * constructor copies the text, account picture URL, account id, dyngate ids, indicator type, item
 * type and item id into Java fields. It then registers a properties-changed callback with the
 * native item. isEmptyGroup combines the native parent id with a shared LiveData list of item
 * pairs to tell whether this top-level item's paired list is empty.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.INearbyDeviceItem;
import com.ixnevan.remotecontrollib.swig.INearbyDeviceItemSWIGJNI;
import com.ixnevan.remotecontrollib.swig.NearbyDevicesDyngateIds;
import com.ixnevan.swigcallbacklib.SignalCallbackFactory;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

import java.math.BigInteger;
import java.util.List;

public final class NearbyDeviceItem {
    public final INearbyDeviceItem deviceItem;
    public final BigInteger itemId;
    public final DiscoveryType itemType;
    /**
     * Kept in a field so the callback object registered with the native item stays reachable for
     * as long as this item is.
     */
    public final VoidSignalCallback propertiesCallback;
    /**
     * LiveData of pairs whose first is a NearbyDeviceItem and whose second is a list; isEmptyGroup
     * reads it.
     */
    public final androidx.lifecycle.MutableLiveData deviceList;
    public String name;
    public final long accountId;
    public String accountPictureUrl;
    public NearbyDevicesDyngateIds dyngateIds;
    public PresenceStatus2 state;
    public boolean initialized;

    public NearbyDeviceItem(INearbyDeviceItem iNearbyDeviceItem, androidx.lifecycle.MutableLiveData mutableFlag) {
        this.deviceItem = iNearbyDeviceItem;
        this.deviceList = mutableFlag;
        this.name = INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetText(iNearbyDeviceItem.swigCPtr, iNearbyDeviceItem);
        this.accountPictureUrl = INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetAccountPictureURL(iNearbyDeviceItem.swigCPtr, iNearbyDeviceItem);
        this.accountId = INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetAccountId(iNearbyDeviceItem.swigCPtr, iNearbyDeviceItem);
        this.dyngateIds = new NearbyDevicesDyngateIds(INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetDyngateIds(iNearbyDeviceItem.swigCPtr, iNearbyDeviceItem));
        this.state = iNearbyDeviceItem.GetIndicatorType();
        int type = INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetItemType(iNearbyDeviceItem.swigCPtr, iNearbyDeviceItem);
        DiscoveryType undefined = DiscoveryType.Undefined;
        // Look the type up by position first, then by scanning all constants
        DiscoveryType[] enumConstants = (DiscoveryType[]) DiscoveryType.class.getEnumConstants();
        DiscoveryType found;
        // This is the fast path, taken when the constant at index type carries that same value.
        // For example, with values 0, 1 and 2 in declaration order, type 2 is found at index 2
        // without a scan. A negative or out-of-range type, or a mismatch, falls through to the
        // scan.
        if (type >= enumConstants.length || type < 0 || (found = enumConstants[type]).value != type) {
            int length = enumConstants.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    // A type with no matching constant ends construction with an error, so the
                    // properties callback is never registered.
                    Errors.illegalArgument(Messages.withValue(type, DiscoveryType.class, "No enum ", " with value "));
                    throw null;
                }
                found = enumConstants[index];
                if (found.value == type) {
                    break;
                }
                index++;
            }
        }
        this.itemType = found;
        this.initialized = true;
        INearbyDeviceItem iNearbyDeviceItem2 = this.deviceItem;
        this.itemId = INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetItemId(iNearbyDeviceItem2.swigCPtr, iNearbyDeviceItem2);
        // Registration happens after every field is assigned, so a callback arriving through it
        // finds all the fields already set.
        this.propertiesCallback = SignalCallbackFactory.Companion.getInstance().voidSignalCallback(new ActionRunner2(this, (byte) 19));
        INearbyDeviceItem iNearbyDeviceItem3 = this.deviceItem;
        INearbyDeviceItemSWIGJNI.INearbyDeviceItem_RegisterOnPropertiesChangedCallback(iNearbyDeviceItem3.swigCPtr, iNearbyDeviceItem3, VoidSignalCallback.getCPtr(this.propertiesCallback), this.propertiesCallback);
    }

    /**
     * Returns true only for an item whose native parent id is zero and whose pair in the list has
     * an empty second list. For example, id 7 with pair (item 7, []) gives true, while (item 7,
     * [child]) or a null list value gives false. Ids are compared with BigInteger.equals, so the
     * value counts, not identity.
     */
    public final boolean isEmptyGroup() {
        INearbyDeviceItem iNearbyDeviceItem = this.deviceItem;
        if (ObjectUtils.areEqual(INearbyDeviceItemSWIGJNI.INearbyDeviceItem_GetParentId(iNearbyDeviceItem.swigCPtr, iNearbyDeviceItem), BigInteger.ZERO)) {
            List list = (List) this.deviceList.getValue();
            if (list != null) {
                for (LicenseEntry pair : (List<LicenseEntry>) list) {
                    BigInteger bigInteger = ((NearbyDeviceItem) pair.first).itemId;
                    if (bigInteger.equals(this.itemId) && ((List) pair.second).isEmpty()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
