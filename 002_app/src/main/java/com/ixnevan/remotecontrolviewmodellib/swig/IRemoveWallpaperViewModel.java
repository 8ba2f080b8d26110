/*
 * Owns or borrows a native wallpaper-removal view model by address. Release frees it only when
 * owned, and in both cases zeroes the address so later calls do nothing.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public final class IRemoveWallpaperViewModel {
    public transient long nativePointer;
    public transient boolean ownsNative;

    @Override
    public final void finalize() {
        release();
    }

    public final synchronized void release() {
        long pointer = this.nativePointer;
        if (pointer != 0) {
            if (this.ownsNative) {
                this.ownsNative = false;
                IRemoveWallpaperViewModelSWIGJNI.delete_IRemoveWallpaperViewModel(pointer);
            }
            this.nativePointer = 0;
        }
    }
}
