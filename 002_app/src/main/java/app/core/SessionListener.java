/*
 * Combines StateSource and Named into one type without adding members.
 */
package app.core;

public interface SessionListener extends StateSource, Named {
}
