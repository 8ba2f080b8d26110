package app.core

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode

/** The semantics nodes of the Compose screen an activity shows (its content's first view), depth first. */
fun semanticsNodes(activity: Activity): List<SemanticsNode> =
    semanticsNodes(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)

/** The semantics nodes of a Compose view (a ComposeView), depth first. */
fun semanticsNodes(view: ViewGroup): List<SemanticsNode> {
    val root = view.getChildAt(0) as ViewRootForTest
    val nodes = ArrayList<SemanticsNode>()
    fun collect(node: SemanticsNode) {
        nodes.add(node)
        node.children.forEach { collect(it) }
    }
    collect(root.semanticsOwner.unmergedRootSemanticsNode)
    return nodes
}
