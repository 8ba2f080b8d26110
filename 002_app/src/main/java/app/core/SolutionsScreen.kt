package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ixnevan.teamviewer.market.mobile.R

/**
 * The solutions tab: the no-browser snackbar's host around the page, which shows a loading
 * indicator while the state is loading, else the page description and one card per solution. Its
 * layout follows SolutionsScreens.showSolutionsPage (R8-merged, not built); the card list effect and
 * the card click (absent from the tree) are written below from their names and the view model's
 * URL functions.
 */
@Composable
fun SolutionsScreen(snackbarState: MessageHostState, actions: SolutionsScreenActions, state: State<SolutionsViewModel>) {
    Scaffold(snackbarHost = { SnackbarHost(snackbarState.snackbarHostState) }) { padding ->
        val solutions = state.value
        if (solutions.isLoading) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            SolutionsPage(solutions, actions, Modifier.padding(padding))
        }
    }
}

/** A card as the page shows it: installed apps get "Open", the others "Download". */
private class SolutionItem(val card: SolutionCard, val installed: Boolean)

@Composable
private fun SolutionsPage(solutions: SolutionsViewModel, actions: SolutionsScreenActions, modifier: Modifier) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // The list starts empty and is filled from the cards each time the screen resumes, so an app
    // installed or removed meanwhile shows the right button on return.
    val items = remember { mutableStateOf(emptyList<SolutionItem>()) }
    DisposableEffect(owner, solutions) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                items.value = solutions.cards.map { SolutionItem(it, isInstalled(context, it.packageName)) }
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(start = 24.dp, top = 12.dp, end = 24.dp)
    ) {
        Text(stringResource(R.string.solutions_page_description), style = MaterialTheme.typography.bodyMedium)
        Spacer(Modifier.height(24.dp))
        for (item in items.value) {
            SolutionCardRow(item, Modifier.padding(bottom = 24.dp)) { openSolution(context, item, actions) }
        }
    }
}

@Composable
private fun SolutionCardRow(item: SolutionItem, modifier: Modifier, onClick: () -> Unit) {
    val title = stringResource(item.card.titleRes)
    val label = if (item.installed) stringResource(R.string.open) + " " + title else stringResource(R.string.download) + " " + title
    val icon = if (item.installed) R.drawable.ic_open_app else R.drawable.ic_download_app
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(item.card.logoRes), contentDescription = null, modifier = Modifier.size(48.dp))
            Spacer(Modifier.width(16.dp))
            Text(title, style = MaterialTheme.typography.titleMedium)
        }
        Text(stringResource(item.card.descriptionRes), style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = onClick) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(icon), contentDescription = null)
                Text(label)
            }
        }
    }
}

private fun isInstalled(context: Context, packageName: String): Boolean =
    context.packageManager.getLaunchIntentForPackage(packageName) != null

/**
 * A card's click: reports the card's tag; an installed app is started, otherwise the store opens
 * its page (main URL), else a browser the download link (fallback URL); when nothing can open either,
 * the page offers the download page in its snackbar.
 */
private fun openSolution(context: Context, item: SolutionItem, actions: SolutionsScreenActions) {
    actions.reportEvent.invoke(item.card.analyticsEventId)
    val packageName = item.card.packageName
    val launch = if (item.installed) context.packageManager.getLaunchIntentForPackage(packageName) else null
    if (launch != null) {
        context.startActivity(launch)
        return
    }
    val mainUrl = actions.getMainIntentUrl.invoke(packageName) as String
    val fallbackUrl = actions.getFallbackIntentUrl.invoke(packageName) as String
    for (url in listOf(mainUrl, fallbackUrl)) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        } catch (e: ActivityNotFoundException) {
            // Try the next link.
        }
    }
    actions.onNoBrowserAvailable.invoke()
}
