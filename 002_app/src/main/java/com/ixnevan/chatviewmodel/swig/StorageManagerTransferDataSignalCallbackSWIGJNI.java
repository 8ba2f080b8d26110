/*
 * Declares the native functions behind StorageManagerTransferDataSignalCallback: calling
 * OnCallback natively, converting its address to the base-class address, and freeing it.
 */
package com.ixnevan.chatviewmodel.swig;

public class StorageManagerTransferDataSignalCallbackSWIGJNI {
    public static final native void StorageManagerTransferDataSignalCallback_OnCallback(long j, StorageManagerTransferDataSignalCallback storageManagerTransferDataSignalCallback, long j2, StorageManagerTransferData storageManagerTransferData);

        public static final native long StorageManagerTransferDataSignalCallback_SWIGUpcast(long j);

        public static final native void delete_StorageManagerTransferDataSignalCallback(long j);
}
