package app.core;

/**
 * The factory of the session controller's own commands (SessionCommands.commandFactory). R8 inlined
 * its one method into the controller (which builds each command as a VersionedCommand), so only
 * the object is left: the controller reads it and does not use it.
 */
public final class SessionCommandFactory {
}
