/*
 * A toolbar item whose view is the LinearLayout itself and whose image is looked up by id on each
 * access; show and hide do nothing, so its visibility never changes through them.
 */
package com.ixnevan.pilot.toolbar.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import o.R
import o.ToolbarItem

class MarkingToolbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ToolbarItem {
    override val imageView: ImageView
        get() = findViewById<View>(R.id.button_image_view) as ImageView
    override val view: View
        get() = this

    override fun hide() {}

    override fun show() {}
}
