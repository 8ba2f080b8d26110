/*
 * Single-method interface that turns a source object into a NetworkBody.
 */
package io.sentry.util.network;

public interface e {
   NetworkBody extract(Object source);
}
