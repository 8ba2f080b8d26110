/*
 * Native bridge for StorageManagerTransferDataSignalCallbackImpl, plus the static method native
 * code calls to reach Java. When a native callback fires, it wraps the record address in a
 * non-owning StorageManagerTransferData and calls PerformCallback on the connected Java object.
 */
package com.ixnevan.chatviewmodel.swig;

public class StorageManagerTransferDataSignalCallbackImplSWIGJNI {
    static {
        // Runs once, when the class is first loaded, before any native method of this class is
        // used.
        swig_module_init();
    }

    public static final native void StorageManagerTransferDataSignalCallbackImpl_PerformCallback(long j, StorageManagerTransferDataSignalCallbackImpl storageManagerTransferDataSignalCallbackImpl, long j2, StorageManagerTransferData storageManagerTransferData);

        public static void SwigDirector_StorageManagerTransferDataSignalCallbackImpl_PerformCallback(StorageManagerTransferDataSignalCallbackImpl self, long data) {
            // With own false, the temporary wrapper never frees the record; native code keeps
            // ownership of it.
            self.PerformCallback(new StorageManagerTransferData(data, false));
        }

    public static final native long StorageManagerTransferDataSignalCallbackImpl_SWIGUpcast(long j);

        public static final native void StorageManagerTransferDataSignalCallbackImpl_change_ownership(StorageManagerTransferDataSignalCallbackImpl storageManagerTransferDataSignalCallbackImpl, long j, boolean z);

        public static final native void StorageManagerTransferDataSignalCallbackImpl_director_connect(StorageManagerTransferDataSignalCallbackImpl storageManagerTransferDataSignalCallbackImpl, long j, boolean z, boolean z2);

        public static final native void delete_StorageManagerTransferDataSignalCallbackImpl(long j);

        private static final native void swig_module_init();

        public static final native long new_StorageManagerTransferDataSignalCallbackImpl();
}
