/*
 * Lists four contact categories. PERSONAL_AND_COMPANY_CONTACT counts as both company and personal,
 * while INVITATION_CONTACT counts as neither.
 */
package app.core;

public enum ContactType {
    PERSONAL_CONTACT,
    COMPANY_CONTACT,
    PERSONAL_AND_COMPANY_CONTACT,
    INVITATION_CONTACT;

    public final boolean includesCompany() {
        return this == COMPANY_CONTACT || this == PERSONAL_AND_COMPANY_CONTACT;
    }

    public final boolean includesPersonal() {
        return this == PERSONAL_CONTACT || this == PERSONAL_AND_COMPANY_CONTACT;
    }
}
