/*
 * Marker interface adding no members to BaseContract, usable as a distinct type.
 */
package app.core;

public interface OfflineScreenContract extends BaseContract
{
}
