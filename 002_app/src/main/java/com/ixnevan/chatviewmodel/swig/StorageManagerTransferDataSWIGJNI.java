/*
 * Declares the native entry points behind StorageManagerTransferData and MapOfStringString, bound
 * to native code at runtime through JNI. Most take the native address as a long followed by the
 * matching Java wrapper, while constructors return a new address and deleters take only an
 * address. Map traversal works through iterator addresses: begin and end give the bounds,
 * getNextUnchecked steps forward and isNot compares two positions.
 */
package com.ixnevan.chatviewmodel.swig;

public class StorageManagerTransferDataSWIGJNI {
    /**
     * Reads the key at the iterator position given by j.
     */
    public static final native String MapOfStringString_Iterator_getKey(long j, MapOfStringString.Iterator iterator);

        /**
         * Returns the address of the next position; there is no end check here, so callers compare
         * with MapOfStringString_end through isNot first.
         */
        public static final native long MapOfStringString_Iterator_getNextUnchecked(long j, MapOfStringString.Iterator iterator);

        public static final native String MapOfStringString_Iterator_getValue(long j, MapOfStringString.Iterator iterator);

        /**
         * True when the two iterator addresses point at different positions.
         */
        public static final native boolean MapOfStringString_Iterator_isNot(long j, MapOfStringString.Iterator iterator, long j2, MapOfStringString.Iterator iterator2);

        public static final native void MapOfStringString_Iterator_setValue(long j, MapOfStringString.Iterator iterator, String str);

        public static final native long MapOfStringString_begin(long j, MapOfStringString mapOfStringString);

        public static final native void MapOfStringString_clear(long j, MapOfStringString mapOfStringString);

        /**
         * True when the map holds the key str.
         */
        public static final native boolean MapOfStringString_containsImpl(long j, MapOfStringString mapOfStringString, String str);

        public static final native long MapOfStringString_end(long j, MapOfStringString mapOfStringString);

        /**
         * Returns an iterator address for key str.
         */
        public static final native long MapOfStringString_find(long j, MapOfStringString mapOfStringString, String str);

        public static final native boolean MapOfStringString_isEmpty(long j, MapOfStringString mapOfStringString);

        /**
         * Stores str2 under key str without a presence check beforehand.
         */
        public static final native void MapOfStringString_putUnchecked(long j, MapOfStringString mapOfStringString, String str, String str2);

        /**
         * Removes the entry at the iterator address j2 from the map at j.
         */
        public static final native void MapOfStringString_removeUnchecked(long j, MapOfStringString mapOfStringString, long j2, MapOfStringString.Iterator iterator);

        public static final native int MapOfStringString_sizeImpl(long j, MapOfStringString mapOfStringString);

        public static final native void delete_MapOfStringString_Iterator(long j);

        /**
         * Frees the native map at address j.
         */
        public static final native void delete_MapOfStringString(long j);

        public static final native long new_MapOfStringString__SWIG_0();

        /**
         * Copies the map at address j into a new native map and returns its address.
         */
        public static final native long new_MapOfStringString__SWIG_1(long j, MapOfStringString mapOfStringString);

        public static final native void delete_StorageManagerTransferData(long j);

        public static final native long new_StorageManagerTransferData__SWIG_0(String str, String str2);

        /**
         * Returns the address of the record's metadata map, or 0.
         */
        public static final native long StorageManagerTransferData_metadata_get(long j, StorageManagerTransferData storageManagerTransferData);

        public static final native String StorageManagerTransferData_transferId_get(long j, StorageManagerTransferData storageManagerTransferData);

        public static final native String StorageManagerTransferData_url_get(long j, StorageManagerTransferData storageManagerTransferData);

        /**
         * Builds a record from two strings and the map at address j.
         */
        public static final native long new_StorageManagerTransferData__SWIG_1(String str, String str2, long j, MapOfStringString mapOfStringString);
}
