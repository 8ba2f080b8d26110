package common

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel

/**
 * The participants list's model (made by the default factory, without the session id): the
 * participants' names as the screen shows them. No participants source of a pilot session is in
 * the tree (no native participants model), so nothing fills it yet.
 */
class ParticipantsViewModel : ViewModel() {
    val participants = mutableStateListOf<String>()
}
