package app.core;

/**
 * A flag parameter of a command as read from it; isSet is false when the command does not carry it.
 */
public final class BooleanProperty {
    public final boolean value;
    public final boolean isSet;

    public BooleanProperty(boolean value, boolean isSet) {
        this.value = value;
        this.isSet = isSet;
    }
}
