/*
 * An image button that serves as its own ToolbarButtonView: getImageView and getView both return
 * this instance, and activate and deactivate are empty, so calling them changes nothing.
 */
package com.ixnevan.remotecontrolviewlib.view.session

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import common.ToolbarButtonView

class ToolbarButton2(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs, 0), ToolbarButtonView {
    override fun getImageView(): ImageView {
        return this
    }

    override fun activate() {
    }

    override fun deactivate() {
    }

    override fun getView(): View {
        return this
    }

}
