@file:JvmName("ContentRenderer2")

package app.core

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * material3's Text in the form the app's Java contents call it (ContentRenderer2.render /
 * renderText / Text / text / b: one R8-shrunk copy of material3's TextKt under several names; Java
 * cannot name material3's own method, whose name carries the inline-class suffix). R8 dropped the
 * parameters the app never passes (autoSize, fontStyle, fontFamily, textDecoration); the callers'
 * defaults mask still counts them, in material3's order: text 0, modifier 1, color 2, fontSize 4,
 * fontWeight 6, letterSpacing 8, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14,
 * minLines 15, onTextLayout 16, style 17; a set bit takes material3's default. Colours and text
 * units come packed (their long values); the text alignment comes boxed (TextAlign or its Int value).
 */
fun render(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: Any?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: Function1<TextLayoutResult, Unit>?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val content: @Composable () -> Unit = {
        Text(
            text = text,
            modifier = (if (given(1)) modifier else null) ?: Modifier,
            color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(10)) textAlign(textAlign) else null,
            lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            onTextLayout = (if (given(16)) onTextLayout else null) ?: {},
            style = (if (given(17)) style else null) ?: LocalTextStyle.current,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** The same Text under the name renderText. */
fun renderText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = render(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
    onTextLayout, style, composer, changed, changed1, defaults)

/** A packed text unit (its long value: the unit type in the high word, the float bits in the low word). */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A boxed TextAlign, or its Int value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
private fun textAlign(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/** TextOverflow by its Int value (1 clip, 2 ellipsis, 3 visible). */
private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** The same Text under the name text. */
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Function1<TextLayoutResult, Unit>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = render(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
    onTextLayout, style, composer, changed, changed1, defaults)
