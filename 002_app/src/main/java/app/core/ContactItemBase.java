package app.core;

/**
 * An entry that can be picked in the partner list and its search: a contact or a device.
 */
public interface ContactItemBase {
}
