/*
 * Four start actions: Connect and FileTransfer, each with a NoOnlineDevices variant.
 */
package app.core;

public enum StartAction {
    Connect,
    FileTransfer,
    ConnectNoOnlineDevices,
    FileTransferNoOnlineDevices
}
