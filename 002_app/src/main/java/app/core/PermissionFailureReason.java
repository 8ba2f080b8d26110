package app.core;

/**
 * Why a file transfer ended for lack of the storage permission: none was granted, or it was taken
 * back while the session ran. The file-transfer view model records the first reason only.
 */
public enum PermissionFailureReason {
    NoPermissionsGranted,
    PermissionsRevokedDuringRuntime
}
