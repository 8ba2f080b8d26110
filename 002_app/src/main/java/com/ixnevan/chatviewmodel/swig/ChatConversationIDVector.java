/*
 * Presents a native vector of ChatConversationID as a random-access Java List. Every List method
 * here forwards, mostly through a private do* helper, to a native call on swigCPtr, so no elements
 * are held on the Java side. Structural changes through add, remove and removeRange bump modCount
 * so AbstractList iterators can detect them. Returned element wrappers differ in ownership: get
 * gives a view the vector still owns, while remove and set hand back wrappers that own their
 * native object.
 */
package com.ixnevan.chatviewmodel.swig;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

import app.core.ErrorThrower2;

public class ChatConversationIDVector extends AbstractList<ChatConversationID> implements RandomAccess {
   /**
    * When true, delete frees the native vector. The no-argument, copy and fill constructors always
    * set it.
    */
   protected transient boolean swigCMemOwn;
   private transient long swigCPtr;

   public ChatConversationIDVector(long pointer, boolean isOwner) {
      this.swigCMemOwn = isOwner;
      this.swigCPtr = pointer;
   }

   public ChatConversationIDVector() {
      this(IConversationListUIModelSWIGJNI.new_ChatConversationIDVector__SWIG_0(), true);
   }

   /**
    * Copies other's native contents; a null other passes pointer 0.
    */
   public ChatConversationIDVector(ChatConversationIDVector other) {
      this(IConversationListUIModelSWIGJNI.new_ChatConversationIDVector__SWIG_1(getCPtr(other), other), true);
   }

   public ChatConversationIDVector(int count, ChatConversationID value) {
      this(IConversationListUIModelSWIGJNI.new_ChatConversationIDVector__SWIG_2(count, ChatConversationID.getCPtr(value), value), true);
   }

   /**
    * Appends in iteration order through doAdd, which skips modCount; nothing can be iterating a
    * list that is still being built.
    */
   public ChatConversationIDVector(Iterable<ChatConversationID> elements) {
      this();
      Iterator<ChatConversationID> iterator = elements.iterator();

      while(iterator.hasNext()) {
         ChatConversationID element = iterator.next();
         this.doAdd(element);
      }

   }

   public ChatConversationIDVector(ChatConversationID[] elements) {
      this();
      // Reserves room for the whole array before appending each element in order.
      this.doReserve(elements.length);
      ChatConversationID[] source = elements;
      int count = elements.length;

      for(int index = 0; index < count; ++index) {
         ChatConversationID element = source[index];
         this.doAdd(element);
      }

   }

   public static long getCPtr(ChatConversationIDVector obj) {
      return obj == null ? 0L : obj.swigCPtr;
   }

   /**
    * Returns the pointer and gives up ownership, so delete frees nothing. A null or non-owning
    * wrapper gives 0, the latter after a report.
    */
   public static long swigRelease(ChatConversationIDVector obj) {
      long pointer = 0L;
      if (obj != null) {
         if (!obj.swigCMemOwn) {
            ErrorThrower2.report("Cannot release ownership as memory is not owned");
         } else {
            pointer = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
         }
      }

      return pointer;
   }

   @Override
   public void finalize() {
      this.delete();
   }

   /**
    * Synchronized and idempotent: the pointer is zeroed after the first call, so an explicit
    * delete followed by finalize frees only once.
    */
   public synchronized void delete() {
      if (this.swigCPtr != 0L) {
         if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            IConversationListUIModelSWIGJNI.delete_ChatConversationIDVector(this.swigCPtr);
         }

         this.swigCPtr = 0L;
      }

   }

   @Override
   public ChatConversationID get(int index) {
      // The wrapper is created with ownership false, so deleting it frees nothing and the element
      // stays in the vector.
      return this.doGet(index);
   }

   @Override
   public ChatConversationID set(int index, ChatConversationID e) {
      // Not a structural change, so modCount is left alone. The native result comes back as an
      // owning wrapper.
      return this.doSet(index, e);
   }

   @Override
   public boolean add(ChatConversationID e) {
      // Bumping modCount before the native add lets AbstractList's iterators fail fast if the list
      // changes under them.
      ++this.modCount;
      this.doAdd(e);
      return true;
   }

   @Override
   public void add(int index, ChatConversationID e) {
      ++this.modCount;
      this.doAdd(index, e);
   }

   @Override
   public ChatConversationID remove(int index) {
      ++this.modCount;
      // The removed element comes back as a wrapper that owns it.
      return this.doRemove(index);
   }

   @Override
   public void removeRange(int fromIndex, int toIndex) {
      ++this.modCount;
      this.doRemoveRange(fromIndex, toIndex);
   }

   @Override
   public int size() {
      return this.doSize();
   }

   /**
    * capacity and reserve expose the native vector's storage size and are not part of List.
    */
   public int capacity() {
      return this.doCapacity();
   }

   public void reserve(int n) {
      this.doReserve(n);
   }

   @Override
   public boolean isEmpty() {
      // Asks the native side directly rather than going through size().
      return IConversationListUIModelSWIGJNI.ChatConversationIDVector_isEmpty(this.swigCPtr, this);
   }

   @Override
   public void clear() {
      IConversationListUIModelSWIGJNI.ChatConversationIDVector_clear(this.swigCPtr, this);
   }

   private int doSize() {
      return IConversationListUIModelSWIGJNI.ChatConversationIDVector_doSize(this.swigCPtr, this);
   }

   private void doAdd(ChatConversationID x) {
      IConversationListUIModelSWIGJNI.ChatConversationIDVector_doAdd__SWIG_0(this.swigCPtr, this, ChatConversationID.getCPtr(x), x);
   }

   private void doAdd(int i, ChatConversationID x) {
      IConversationListUIModelSWIGJNI.ChatConversationIDVector_doAdd__SWIG_1(this.swigCPtr, this, i, ChatConversationID.getCPtr(x), x);
   }

   private ChatConversationID doRemove(int i) {
      return new ChatConversationID(IConversationListUIModelSWIGJNI.ChatConversationIDVector_doRemove(this.swigCPtr, this, i), true);
   }

   private ChatConversationID doGet(int i) {
      return new ChatConversationID(IConversationListUIModelSWIGJNI.ChatConversationIDVector_doGet(this.swigCPtr, this, i), false);
   }

   private ChatConversationID doSet(int i, ChatConversationID x) {
      return new ChatConversationID(IConversationListUIModelSWIGJNI.ChatConversationIDVector_doSet(this.swigCPtr, this, i, ChatConversationID.getCPtr(x), x), true);
   }

   private void doRemoveRange(int i, int j) {
      IConversationListUIModelSWIGJNI.ChatConversationIDVector_doRemoveRange(this.swigCPtr, this, i, j);
   }

   private int doCapacity() {
      return IConversationListUIModelSWIGJNI.ChatConversationIDVector_doCapacity(this.swigCPtr, this);
   }

   private void doReserve(int n) {
      IConversationListUIModelSWIGJNI.ChatConversationIDVector_doReserve(this.swigCPtr, this, n);
   }
}
