@file:JvmName("IconComposables")

package app.core

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * material3's Icon (painter form) in the form the app's Java contents call it
 * (IconComposables.icon / IconContent / IconComponents / IconUi / ActionRunner.icon ...: one R8 copy of
 * material3's IconKt under several names; Java cannot name material3's own method, whose name carries
 * the inline-class suffix). The defaults mask counts material3's parameters: painter 0,
 * contentDescription 1, modifier 2, tint 3; a set bit takes material3's default. The tint comes packed.
 */
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier?,
    tint: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        Icon(
            painter = painter,
            contentDescription = if (given(1)) contentDescription else null,
            modifier = (if (given(2)) modifier else null) ?: Modifier,
            tint = if (given(3)) Color(tint.toULong()) else LocalContentColor.current,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
