package app.core

/**
 * The page the partner list container opens after the next login: none (DEFAULT) or the monitoring
 * overview over the partner list. Written from its caller (PartnerListFragment2, which reads it once
 * and resets it to DEFAULT).
 */
enum class NavigationTarget {
    DEFAULT,
    MonitoringOverview,
}
