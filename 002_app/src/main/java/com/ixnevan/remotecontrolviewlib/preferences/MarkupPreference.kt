/*
 * A preference whose summary view shows HTML built from localized strings, with the links inside
 * it made clickable.
 */
package com.ixnevan.remotecontrolviewlib.preferences

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.ixnevan.teamviewer.market.mobile.R

class MarkupPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // If the layout has no summary view, binding leaves the row as the superclass set it.
        val textView: TextView? = holder.itemView.findViewById(android.R.id.summary)
        textView?.apply {
            val preferenceContext = this@MarkupPreference.context
            val explainerText = preferenceContext.getString(R.string.tv_lock_privacy_explainer)
            // The detail content string is formatted with the detail string as its argument. It is
            // then appended after the explainer, separated by a single space.
            val detailText = preferenceContext.getString(
                R.string.tv_lock_privacy_detail_content,
                preferenceContext.getString(R.string.tv_lock_privacy_detail)
            )

            this.text = Html.fromHtml(
                "$explainerText $detailText",
                Html.FROM_HTML_MODE_LEGACY
            )
            // LinkMovementMethod is what lets taps on links in the parsed HTML be followed.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
