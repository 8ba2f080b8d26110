package app.core

// Runs one of the owner's actions, chosen by [mode].
class SessionStateAction(
    private val owner: BooleanCallback,
    private val mode: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Any mode other than 0 or 1 falls back to refresh(false).
        when (mode) {
            0.toByte() -> owner.load()
            1.toByte() -> {
                // Throws unless the state holds a Boolean.
                val enabled = owner.enabledState.value as Boolean
                owner.applyEnabled(enabled)
            }
            else -> owner.refresh(false)
        }
    }
}
