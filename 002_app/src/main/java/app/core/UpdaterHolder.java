/*
 * Creates reflective atomic updaters for fields of QueueHead and QueueItem, so callers can
 * compare-and-set those fields in place without wrapping each one in an atomic object.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// field names passed below are resolved reflectively and must match the declared fields
public final class UpdaterHolder extends AtomicHelper {

   /**
    * newUpdater throws during class initialization if a named field has the wrong type or is not
    * volatile, so these field declarations must keep those properties.
    */
   public static final AtomicReferenceFieldUpdater threadUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueHead.class, Thread.class, "a");
   public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueHead.class, QueueHead.class, "b");
   public static final AtomicReferenceFieldUpdater headUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueItem.class, QueueHead.class, "o");
   public static final AtomicReferenceFieldUpdater itemUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueItem.class, QueueNode.class, "n");
   public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(QueueItem.class, Object.class, "m");

}
