package common

/**
 * The communication window's state kept across recreation: the session it belongs to.
 */
interface CommunicationState {
    val sessionId: Int
}
