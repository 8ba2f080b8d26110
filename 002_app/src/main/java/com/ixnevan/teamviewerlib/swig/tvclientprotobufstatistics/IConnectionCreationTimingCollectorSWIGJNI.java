/*
 * Declares the static native entry points behind the connection-timing collector wrapper. A native
 * library that provides these symbols must be loaded before any call, or the JVM throws
 * UnsatisfiedLinkError. Each method except the delete takes the collector's native address in
 * jarg1 and the wrapper in jarg1_.
 */
package com.ixnevan.teamviewerlib.swig.tvclientprotobufstatistics;

public class IConnectionCreationTimingCollectorSWIGJNI
{
  public final static native void IConnectionCreationTimingCollector_AuthenticatedByUser(long jarg1, IConnectionCreationTimingCollector jarg1_);

  public final static native void IConnectionCreationTimingCollector_AuthenticationRequested(long jarg1, IConnectionCreationTimingCollector jarg1_);

  public final static native void IConnectionCreationTimingCollector_AuthenticationStart(long jarg1, IConnectionCreationTimingCollector jarg1_);

  public final static native void IConnectionCreationTimingCollector_ConnectionCreationComplete(long jarg1, IConnectionCreationTimingCollector jarg1_);

  public final static native void IConnectionCreationTimingCollector_ConnectionCreationStart(long jarg1, IConnectionCreationTimingCollector jarg1_);

  public final static native void IConnectionCreationTimingCollector_RequestConnectionStart(long jarg1, IConnectionCreationTimingCollector jarg1_);

  public final static native void IConnectionCreationTimingCollector_SetInitiator(long jarg1, IConnectionCreationTimingCollector jarg1_, String jarg2);

  public final static native void IConnectionCreationTimingCollector_SetIsTKGRelevant(long jarg1, IConnectionCreationTimingCollector jarg1_, boolean jarg2);

  public final static native void IConnectionCreationTimingCollector_SetModularSession(long jarg1, IConnectionCreationTimingCollector jarg1_, String jarg2);

  /**
   * jarg2 is only the native address of the ID, 0 when the caller passed null.
   */
  public final static native void IConnectionCreationTimingCollector_SetPassiveDyngateID(long jarg1, IConnectionCreationTimingCollector jarg1_, long jarg2);

  /**
   * The session ID crosses as a plain long value, not as an address.
   */
  public final static native void IConnectionCreationTimingCollector_SetSessionID(long jarg1, IConnectionCreationTimingCollector jarg1_, long jarg2);

  /**
   * Takes only the address; the Java wrapper zeroes its own copy afterward.
   */
  public final static native void delete_IConnectionCreationTimingCollector(long jarg1);
}
