/*
 * Holds two mutable boolean fields, a and b, both initially false.
 */
package io.sentry.util.network;

public final class d {
   public boolean a;
   public boolean b;
}
