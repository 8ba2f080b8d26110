package common

/**
 * A signal from the session's file transfer: a payload text and the id it belongs to.
 */
interface GenericSignalCallback {
    fun onCallback(payload: String, id: Int)
}
