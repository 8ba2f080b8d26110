/*
 * Presents a native vector of long values as a Java List<Long>, with every read and write going
 * through a JNI function in ListChangeArgsSWIGJNI that receives the native address swigCPtr and
 * this wrapper. The swigCMemOwn flag decides whether delete frees the native vector or only
 * forgets its address. Methods that add or remove elements bump modCount, so iterators inherited
 * from AbstractList fail fast when the list changes under them. After delete or swigRelease,
 * swigCPtr is 0 and every list method still passes that 0 to native code.
 */
package com.ixnevan.chatviewmodel.swig;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

import app.core.ErrorThrower2;

public class SizeTVector extends AbstractList<Long> implements RandomAccess {
    /**
     * True while this wrapper must free the native vector; delete and swigRelease clear it before
     * or instead of freeing.
     */
    protected transient boolean swigCMemOwn;
    /**
     * Native address of the vector; 0 once delete has run, and getCPtr also reports 0 for a null
     * wrapper.
     */
    private transient long swigCPtr;

    private void doAdd(long j) {
            ListChangeArgsSWIGJNI.SizeTVector_doAdd__SWIG_0(this.swigCPtr, this, j);
        }

        @Override
        public void add(int index, Long value) {
            // Adding shifts elements, so modCount changes and open iterators throw
            // ConcurrentModificationException on their next step.
            modCount++;
            doAdd(index, value.longValue());
        }

        /**
         * Reserves room for every value first, then appends them in array order; an empty array
         * gives an empty owned vector.
         */
        public SizeTVector(long[] values) {
            this();
            doReserve(values.length);
            for (long value : values) {
                doAdd(value);
            }
        }

        /**
         * Adopts an existing native vector; with own false, delete only zeroes the address and
         * leaves the memory to whoever owns it.
         */
        public SizeTVector(long cPtr, boolean own) {
            swigCMemOwn = own;
            swigCPtr = cPtr;
        }

        public SizeTVector() {
            this(ListChangeArgsSWIGJNI.new_SizeTVector__SWIG_0(),true);
        }

        public SizeTVector(SizeTVector other) {
            // Copies through native code from other's address; the result owns its own copy,
            // independent of other.
            this(ListChangeArgsSWIGJNI.new_SizeTVector__SWIG_1(getCPtr(other), other),true);
        }

        public SizeTVector(int count, long iterator) {
            this(ListChangeArgsSWIGJNI.new_SizeTVector__SWIG_2(count, iterator),true);
        }

        /**
         * The size is not known ahead, so nothing is reserved; a null element throws
         * NullPointerException at longValue, leaving earlier elements in the vector.
         */
        public SizeTVector(Iterable<Long> values) {
            this();
            Iterator<Long> it = values.iterator();
            while (it.hasNext()) {
                doAdd(it.next().longValue());
            }
        }

        private void doAdd(int index, long iterator) {
            ListChangeArgsSWIGJNI.SizeTVector_doAdd__SWIG_1(this.swigCPtr, this, index, iterator);
        }

        private int doCapacity() {
            return ListChangeArgsSWIGJNI.SizeTVector_doCapacity(this.swigCPtr, this);
        }

        private long doGet(int i) {
            return ListChangeArgsSWIGJNI.SizeTVector_doGet(this.swigCPtr, this, i);
        }

        private long doRemove(int i) {
            return ListChangeArgsSWIGJNI.SizeTVector_doRemove(this.swigCPtr, this, i);
        }

        private void doRemoveRange(int from, int to) {
            ListChangeArgsSWIGJNI.SizeTVector_doRemoveRange(this.swigCPtr, this, from, to);
        }

        private void doReserve(int i) {
            ListChangeArgsSWIGJNI.SizeTVector_doReserve(this.swigCPtr, this, i);
        }

        private long doSet(int index, long element) {
            return ListChangeArgsSWIGJNI.SizeTVector_doSet(this.swigCPtr, this, index, element);
        }

        private int doSize() {
            return ListChangeArgsSWIGJNI.SizeTVector_doSize(this.swigCPtr, this);
        }

        /**
         * Null maps to 0, so native code receives a null address rather than a Java exception.
         */
        public static long getCPtr(SizeTVector arg0) {
            if (arg0 == null) {
                return 0;
            }
            return arg0.swigCPtr;
        }

        /**
         * Hands the native vector to the caller: ownership is dropped before delete, so delete
         * frees nothing and only zeroes swigCPtr, and the old address is returned. A wrapper that
         * does not own its memory throws instead; null returns 0.
         */
        public static long swigRelease(SizeTVector obj) {
            if (obj != null) {
                if (obj.swigCMemOwn) {
                    long ptr = obj.swigCPtr;
                    obj.swigCMemOwn = false;
                    obj.delete();
                    return ptr;
                } else {
                    ErrorThrower2.throwRuntime("Cannot release ownership as memory is not owned");
                }
            }
            return 0;
        }

        @Override
        public boolean add(Long x) {
            modCount++;
            doAdd(x);
            return true;
        }

        public int capacity() {
            return doCapacity();
        }

        @Override
        public void clear() {
            ListChangeArgsSWIGJNI.SizeTVector_clear(this.swigCPtr, this);
        }

        /**
         * Synchronized and repeatable: the first call frees an owned vector and zeroes the
         * address, and later calls see 0 and do nothing.
         */
        public synchronized void delete() {
            if (swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ListChangeArgsSWIGJNI.delete_SizeTVector(this.swigCPtr);
                }
                swigCPtr = 0;
            }
        }

        @Override
        public void finalize() {
            delete();
        }

        @Override
        public Long get(int i) {
            // Boxes the native value; index checking is left to the native call.
            return Long.valueOf((long) doGet(i));
        }

        @Override
        public boolean isEmpty() {
            return ListChangeArgsSWIGJNI.SizeTVector_isEmpty(this.swigCPtr, this);
        }

        @Override
        public Long remove(int i) {
            modCount++;
            return Long.valueOf((long) doRemove(i));
        }

        /**
         * Removes the half-open range [fromIndex, toIndex), for example 2 to 5 removes three
         * elements, and counts as a structural change.
         */
        @Override
        public void removeRange(int fromIndex, int toIndex) {
            modCount++;
            doRemoveRange(fromIndex, toIndex);
        }

        public void reserve(int n) {
            doReserve(n);
        }

        @Override
        public Long set(int index, Long element) {
            // Replacing a value is not structural, so modCount stays; a null element throws
            // NullPointerException before the native call, and the old value comes back boxed.
            return Long.valueOf((long) doSet(index, element.longValue()));
        }

        @Override
        public int size() {
            return doSize();
        }
    }
