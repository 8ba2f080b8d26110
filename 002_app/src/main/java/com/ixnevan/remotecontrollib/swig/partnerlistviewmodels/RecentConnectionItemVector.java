/*
 * Presents a native vector of recent connection entries as a java.util List, so standard iteration
 * and indexing reach the native elements. Each operation passes this vector's address to a native
 * call. Inserts and removals raise modCount so that AbstractList iterators can detect concurrent
 * changes.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class RecentConnectionItemVector extends AbstractList
  implements RandomAccess
{
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  /**
   * Appends the item by its native address, using 0 for null, and always reports true because the
   * list has changed.
   */
  public final boolean add(Object paramObject)
  {
    RecentConnectionItem localRecentConnectionItem = (RecentConnectionItem)paramObject;
    this.modCount += 1;
    IRecentConnectionsViewModelSWIGJNI.RecentConnectionItemVector_doAdd__SWIG_0(this.swigCPtr, this, localRecentConnectionItem == null ? 0L : localRecentConnectionItem.swigCPtr, localRecentConnectionItem);

    return true;
  }

  public RecentConnectionItemVector(long paramLong, boolean paramBoolean)
  {
    this.swigCMemOwn = paramBoolean;
    this.swigCPtr = paramLong;
  }

  /**
   * Inserts at the index rather than appending.
   */
  public final void add(int paramInt, Object paramObject) {
    RecentConnectionItem localRecentConnectionItem = (RecentConnectionItem)paramObject;
    this.modCount += 1;
    IRecentConnectionsViewModelSWIGJNI.RecentConnectionItemVector_doAdd__SWIG_1(this.swigCPtr, this, paramInt, localRecentConnectionItem == null ? 0L : localRecentConnectionItem.swigCPtr, localRecentConnectionItem);
  }

  public final void clear()
  {
    IRecentConnectionsViewModelSWIGJNI.RecentConnectionItemVector_clear(this.swigCPtr, this);
  }

  public final void finalize() {
    synchronized (this) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          IRecentConnectionsViewModelSWIGJNI.delete_RecentConnectionItemVector(this.swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
  }

  /**
   * Each call makes a new non-owning wrapper around the element's address, so two gets at one
   * index return distinct Java objects over the same entry.
   */
  public final Object get(int paramInt) {
    return new RecentConnectionItem(IRecentConnectionsViewModelSWIGJNI.RecentConnectionItemVector_doGet(this.swigCPtr, this, paramInt), false);
  }

  public final boolean isEmpty()
  {
    return IRecentConnectionsViewModelSWIGJNI.RecentConnectionItemVector_isEmpty(this.swigCPtr, this);
  }

  /**
   * The removed entry comes back owned, so its wrapper's finalize deletes it.
   */
  public final Object remove(int paramInt) {
    this.modCount += 1;
    return new RecentConnectionItem(IRecentConnectionsViewModelSWIGJNI.RecentConnectionItemVector_doRemove(this.swigCPtr, this, paramInt), true);
  }

  public final void removeRange(int paramInt1, int paramInt2) {
    this.modCount += 1;
    IRecentConnectionsViewModelSWIGJNI.RecentConnectionItemVector_doRemoveRange(this.swigCPtr, this, paramInt1, paramInt2);
  }

  /**
   * Returns the displaced entry as an owned wrapper; modCount stays unchanged because the size
   * does not change.
   */
  public final Object set(int paramInt, Object paramObject) {
    RecentConnectionItem localRecentConnectionItem = (RecentConnectionItem)paramObject;
    return new RecentConnectionItem(IRecentConnectionsViewModelSWIGJNI.RecentConnectionItemVector_doSet(this.swigCPtr, this, paramInt, localRecentConnectionItem == null ? 0L : localRecentConnectionItem.swigCPtr, localRecentConnectionItem), true);
  }

  public final int size()
  {
    // The size is read from the native vector on every call and is not cached.
    return IRecentConnectionsViewModelSWIGJNI.RecentConnectionItemVector_doSize(this.swigCPtr, this);
  }
}
