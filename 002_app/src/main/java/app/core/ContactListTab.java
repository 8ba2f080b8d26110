/*
 * Two tabs for the contact list, Groups and Contacts, in that order.
 */
package app.core;

public enum ContactListTab
{
    Groups, 
    Contacts;
}
