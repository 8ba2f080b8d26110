/*
 * Single-method interface for objects that can be released through release2.
 */
package app.core;

public interface Releasable2 {
   void release2();
}
