package app.core

/**
 * A box holding one value (target) that its owner sets, reads and resets. Written from its caller
 * (PartnerListFragment2's loginSourceState); the kind the caller passes (12) names the box among the
 * merged holders and is not needed here.
 */
class ValueBox(@Suppress("UNUSED_PARAMETER") kind: Byte) {
    @JvmField
    var target: Any? = null
}
