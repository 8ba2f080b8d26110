/*
 * Enumerates three transaction modes: deferred, immediate and exclusive.
 */
package app.core;

public enum TransactionMode
{
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE;
}
