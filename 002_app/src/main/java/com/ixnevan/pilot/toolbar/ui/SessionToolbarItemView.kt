package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import o.R
import o.ToolbarItem

/**
 * Its image comes from sessionToolbarButtonImageView. Because hide and show do nothing, it keeps
 * its size through toolbar collapse.
 */
class SessionToolbarItemView

@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToolbarItem {
    override val imageView: ImageView
        get() = findViewById<View>(R.id.sessionToolbarButtonImageView) as ImageView
    override val view: View
        get() = this

    override fun hide() {
        /* we don't want to hide this button */
    }

    override fun show() {
        /* we don't want to show this button ( transitively ) */
    }
}
