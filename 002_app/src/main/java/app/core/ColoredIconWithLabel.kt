package app.core

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A large icon with its label below, both drawn in one colour, centred on the screen. The
 * conditional access feedback screen shows it with the approved or the denied colour, icon and
 * text. [modifier] null means no modifier (the Java callers pass null).
 */
@Composable
fun ColoredIconWithLabel(
    @ColorRes colorRes: Int,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    modifier: Modifier?,
) {
    val color = colorResource(colorRes)
    val label = stringResource(textRes)
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label below says the same, so the icon needs no description of its own.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(96.dp),
            tint = color,
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = 16.dp),
            color = color,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )
    }
}
