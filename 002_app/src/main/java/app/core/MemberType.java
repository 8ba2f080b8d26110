/*
 * Lists three member kinds: Contact, Computer and ServiceCase, in that declared order.
 */
package app.core;

public enum MemberType {
    Contact,
    Computer,
    ServiceCase;

    private MemberType() {
    }
}
