package app.core;

/**
 * A session controller's label holder (PlayLogger kind 13 in the merged code): the controller sets
 * the label to "" and nothing in the tree reads it.
 */
public final class SessionInfoHolder {
    public String label;
}
