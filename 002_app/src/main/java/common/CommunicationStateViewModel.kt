package common

import androidx.lifecycle.ViewModel

/**
 * The communication window's state for one session (CommunicationActivity asks for it once its
 * session id is set).
 */
class CommunicationStateViewModel(override val sessionId: Int) : ViewModel(), CommunicationState
