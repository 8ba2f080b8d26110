/*
 * Enumerates four account categories, including a catch-all ALL value.
 */
package app.core;

public enum AccountType2 {
    ALL,
    PERSONAL,
    COMPANY,
    INVITATION
}
