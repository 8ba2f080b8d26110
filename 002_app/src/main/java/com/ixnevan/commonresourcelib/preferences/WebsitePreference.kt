/*
 * Gives an XML-only, non-persistent preference an explicit Intent to a class in the app's own
 * package. The class name and a URL are read from its attributes. The URL and the preference title
 * travel as the extras "url" and "title".
 */
package com.ixnevan.commonresourcelib.preferences

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.preference.Preference
import com.ixnevan.teamviewer.market.mobile.R

@Suppress("unused")
class WebsitePreference(context: Context, attributeSet: AttributeSet?) : Preference(context, attributeSet) {
    init {
        val ctx = context
        if (attributeSet == null) {
            throw UnsupportedOperationException("This class is supposed to be used in a Preference XML")
        }
        isPersistent = false
        val classAttributes = ctx.obtainStyledAttributes(attributeSet, R.styleable.PreferenceClassName)
        // A missing class attribute throws at className!!, while a missing URL attribute is still
        // put as a null "url" extra.
        val className = classAttributes.getString(0)
        classAttributes.recycle()
        val urlAttributes = ctx.obtainStyledAttributes(attributeSet, R.styleable.PreferenceUrl)
        val url = urlAttributes.getString(0)
        urlAttributes.recycle()
        val intent = Intent()
        val packageName = ctx.packageName
        intent.setClassName(packageName, className!!)
        intent.putExtra("url", url)
        // title here is whatever the superclass constructor already set from the XML attributes.
        intent.putExtra("title", title)
        setIntent(intent)
    }
}
