/*
 * The two outcomes of an approval: approved or denied.
 */
package app.core;

public enum ApprovalResult {
    APPROVED,
    DENIED
}
