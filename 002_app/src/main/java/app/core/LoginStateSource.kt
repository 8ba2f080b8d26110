package app.core

/**
 * Whether the redesigned (Compose) chat tab is switched on: the "KEY_ENABLE_RC_REDESIGNED_CHAT_TAB"
 * preference, off unless set (the default SessionFeatureController reads it with, and the settings
 * switch writes). The chat tab's container reads it once, lazily, to choose the Compose chat page or
 * the conversation list when logged in. Written from its caller (ChatFragmentContainer); the kind
 * the caller passes (23) names this flag among the merged lambdas and is not needed here.
 */
class LoginStateSource(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Boolean {
    override fun invoke(): Boolean =
        requireNotNull(AppComponents.component).preferences.getBoolean("KEY_ENABLE_RC_REDESIGNED_CHAT_TAB", false)
}
