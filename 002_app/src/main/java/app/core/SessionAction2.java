/*
 * Lists three session actions: remote control, prompting for confirmation and file transfer.
 */
package app.core;

public enum SessionAction2 {
    RemoteControl,
    PromptForConfirmation,
    FileTransfer
}
