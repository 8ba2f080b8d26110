package app.core

/**
 * A state holder the partner list container keeps (stateHolder); nothing in the tree reads it or calls
 * a member. Written from its one caller (PartnerListFragment2); the kind the caller passes (23) names it
 * among the merged holders and is not needed here.
 */
class Domain(@Suppress("UNUSED_PARAMETER") kind: Byte)
