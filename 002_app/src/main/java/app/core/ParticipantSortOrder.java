/*
 * Four constants, whose ordinals run from 0 to 3 in declaration order.
 */
package app.core;

public enum ParticipantSortOrder {
    ASCENDING,
    DESCENDING,
    USER_WAITING,
    USER_NOT_JOINED
}
