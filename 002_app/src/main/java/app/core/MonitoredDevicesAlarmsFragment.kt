/*
 * Shows two alarm counts with fixed status icons and styles the count at the start of each
 * message. onCreateView inflates the layout, takes AlarmSumsViewModel from the activity's store,
 * keeps the two text views in fields and attaches AlarmCountObserver tags 0 and 1 to
 * acknowledgedCount and failedCount. setCountText turns a message into a styled string and sets it
 * on the given text view, which may be null.
 */
package app.core

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.ixnevan.teamviewer.market.mobile.R

class MonitoredDevicesAlarmsFragment : BaseFragment2() {

    var alarmsText: TextView? = null
    var needsAttentionText: TextView? = null

    lateinit var viewModel: AlarmSumsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val view = inflater.inflate(
            R.layout.fragment_monitored_devices_alarms_sums,
            container,
            false,
        )

        // Only the presence of the component is checked; if there is none, returning null leaves
        // the fragment without a view.
        if (AppComponents.component == null) {
            ErrorThrower2.throwIllegalArgument("Required value was null.")
            return null
        }

        val activity = requireActivity()
        val viewModelFactory = ViewModelFactory(AlarmSumsViewModelCreator(), 2)
        // The activity's store shares one view model with the activity's other fragments and keeps
        // it when this fragment is recreated.
        val store = activity.viewModelStore
        val extras = CreationExtrasHelper.defaultExtras(activity)
        val provider = ViewModelProvider.create(store, viewModelFactory, extras)
        val modelClass = AlarmSumsViewModel::class
        val className = modelClass.qualifiedName ?: run {
            ErrorThrower2.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
            return null
        }
        viewModel = provider.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
            modelClass,
        ) as AlarmSumsViewModel

        alarmsText = view.findViewById(R.id.alarmsText)
        needsAttentionText = view.findViewById(R.id.needsAttentionText)

        val alarmsImage = view.findViewById<AppCompatImageView>(R.id.alarmsStatusIcon)
        val needsAttentionImage = view.findViewById<AppCompatImageView>(R.id.needsAttentionStatusIcon)
        alarmsImage.setImageResource(R.drawable.unacknownledged_alert_icon)
        needsAttentionImage.setImageResource(R.drawable.acknownledged_alert_icon)

        val alarmsObserver = AlarmCountObserver(this, 0)
        val needsAttentionObserver = AlarmCountObserver(this, 1)
        // The observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed. A null LiveData means no observer is attached and the text stays as inflated.
        viewModel.acknowledgedCount?.observe(viewLifecycleOwner, alarmsObserver)
        viewModel.failedCount?.observe(viewLifecycleOwner, needsAttentionObserver)
        return view
    }

    fun setCountText(count: Int, message: String, textView: TextView?) {
        val numberAndText = SpannableString(message)
        // Only the first count.toString().length characters are styled, so the message must start
        // with the count and be at least that long, or setSpan throws. For example, 42 with "42
        // alarms" styles "42".
        val charsUntilNewLine = count.toString().length
        val res = resources
        val tempValues = ResourceColors.tempValues
        val color = res.getColor(R.color.tv_black_high_emphasis, null)
        // EXCLUSIVE_INCLUSIVE lets the color extend over text inserted at the span's end, while
        // the bold span below does not.
        numberAndText.setSpan(
            ForegroundColorSpan(color),
            0,
            charsUntilNewLine,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
        )
        numberAndText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            charsUntilNewLine,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        textView?.text = numberAndText
    }
}
