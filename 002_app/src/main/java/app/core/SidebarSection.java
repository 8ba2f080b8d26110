/*
 * Names four sidebar sections; their ordinals follow this declaration order.
 */
package app.core;

public enum SidebarSection {
    GROUPS,
    CONTACTS,
    MONITORING_OVERVIEW,
    SERVICE_QUEUE
}
