package app.core

class WakeUpCoroutine(private val event: Coroutine, private val controller: ToolbarController, private val set: Boolean) {

    // Picks the action by the event's ordinal position.
    suspend fun run() {
        // Reordering the enum's constants shifts these ordinals; any other ordinal is ignored.
        when (event.ordinal) {
            17 -> controller.controls.change(false)
            18 -> controller.controls.submit(set)
            19 -> controller.controls.finish()
            else -> {}
        }
    }
}
