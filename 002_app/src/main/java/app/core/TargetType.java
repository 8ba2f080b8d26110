package app.core;

/**
 * Represents the target category used across remote-control logic.
 */
public enum TargetType
{
    /**
     * Declaration order sets the ordinals, so reordering shifts them.
     */
    Contact,
    Computer,
    Group,
    ServiceCase,
    Empty,
    Unknown;
}
