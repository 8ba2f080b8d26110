/*
 * Value wrapper for a non-null Command. Equality and hashing both delegate to the command, so two
 * wrappers of equal commands are interchangeable as map keys.
 */
package app.core;

public final class ResumeSavedAuthCommand {

    public final Command command;

    public ResumeSavedAuthCommand(Command command) {
        // A null command throws NullPointerException here instead of failing later.
        command.getClass();
        this.command = command;
    }

    @Override
    public final boolean equals(Object rawData) {
        if (this == rawData) {
            return true;
        }
        if (!(rawData instanceof ResumeSavedAuthCommand)) {
            return false;
        }
        ResumeSavedAuthCommand parser = (ResumeSavedAuthCommand) rawData;
        if (!ObjectUtils.areEqual(this.command, parser.command)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        return "ResumeSavedAuthCommand(command=" + this.command + ")";
    }
}
