/*
 * Shows an incoming trusted-device sign-in request and lets the user trust or decline it. onCreate
 * takes the request adapter from AppComponents when arguments are present; onCreateView reads the
 * request details from the arguments, binds the layout, fills in the requester id, location, IP
 * address, time and date, wires the decline, trust and radio-group listeners, and reports the
 * shown screen to the native view model. When opened by declining from a notification,
 * onViewCreated reports that decline, offers a password reset dialog and cancels the notification.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelSWIGJNI
import androidx.viewbinding.ViewBindings
import com.ixnevan.teamviewer.market.mobile.R
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TrustedDeviceFragment : BaseFragment2() {
    /**
     * Null until every view lookup in onCreateView has succeeded.
     */
    @JvmField var binding: TrustedDeviceRequestBinding? = null
    @JvmField var notificationId: Int = 0
    /**
     * Assigned in onCreate only when arguments exist; onCreateView and onViewCreated both read it,
     * so the fragment must be created with arguments.
     */
    lateinit var viewModel: TrustedDeviceRequestAdapter
    @JvmField var sessionFlag: Boolean = false
    @JvmField var responseSource: ResponseSource = ResponseSource.Device
    @JvmField val deviceResponseHandler: TrustedDeviceRequestResponseCallback = TrustedDeviceRequestResponseCallback(
        this
    )
    /**
     * Registered for the reset dialog's positive button, while negativeResponse takes the negative
     * one; the two differ only in the byte passed.
     */
    val responseHandler: ResetPasswordAction = ResetPasswordAction(
        this, 0.toByte()
    )
    val negativeResponse: ResetPasswordAction = ResetPasswordAction(
        this, 1.toByte()
    )
    /**
     * When true, onViewCreated reports the decline, shows the reset dialog and cancels the
     * notification.
     */
    var declinedFromNotification: Boolean = false

    companion object {
        @JvmStatic
        fun parseTimestamp(text: String): Date {
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
            // Without this the digits would be read in the device zone, shifting the resulting
            // instant by that zone's offset.
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // The current time is used when parse returns null or the string cannot be parsed.
            return try {
                simpleDateFormat.parse(text) ?: Date()
            } catch (e: ParseException) {
                // onCreateView passes an empty string when the timestamp argument is missing,
                // which lands here and shows the current time and date.
                Date()
            }
        }
    }

    /**
     * Builds a cancelable dialog with a fresh id and the reset-password texts, registers handlers
     * for its two buttons and shows it on the hosting activity.
     */
    fun showResetPasswordDialog() {
        val newId = DialogIdFactory.create()
        val tvDialogFragment = TvDialogFragment()
        // Fragment arguments are restored when the system recreates a fragment, so the id is kept
        // there as well as on the field.
        tvDialogFragment.arguments = Bundle(1).apply { putParcelable("dialogId", newId) }
        tvDialogFragment.dialogId = newId
        tvDialogFragment.cancelable = true
        tvDialogFragment.headerId = R.string.tv_trusted_device_reset_password_title_text
        tvDialogFragment.messageId = R.string.tv_trusted_device_reset_password_heading_text
        tvDialogFragment.positiveButtonId = R.string.tv_trusted_device_reset_password_reset_now_text
        tvDialogFragment.negativeButtonId = R.string.tv_trusted_device_reset_password_not_now_text
        // Handlers are submitted only when DialogButtonRegistry.shared is non-null; otherwise the
        // dialog is still shown without them.
        DialogButtonRegistry.shared?.let {
            val positiveButton =
                LocationPoint(tvDialogFragment, DialogButton.Positive)
            DialogButtonRegistry.submit(responseHandler, positiveButton)
            val negativeButton =
                LocationPoint(tvDialogFragment, DialogButton.Negative)
            DialogButtonRegistry.submit(negativeResponse, negativeButton)
        }
        TvDialogFragment.showOnActivity(tvDialogFragment, requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val components: ViewModelFactoryHolder? = AppComponents.component
            if (components != null) {
                viewModel = components.getTrustedDeviceRequestViewModel()
            } else {
                ErrorThrower2.throwIllegalState("Required value was null.")
            }
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = arguments
        // Missing string arguments become empty strings, except the IP address, which stays null
        // and goes to the format string as it is.
        val dyngateId = args?.getString("ARG_DYNGATE_ID_KEY") ?: ""
        val location = arguments?.getString("ARG_LOCATION_KEY") ?: ""
        val ipAddress = arguments?.getString("ARG_IP_ADDRESS_KEY")
        val token = arguments?.getString("ARG_TOKEN_KEY") ?: ""
        val timestampText = arguments?.getString("ARG_TIMESTAMP_KEY") ?: ""
        // getInt and getBoolean already give 0 and false for missing keys, so these fallbacks only
        // apply when there are no arguments at all.
        notificationId = arguments?.getInt("ARG_NOTIFICATION_ID_KEY") ?: 0
        declinedFromNotification = arguments?.getBoolean("ARG_DECLINED_FROM_NOTIFICATION") ?: false
        val inflate =
            LayoutInflater.from(getContext()).inflate(R.layout.fragment_trusted_device_request, null, false)
        // Every bound view must exist; the id of the first missing one is reported below.
        var missingId: Int
        // The do-while(false) body runs once; a break leaves it with missingId still holding the
        // id just searched for.
        do {
            missingId = R.id.trusted_device_only_once_radiobutton
            val rb = ViewBindings.findChildViewById<View>(inflate, missingId) as RadioButton? ?: break
            missingId = R.id.trusted_device_RadioGroup
            val rg = ViewBindings.findChildViewById<View>(inflate, missingId) as RadioGroup? ?: break
            missingId = R.id.trusted_device_request_date_textview
            val tv = ViewBindings.findChildViewById<View>(inflate, missingId) as TextView? ?: break
            missingId = R.id.trusted_device_request_decline_button
            val db = ViewBindings.findChildViewById<View>(inflate, missingId) as Button? ?: break
            missingId = R.id.trusted_device_request_device_from_imageview
            ViewBindings.findChildViewById<View>(inflate, missingId) as ImageView? ?: break
            missingId = R.id.trusted_device_request_from_teamviewer_id_textview
            val tidfti = ViewBindings.findChildViewById<View>(inflate, missingId) as TextView? ?: break
            missingId = R.id.trusted_device_request_ip_address_textview
            val ipAddr = ViewBindings.findChildViewById<View>(inflate, missingId) as TextView? ?: break
            missingId = R.id.trusted_device_request_location_imageview
            ViewBindings.findChildViewById<View>(inflate, missingId) as ImageView? ?: break
            missingId = R.id.trusted_device_request_location_textview
            val locTv = ViewBindings.findChildViewById<View>(inflate, missingId) as TextView? ?: break
            missingId = R.id.trusted_device_request_time_imageview
            ViewBindings.findChildViewById<View>(inflate, missingId) as ImageView? ?: break
            missingId = R.id.trusted_device_request_time_textview
            val timeTv = ViewBindings.findChildViewById<View>(inflate, missingId) as TextView? ?: break
            missingId = R.id.trusted_device_request_title_textview
            ViewBindings.findChildViewById<View>(inflate, missingId) as TextView? ?: break
            missingId = R.id.trusted_device_request_trust_button
            val trustBtn = ViewBindings.findChildViewById<View>(inflate, missingId) as Button? ?: break
            missingId = R.id.trusted_device_this_device_radiobutton
            val thisDevBtn = ViewBindings.findChildViewById<View>(inflate, missingId) as RadioButton? ?: break
            missingId = R.id.trusted_device_this_ip_address_radiobutton
            val thisIpBtn = ViewBindings.findChildViewById<View>(inflate, missingId) as RadioButton? ?: break

            // Built only after all fifteen lookups succeed; the three image views and the title
            // text view are only checked for presence and are not kept.
            val binding = TrustedDeviceRequestBinding(
                inflate as ScrollView,
                rb,
                rg,
                tv,
                db,
                tidfti,
                ipAddr,
                locTv,
                timeTv,
                trustBtn,
                thisDevBtn,
                thisIpBtn
            )
            this.binding = binding
            tidfti.text = dyngateId
            locTv.text = location
            ipAddr.text = getString(R.string.tv_trusted_device_request_ip_address_text, ipAddress)
            // The same timestamp string is shown as a time in the default style and, below, as a
            // date in the LONG style.
            val timestamp = parseTimestamp(timestampText)
            // getTimeInstance uses the device zone, so a request stamped 14:00 UTC shows as 15:00
            // on a device one hour ahead of UTC.
            timeTv.text = DateFormat.getTimeInstance().format(timestamp)
            val dateTimestamp = parseTimestamp(timestampText)
            tv.text = DateFormat.getDateInstance(DateFormat.LONG).format(dateTimestamp)
            db.setOnClickListener(TrustedDeviceDeclineClickListener(this))
            trustBtn.setOnClickListener(TrustedDeviceTrustClickListener(this, token))
            rg.setOnCheckedChangeListener(ConnectionModeListener(this))
            // The native call receives both the raw pointer and its wrapper object, and runs on
            // every onCreateView, including when the view is recreated.
            val trustedDeviceRequestViewModel = viewModel.nativeViewModel
            ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInRequestScreenShown(
                trustedDeviceRequestViewModel.nativePointer,
                trustedDeviceRequestViewModel
            )
            return binding.root
        } while (false)
        // Reached only through a break; getResourceName turns the missing id into its resource
        // name for the message.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val notificationTag = "TeamViewerRcTrustedDeviceNotification"
        if (declinedFromNotification) {
            val trustedDeviceRequestViewModel = viewModel.nativeViewModel
            ITrustedDeviceRequestViewModelSWIGJNI.ITrustedDeviceRequestViewModelNative_OnSignInDeclinedFromNotification(
                trustedDeviceRequestViewModel.nativePointer,
                trustedDeviceRequestViewModel
            )
            showResetPasswordDialog()
            // Notifications are matched by id and tag together, so the tag must be the one used
            // when the notification was posted; the id is 0 when the argument was absent.
            NotificationHelper(requireContext()).cancel(notificationId, notificationTag)
            return
        }
    }
}
