/*
 * Lists five ways a contact list can be ordered or filtered.
 */
package app.core;

public enum ContactListFilter {
  ASCENDING, DESCENDING, ONLINE, OFFLINE, PENDING;
  
  private ContactListFilter() {}
}
