/*
 * Enumerates two account kinds, Free and Business, in that declared order.
 */
package app.core;

public enum AccountType {
    Free,
    Business;

    AccountType() {
    }
}
