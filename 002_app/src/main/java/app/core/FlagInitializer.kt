package app.core

/**
 * Whether the redesigned partner list (the device tab's Compose pages) is switched on: the
 * "KEY_ENABLE_RC_REDESIGNED_DEVICE_TAB" preference, on unless set off (the default SessionFeatureController
 * reads it with, and the settings switch writes). The partner list's container reads it once, lazily,
 * to choose the variant pages. Written from its caller (PartnerListFragment2); the kind the caller
 * passes (21) names this flag among the merged lambdas and is not needed here.
 */
class FlagInitializer(@Suppress("UNUSED_PARAMETER") kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean =
        requireNotNull(AppComponents.component).preferences.getBoolean("KEY_ENABLE_RC_REDESIGNED_DEVICE_TAB", true)
}
