package app.core

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The semantics nodes of the Compose screen an activity shows (its content's first view), depth first. */
fun semanticsNodes(activity: Activity): List<SemanticsNode> =
    semanticsNodes(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)

/** The semantics nodes of a Compose view (a ComposeView), depth first. */
fun semanticsNodes(view: ViewGroup): List<SemanticsNode> = semanticsNodes(view.getChildAt(0) as ViewRootForTest)

/** The node of a Compose view (a ComposeView) that carries [tag] as its test tag. */
fun tagged(view: ViewGroup, tag: String): SemanticsNode =
    semanticsNodes(view).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

/** The semantics nodes under a Compose root (a Compose view's, or a dialog's), depth first. */
fun semanticsNodes(root: ViewRootForTest): List<SemanticsNode> {
    val nodes = ArrayList<SemanticsNode>()
    fun collect(node: SemanticsNode) {
        nodes.add(node)
        node.children.forEach { collect(it) }
    }
    collect(root.semanticsOwner.unmergedRootSemanticsNode)
    return nodes
}

/** The texts a Compose view (a ComposeView) shows, in order. */
fun texts(view: ViewGroup): List<String> =
    semanticsNodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/** Taps the node of a Compose view that shows [text], or the nearest clickable node around it. */
fun tapText(view: ViewGroup, text: String) {
    val node = semanticsNodes(view).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == text }
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
}
