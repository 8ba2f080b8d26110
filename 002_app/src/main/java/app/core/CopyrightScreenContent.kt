package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixnevan.remotecontrolviewlib.activity.CopyrightActivity
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The copyright screen's content (CopyrightActivity sets it): a bar titled with the copyright
 * option and a back arrow that closes the screen, over the text of the library notice resources
 * the application lists in CopyrightActivity.emptyIntArray. This is a plain stand-in for the
 * first commit's CopyrightContent (themed scaffold, action card and library list), whose scaffold,
 * card and library-list pieces are not in the tree; CopyrightContent keeps its variants.
 */
class CopyrightScreenContent(
    @JvmField val activity: CopyrightActivity,
    @JvmField val variant: Byte
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = { CopyrightScreen(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CopyrightScreen(activity: CopyrightActivity) {
    val notices = remember(activity) {
        CopyrightActivity.emptyIntArray.map { id ->
            activity.resources.openRawResource(id).bufferedReader().use { it.readText() }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.tv_options_Copyright)) },
                navigationIcon = {
                    IconButton(onClick = { activity.finish() }) {
                        Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            notices.forEach { Text(it) }
        }
    }
}
