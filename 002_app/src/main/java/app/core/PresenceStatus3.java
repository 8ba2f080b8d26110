/*
 * Lists five presence states, from Online to Unavailable, in declaration order.
 */
package app.core;

public enum PresenceStatus3 {

    Online,

    Sleeping,

    Offline,

    Unknown,

    Unavailable;
}
