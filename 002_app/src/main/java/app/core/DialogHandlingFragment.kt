/*
 * Keeps a list of dialog events, each pairing a label with a dialog id, and for each one registers
 * with DialogIdFactory, under that id, the listener the subclass returns for the label. On pause
 * the list goes into a bundle shared through the companion, and the listeners are removed from the
 * factory. On resume the list is read back and the listeners are registered again, and the same
 * save and restore run through the instance state across recreation.
 */
package app.core

import android.os.BadParcelableException
import android.os.Bundle
import android.view.ViewGroup
import java.util.ArrayList

abstract class DialogHandlingFragment : BaseFragment2() {

    /**
     * Holds each event at most once, because registerDialogEvent checks for duplicates before
     * adding.
     */
    private val dialogEvents = ArrayList<RemoteEntityRef>()

    private fun restoreDialogEvents(savedState: Bundle?) {
        if (savedState != null) {
            // The key includes the class's simple name, so different subclasses do not read each
            // other's lists.
            val events: ArrayList<RemoteEntityRef>? = try {
                savedState.getParcelableArrayListCompat("dialogEvents_${javaClass.simpleName}", RemoteEntityRef::class.java)
            } catch (e: BadParcelableException) {
                Logger3.warn(TAG, "could not load dialog state from bundle: incorrect data")
                null
            }
            if (events == null) {
                Logger3.warn(TAG, "could not load dialog state from bundle: empty")
                return
            }
            for (event in events) {
                registerDialogEvent(event)
            }
        }
    }

    private fun saveDialogEvents(outState: Bundle) {
        val events = dialogEvents
        val tag = "dialogEvents_${javaClass.simpleName}"
        outState.putParcelableArrayList(tag, events)

        // A listener is removed only when the factory holds a list for the event's target that
        // contains it.
        for (event in dialogEvents) {
            val listener = event.label?.let { findDialogListener(it) }
            if (listener != null) {
                val listeners = DialogIdFactory.listeners[event.target]
                if (listeners != null && listeners.contains(listener)) {
                    listeners.remove(listener)
                }
            }
        }
    }

    abstract fun findDialogListener(tag: String): DialogListener?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreDialogEvents(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val root = view
        if (root is ViewGroup) {
            clearViewGroup(root)
        }
    }

    override fun onPause() {
        saveDialogEvents(emptyBundle)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        restoreDialogEvents(emptyBundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveDialogEvents(outState)
    }

    fun enqueueDialogEvent(tag: String, dialogId: DialogId) {
        registerDialogEvent(RemoteEntityRef(tag, dialogId))
    }

    private fun registerDialogEvent(dialogEvent: RemoteEntityRef) {
        if (!dialogEvents.contains(dialogEvent)) {
            dialogEvents.add(dialogEvent)
        }

        // A null label or one with no matching listener keeps the event in the list but registers
        // nothing and logs an error.
        val listener = dialogEvent.label?.let { findDialogListener(it) }
        if (listener != null) {
            DialogIdFactory.addListener(listener, dialogEvent.target)
        } else {
            Logger3.error(TAG, "listener is null")
        }
    }

    companion object {
        private const val TAG = "FragmentUsingDialog"

        /** Holds the dialog events of all instances while they are paused. */
        private val emptyBundle = Bundle()
    }
}
