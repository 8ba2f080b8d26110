/*
 * Five plain constants naming dialog kinds, with no fields or behaviour.
 */
package app.core;

public enum AccountDialogType {
    Empty,
    NotificationChannel,
    BackgroundDataAccess,
    DeleteCompanyAccountError,
    ConfirmAccountDeletion
}
