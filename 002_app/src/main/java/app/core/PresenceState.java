/*
 * Lists three presence states: online, offline and sleeping.
 */
package app.core;

public enum PresenceState
{
   Online,
   Offline,
   Sleeping;
}
