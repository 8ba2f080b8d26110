/*
 * Gives a preference that is declared in preference XML a class name attribute and an explicit
 * Intent that opens that class inside the app's own package. The preference is not persistent.
 * Every constructor sends its attribute set through applyAttributes, so building one without XML
 * attributes fails at construction.
 */
package com.ixnevan.commonresourcelib.preferences

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.preference.Preference
import com.ixnevan.teamviewer.market.mobile.R

class GenericIntentPreference : Preference
{
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes)
    {
        applyAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr, 0)
    {
        applyAttributes(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    {
        applyAttributes(attributeSet)
    }

    constructor(context: Context) : super(context, null)
    {
        applyAttributes(null)
    }

    // Reads index 0 of the PreferenceClassName styleable. A missing class attribute makes
    // className!! throw NullPointerException. A null attribute set throws
    // UnsupportedOperationException, and the context-only constructor always passes null, so it
    // always throws.
    fun applyAttributes(attributeSet: AttributeSet?)
    {
        attributeSet?.let {
            isPersistent = false
            val typedArray = context.obtainStyledAttributes(it, R.styleable.PreferenceClassName)
            val className = typedArray.getString(0)
            typedArray.recycle()
            val intent = Intent()
            val packageName = context.packageName
            intent.setClassName(packageName, className!!)
            setIntent(intent)
        } ?: throw UnsupportedOperationException("This class is supposed to be used in a Preference XML")
    }
}
