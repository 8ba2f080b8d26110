/*
 * Presents a native list of resolutions as a java.util.List. Every read and write goes straight to
 * native calls on the stored address, and no elements are cached in Java. Structural changes bump
 * modCount so AbstractList iterators fail fast. When it owns the list, which it does by default,
 * the wrapper deletes the native list on finalization.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ListOfResolutions extends AbstractList implements RandomAccess {
    public transient long nativePointer;
    /**
     * True from the start, so a list built from an address takes ownership of that address.
     */
    public transient boolean ownsNative = true;

    public ListOfResolutions(long cPtr) {
        this.nativePointer = cPtr;
    }

    @Override
    public final boolean add(Object obj) {
        // An argument that is not a Resolution throws ClassCastException here, before modCount
        // changes. A null argument is sent as address zero.
        Resolution resolution = (Resolution) obj;
        this.modCount++;
        IChangeResolutionViewModelSWIGJNI.ListOfResolutions_doAdd__SWIG_0(this.nativePointer, this, resolution == null ? 0L : resolution.m_SwigCPtr, resolution);
        return true;
    }

    @Override
    public final void add(int i, Object obj) {
        Resolution resolution = (Resolution) obj;
        this.modCount++;
        IChangeResolutionViewModelSWIGJNI.ListOfResolutions_doAdd__SWIG_1(this.nativePointer, this, i, resolution == null ? 0L : resolution.m_SwigCPtr, resolution);
    }

    @Override
    public final void clear() {
        this.modCount++;
        IChangeResolutionViewModelSWIGJNI.ListOfResolutions_clear(this.nativePointer, this);
    }

    @Override
    public final void finalize() {
        synchronized (this) {
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    IChangeResolutionViewModelSWIGJNI.delete_ListOfResolutions(pointer);
                }
                this.nativePointer = 0;
            }
        }
    }

    @Override
    public final Object get(int i) {
        // Wraps the element with false as the second argument, whereas remove and set pass true.
        return new Resolution(IChangeResolutionViewModelSWIGJNI.ListOfResolutions_doGet(this.nativePointer, this, i), false);
    }

    @Override
    public final boolean isEmpty() {
        // Asks the native side directly instead of comparing size() with zero.
        return IChangeResolutionViewModelSWIGJNI.ListOfResolutions_isEmpty(this.nativePointer, this);
    }

    @Override
    public final Object remove(int i) {
        this.modCount++;
        return new Resolution(IChangeResolutionViewModelSWIGJNI.ListOfResolutions_doRemove(this.nativePointer, this, i), true);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.modCount++;
        IChangeResolutionViewModelSWIGJNI.ListOfResolutions_doRemoveRange(this.nativePointer, this, fromIndex, toIndex);
    }

    /**
     * Not counted as a structural change, so modCount stays as it is, which is what AbstractList
     * expects for set.
     */
    @Override
    public final Object set(int i, Object obj) {
        Resolution resolution = (Resolution) obj;
        return new Resolution(IChangeResolutionViewModelSWIGJNI.ListOfResolutions_doSet(this.nativePointer, this, i, resolution == null ? 0L : resolution.m_SwigCPtr, resolution), true);
    }

    @Override
    public final int size() {
        return IChangeResolutionViewModelSWIGJNI.ListOfResolutions_doSize(this.nativePointer, this);
    }
}
