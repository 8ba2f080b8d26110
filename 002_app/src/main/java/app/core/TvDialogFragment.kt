/*
 * Builds an alert dialog through MaterialDialogBuilder. Its header, message, content view and
 * three buttons each come from a string resource ID or a literal value, and a positive resource ID
 * wins. Setters for literal values clear the matching ID, and onSaveInstanceState and onCreate
 * carry most of the configuration across recreation. A timeout shows the remaining time on the
 * negative button and creates a TimeoutDialogTimer, which startTimeoutIfNeeded starts. Button
 * clicks and dismissal are reported through listener registries in DialogIdFactory. dismiss hides
 * the keyboard, defers the close to onResume when no dialog is showing, and removes this dialog's
 * button listeners.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

open class TvDialogFragment : DialogFragment() {
    @JvmField
    var cancelable = true
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var neutralButtonText: String? = null
    private var positiveButtonContentDescription: String? = null
    private var negativeButtonContentDescription: String? = null
    private var neutralButtonContentDescription: String? = null
    private var headerText: String? = null
    private var messageText: CharSequence? = null
    /**
     * Taken from the required arguments in onCreate and replaced by the saved id/type pair after
     * recreation. dismiss compares button listener keys against it, so it must be set before
     * dismiss runs.
     */
    lateinit var dialogId: DialogId
    /**
     * Passed to the builder as messageIsLinkable; setMessageText resets it to false.
     */
    private var messageTextContainsLinks = false
    @LayoutRes
    private var contentViewId = 0
    @JvmField
    var contentView: View? = null
    /**
     * Passed to the builder as paddingEnabled whenever a content view or layout is used.
     */
    var contentCancelable = true
    @JvmField
    @StringRes
    var headerId = 0
    @JvmField
    @StringRes
    var messageId = 0
    /**
     * A value above 0 adds a countdown to the negative button; with no negative button text no
     * timer is created.
     */
    @JvmField
    var timeoutSeconds = 0
    /**
     * Created in onCreateDialog, then cancelled and cleared in onDestroyView.
     */
    private var timeoutTimer: TimeoutDialogTimer? = null
    /**
     * Set when dismiss runs while no dialog is showing; onResume then performs the dismissal.
     */
    private var dismissPending = false

    @JvmField
    @StringRes
    var positiveButtonId = 0
    @JvmField
    @StringRes
    var negativeButtonId = 0
    @JvmField
    @StringRes
    var neutralButtonId = 0
    @StringRes
    private var positiveButtonDescriptionId = 0
    @StringRes
    private var negativeButtonDescriptionId = 0
    @StringRes
    private var neutralButtonDescriptionId = 0

    @SuppressLint("InflateParams")
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context: Context = requireContext()

        val builder = MaterialDialogBuilder(context)
        builder.cancelable = cancelable

        // Inside this when, headerText still names the field, because the local is not in scope
        // until its declaration ends. Likewise, a positive headerId beats any literal text.
        val headerText: CharSequence? = when {
            headerId > 0 -> resources.getText(headerId)
            headerText != null -> headerText
            else -> null
        }
        if (headerText != null) {
            builder.title = headerText
        }
        val messageText: CharSequence? = when {
            messageId > 0 -> resources.getText(messageId)
            messageText != null -> messageText
            else -> null
        }
        if (messageText != null) {
            val containsLinks = messageTextContainsLinks
            builder.message = messageText
            builder.messageIsLinkable = containsLinks
        }
        // A ready view wins over a layout ID. A layout is inflated here and stored in contentView,
        // so the builder ends with both the layout ID and the inflated view, and dismiss can find
        // the window token.
        val view = contentView
        if (view != null) {
            val cancelable = contentCancelable
            builder.customView = view
            builder.customViewRes = 0
            builder.paddingEnabled = cancelable
        } else if (contentViewId > 0) {
            val cancelable = contentCancelable
            builder.customViewRes = contentViewId
            builder.customView = null
            builder.paddingEnabled = cancelable
            val inflatedView = View.inflate(context, contentViewId, null)
            builder.customView = inflatedView
            contentView = inflatedView
        }

        // Each button is added only when resolveText yields text, so a button with neither ID nor
        // literal is left out.
        val neutText = resolveText(neutralButtonId, neutralButtonText)
        if (neutText != null) {
            val listener = OkClickListener(this, DialogButton.Neutral, 4)
            builder.neutralText = neutText
            builder.neutralListener = listener
        }

        var negText = resolveText(negativeButtonId, negativeButtonText)
        if (negText != null) {
            // With timeoutSeconds = 30 and label "Cancel", the shown label becomes "Cancel
            // (00:30)". The timer gets the plain label and 30000 ms.
            if (timeoutSeconds > 0) {
                val textWithTimeout = appendTimeout(negText)
                timeoutTimer = TimeoutDialogTimer(this, builder, negText, (timeoutSeconds * 1000).toLong())
                Logger3.debug(LOG_CLASS_NAME, "TimeoutTimer started with ${timeoutSeconds}s")
                negText = textWithTimeout
            }
            val listener = OkClickListener(this, DialogButton.Negative, 4)
            builder.negativeText = negText
            builder.negativeListener = listener
        }

        val posText = resolveText(positiveButtonId, positiveButtonText)
        if (posText != null) {
            val listener = OkClickListener(this, DialogButton.Positive, 4)
            builder.positiveText = posText
            builder.positiveListener = listener
        }

        //überprüfen ob Resource oder String gegeben sind
        val posDesc = resolveText(positiveButtonDescriptionId, positiveButtonContentDescription)
        if (posDesc != null) {
            builder.positiveDescription = posDesc
        }
        val negDesc = resolveText(negativeButtonDescriptionId, negativeButtonContentDescription)
        if (negDesc != null) {
            builder.negativeDescription = negDesc
        }
        val neutDesc = resolveText(neutralButtonDescriptionId, neutralButtonContentDescription)
        if (neutDesc != null) {
            builder.neutralDescription = neutDesc
        }

        // Matches the fragment's own cancel flag to the builder's, so both follow the same value.
        isCancelable = cancelable

        val dialog = builder.build()
        dialog.setOnShowListener(DialogShowListener(this, dialog))

        return dialog
    }

    private fun resolveText(@StringRes resId: Int, text: String?): String? {
        // A positive ID wins; otherwise the literal is returned as is, possibly null. For example,
        // resolveText(0, "OK") gives "OK", while resolveText(0, null) gives null and the element
        // is skipped.
        return if (resId > 0) {
            resources.getString(resId)
        } else text
    }

    fun appendTimeout(negButtonText: String): String {
        // formatElapsedTime gives minutes and seconds, so 75 seconds and "Cancel" give "Cancel
        // (01:15)".
        val time = DateUtils.formatElapsedTime(timeoutSeconds.toLong())
        return "$negButtonText ($time)"
    }

    open fun startTimeoutIfNeeded(dialog: AlertDialog?) {
        // Starts only when a timeout is set and onCreateDialog has created a timer; open so
        // subclasses can change this.
        if (timeoutSeconds > 0) {
            timeoutTimer?.start()
        }
    }

    /**
     * Notify all dialog button listener about the click
     *
     * @param button Type of dialog button
     */
    fun notifyButtonClicked(button: DialogButton) {
        // The lookup key pairs this fragment with the button, so only listeners registered for
        // that pair are called. With no entry, nothing happens.
        val list = DialogIdFactory.buttonListeners[LocationPoint(this, button)]
        list?.forEach{
            it.buttonClicked(this)
        }
    }

    fun setHeadText(text: String?) {
        // Each literal setter zeroes the matching resource ID, because onCreateDialog prefers any
        // positive ID over the literal.
        headerId = 0
        headerText = text
    }

    fun setPositiveButtonText(text: String?) {
        positiveButtonId = 0
        positiveButtonText = text
    }

    fun setNegativeButtonText(text: String?) {
        negativeButtonId = 0
        negativeButtonText = text
    }

    fun setNeutralButtonText(text: String?) {
        neutralButtonId = 0
        neutralButtonText = text
    }

    fun setMessageText(text: String?) {
        messageId = 0
        messageText = text
        messageTextContainsLinks = false
    }

    fun setContentView(view: View?) {
        // Clearing contentViewId makes the given view, or no content at all when null, take
        // effect.
        contentView = view
        contentViewId = 0
    }

    /** Closes the dialog (the name the app's callers use for [dismiss]). */
    fun closeDialog() {
        dismiss()
    }

    fun show() {
        // Uses whichever activity ActivityTracker reports as resumed. Any other kind of activity,
        // or none, only logs an error.
        val activity = ActivityTracker.getInstance().resumedActivity
        if (activity is FragmentActivity) {
            showOnActivity(this, activity)
            return
        }
        Logger3.error(LOG_CLASS_NAME, "show():can't show dialog. current activity is no FragmentActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments, and the assertion throws
        // when the dialog ID is missing. Saved state below then overrides the value.
        dialogId = BundleCompat.getParcelable(requireArguments(), EXTRA_ARG_DIALOG_ID, DialogId::class.java)!!
        // Restores what onSaveInstanceState wrote. contentView itself is not kept; only
        // contentViewId is, and onCreateDialog inflates it again.
        if (savedInstanceState != null) {
            headerId = savedInstanceState.getInt(KEY_HEADER_ID)
            headerText = savedInstanceState.getString(KEY_HEADER_STRING)
            messageId = savedInstanceState.getInt(KEY_MESSAGE_ID)
            messageText = savedInstanceState.getCharSequence(KEY_MESSAGE_CHAR_SEQUENCE)
            messageTextContainsLinks = savedInstanceState.getBoolean(KEY_MESSAGE_CONTAINS_LINKS)
            contentViewId = savedInstanceState.getInt(KEY_CONTENT_ID)
            positiveButtonId = savedInstanceState.getInt(KEY_POSITIVE_BUTTON_ID)
            positiveButtonText = savedInstanceState.getString(KEY_POSITIVE_BUTTON_STRING)
            positiveButtonDescriptionId = savedInstanceState.getInt(KEY_POSITIVE_CONTENT_DESCRIPTION_ID)
            positiveButtonContentDescription = savedInstanceState.getString(KEY_POSITIVE_CONTENT_DESCRIPTION_STRING)
            negativeButtonId = savedInstanceState.getInt(KEY_NEGATIVE_BUTTON_ID)
            negativeButtonText = savedInstanceState.getString(KEY_NEGATIVE_BUTTON_STRING)
            negativeButtonDescriptionId = savedInstanceState.getInt(KEY_NEGATIVE_CONTENT_DESCRIPTION_ID)
            negativeButtonContentDescription = savedInstanceState.getString(KEY_NEGATIVE_CONTENT_DESCRIPTION_STRING)
            neutralButtonId = savedInstanceState.getInt(KEY_NEUTRAL_BUTTON_ID)
            neutralButtonText = savedInstanceState.getString(KEY_NEUTRAL_BUTTON_STRING)
            neutralButtonDescriptionId = savedInstanceState.getInt(KEY_NEUTRAL_CONTENT_DESCRIPTION_ID)
            neutralButtonContentDescription = savedInstanceState.getString(KEY_NEUTRAL_CONTENT_DESCRIPTION_STRING)
            dialogId = DialogId(savedInstanceState.getInt(KEY_TV_DIALOG_ID),
                savedInstanceState.getInt(KEY_TV_DIALOG_TYPE))
            cancelable = savedInstanceState.getBoolean(KEY_CANCELABLE)
            timeoutSeconds = savedInstanceState.getInt(KEY_TIMEOUT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown stops with the view; the next onCreateDialog creates a new timer.
        timeoutTimer?.cancel()
        timeoutTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Finishes a dismiss requested while no dialog was showing, allowing state loss since the
        // state may already have been saved.
        if (dismissPending) {
            dismissPending = false
            dismissAllowingStateLoss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_HEADER_ID, headerId)
        outState.putString(KEY_HEADER_STRING, headerText)
        outState.putInt(KEY_MESSAGE_ID, messageId)
        outState.putCharSequence(KEY_MESSAGE_CHAR_SEQUENCE, messageText)
        outState.putBoolean(KEY_MESSAGE_CONTAINS_LINKS, messageTextContainsLinks)
        outState.putInt(KEY_CONTENT_ID, contentViewId)
        outState.putInt(KEY_POSITIVE_BUTTON_ID, positiveButtonId)
        outState.putString(KEY_POSITIVE_BUTTON_STRING, positiveButtonText)
        outState.putInt(KEY_NEGATIVE_BUTTON_ID, negativeButtonId)
        outState.putString(KEY_NEGATIVE_BUTTON_STRING, negativeButtonText)
        outState.putInt(KEY_NEUTRAL_BUTTON_ID, neutralButtonId)
        outState.putString(KEY_NEUTRAL_BUTTON_STRING, neutralButtonText)
        outState.putInt(KEY_TV_DIALOG_ID, dialogId.id)
        outState.putInt(KEY_TV_DIALOG_TYPE, dialogId.type)
        outState.putBoolean(KEY_CANCELABLE, cancelable)
        outState.putInt(KEY_TIMEOUT, timeoutSeconds)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Routing cancel through dismiss gives it the same keyboard hiding and listener cleanup.
        dismiss()
    }

    final override fun dismiss() {
        // Closes now only while the dialog is showing; otherwise it sets dismissPending so
        // onResume closes it. Listener notification and cleanup below run in both cases.
        val dialog: Dialog? = dialog
        if (dialog != null && dialog.isShowing) {
            // contentView is preferred; the fragment's own view is only the fallback for the
            // window token.
            val view = contentView ?: view
            if (view == null) {
                Logger3.error("GUIHelperFuncs", "hideSoftkeyboard(): can't hide - view is null!")
            } else {
                val imm = view.context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val inputToken = view.windowToken
                imm.hideSoftInputFromWindow(inputToken, 0)
            }
            dismissAllowingStateLoss()
        } else {
            dismissPending = true
        }
        val dismissListeners = DialogIdFactory.dismissListeners
        val iterator = dismissListeners.iterator()
        // Every registered dismiss listener is called with this fragment, and then the whole list
        // is emptied.
        while (iterator.hasNext()) {
            iterator.next().buttonClicked(this)
        }
        dismissListeners.clear()
        // Remove the button listeners registered for this dialog
        val keys = DialogIdFactory.buttonListeners.keys.iterator()
        // Entries are removed through the key iterator so the map can change while it is walked.
        while (keys.hasNext()) {
            if (dialogId == keys.next().position) {
                keys.remove()
            }
        }
    }

    companion object {
        /**
         * Each key is written in onSaveInstanceState and read in onCreate, so any rename must
         * change both sides.
         */
        private const val LOG_CLASS_NAME = "TVDialogFragment"
        private const val EXTRA_ARG_DIALOG_ID = "dialogId"
        private const val KEY_HEADER_ID = "TVDIALOG_HEADER_ID"
        private const val KEY_HEADER_STRING = "TVDIALOG_HEADER_STRING"
        private const val KEY_MESSAGE_ID = "TVDIALOG_MESSAGE_ID"
        private const val KEY_MESSAGE_CHAR_SEQUENCE = "TVDIALOG_MESSAGE_CHAR_SEQUENCE"
        private const val KEY_MESSAGE_CONTAINS_LINKS = "TVDIALOG_MESSAGE_CONTAINS_LINKS"
        private const val KEY_CONTENT_ID = "TVDIALOG_CONTENT_ID"
        private const val KEY_POSITIVE_BUTTON_ID = "TVDIALOG_POS_BUTTON_ID"
        private const val KEY_POSITIVE_BUTTON_STRING = "TVDIALOG_POS_BUTTON_STRING"
        private const val KEY_POSITIVE_CONTENT_DESCRIPTION_ID = "TVDIALOG_POS_BUTTON_CONTENT_DESCRIPTION_ID"
        private const val KEY_POSITIVE_CONTENT_DESCRIPTION_STRING = "TVDIALOG_POS_BUTTON_CONTENT_DESCRIPTION_STRING"
        private const val KEY_NEGATIVE_BUTTON_ID = "TVDIALOG_NEG_BUTTON_ID"
        private const val KEY_NEGATIVE_BUTTON_STRING = "TVDIALOG_NEG_BUTTON_STRING"
        private const val KEY_NEGATIVE_CONTENT_DESCRIPTION_ID = "TVDIALOG_NEG_BUTTON_CONTENT_DESCRIPTION_ID"
        private const val KEY_NEGATIVE_CONTENT_DESCRIPTION_STRING = "TVDIALOG_NEG_BUTTON_CONTENT_DESCRIPTION_STRING"
        private const val KEY_NEUTRAL_BUTTON_ID = "TVDIALOG_NEUT_BUTTON_ID"
        private const val KEY_NEUTRAL_BUTTON_STRING = "TVDIALOG_NEUT_BUTTON_STRING"
        private const val KEY_NEUTRAL_CONTENT_DESCRIPTION_ID = "TVDIALOG_NEUT_BUTTON_CONTENT_DESCRIPTION_ID"
        private const val KEY_NEUTRAL_CONTENT_DESCRIPTION_STRING = "TVDIALOG_NEUT_BUTTON_CONTENT_DESCRIPTION_STRING"
        private const val KEY_TV_DIALOG_ID = "TVDIALOG_ID"
        private const val KEY_TV_DIALOG_TYPE = "TVDIALOG_IDTYPE"
        private const val KEY_CANCELABLE = "TVDIALOG_CANCELABLE"
        private const val KEY_TIMEOUT = "TVDIALOG_TIMEOUT"

        @JvmStatic
        fun showOnActivity(fragment: TvDialogFragment, activity: FragmentActivity?) {
            if (activity == null) {
                Logger3.error(LOG_CLASS_NAME, "show: activity is null")
                return
            }
            // The merged UiTask2's case 13, un-merged: the dialog is added on the UI thread; a
            // commit refused with IllegalStateException is logged and the dialog is not shown.
            activity.runOnUiThread {
                try {
                    // Every dialog added here uses the tag "tvdialog".
                    activity.supportFragmentManager.beginTransaction().add(fragment, "tvdialog").commit()
                } catch (e: IllegalStateException) {
                    Logger3.error(LOG_CLASS_NAME, "show: ${e.message}")
                }
            }
        }
    }
}
