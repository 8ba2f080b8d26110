/*
 * A Compose modifier node that splits nested scroll and fling events between itself and the
 * nearest ancestor node of the same class with the same key. Pre-events go to that ancestor first
 * and then to next. Post-events go to next first and then to the ancestor. The ancestor is found
 * by walking the modifier chains of this layout node and its parents, checking delegates too.
 * onAttach and onDetach set and clear the dispatcher held in state, which findNestedScope uses to
 * pick a coroutine scope from the nearest active ancestor.
 */
package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CoroutineScope

/**
 * getKey comes from ValueSource, and findParentNode compares this key to find matching ancestors.
 */
class NestedScrollNode(
    var next: NestedScrollHandler,
    dispatcher: NestedScrollDispatcher?,
) : Modifier.Node(), ValueSource, NestedScrollHandler {

    /**
     * Set in onDetach and cleared in onAttach. It is only read by onPostFling while the node is
     * detached.
     */
    var parentNode: NestedScrollNode? = null
    /**
     * If no dispatcher is passed in, the node gets one of its own. A passed-in dispatcher may be
     * shared with other nodes.
     */
    var state: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()
    /**
     * A fixed string that every instance shares, so any two NestedScrollNodes match each other by
     * key.
     */
    val typeKey: String = "o.t65"

    override fun getKey(): Any? = typeKey

    override fun onAttach() {
        val dispatcher = state
        dispatcher.root = this
        dispatcher.parent = null
        parentNode = null
        // The lambda runs at call time, so the scope it returns reflects the ancestors present at
        // that moment.
        dispatcher.scopeProvider = { findNestedScope() }
        dispatcher.coroutineScope = coroutineScope
    }

    override fun onDetach() {
        // Records an ancestor whose key equals this node's key. The lambda returns the match flag.
        val ref = Ref<NestedScrollNode>()
        visitAncestors(this) { node: NestedScrollNode ->
            val isThisMatch = node.getKey() == getKey()
            if (isThisMatch) {
                ref.value = node
            }
            isThisMatch
        }
        val closestParent = ref.value as NestedScrollNode?
        parentNode = closestParent
        state.parent = closestParent
        // Only clear the dispatcher if this node still owns it. A shared dispatcher may have been
        // taken over by another node's onAttach.
        if (state.root === this) {
            val dispatcher = state
            dispatcher.root = null
            dispatcher.coroutineScope = null
            dispatcher.scopeProvider = CallableHelpers.nullScopeProvider
        }
    }

    fun findNestedScope(): CoroutineScope? {
        // Recurses up the ancestor chain, so the outermost ancestor with an active scope is
        // checked first.
        val parentScope = findParentNode()?.findNestedScope()
        return if (parentScope != null && ComposeSupportKt.isJobActive(parentScope)) {
            parentScope
        } else {
            state.coroutineScope ?: run {
                // The null after this call is reached only if the reporter returns instead of
                // throwing.
                IllegalStateReporter.throwIllegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
                null
            }
        }
    }

    // Nearest ancestor of this same class whose key matches this node's key.
    fun findParentNode(): NestedScrollNode? {
        var result: NestedScrollNode? = null
        // A detached node has no tree to walk, so it has no parent.
        if (!isAttached) {
            return null
        }
        if (!node.isAttached) {
            NodeChecks.throwIllegalState("visitAncestors called on an unattached node")
        }
        val layoutNode = ComposeUtils3.requireLayoutNode(this)
        // Start at the entry before this node in its own layout node's chain, then go outward
        // through parent links.
        var currentNode: Modifier.Node? = node.parent
        var currentLayoutNode: LayoutNode? = layoutNode
        var shouldStop = false
        
        while (true) {
            if (currentLayoutNode == null || shouldStop) {
                break
            }
            
            // The aggregate kind set lets the walk skip a whole layout node when none of its nodes
            // has bit 262144.
            if ((currentLayoutNode.nodes.head.aggregateChildKindSet and 262144) != 0) {
                while (currentNode != null) {
                    if ((currentNode.kindSet and 262144) != 0) {
                        var containerNode: Modifier.Node? = currentNode
                        var mutableVector: ObjectArrayList2<Modifier.Node>? = null
                        
                        // Depth-first search through this node and its delegates. Delegates still
                        // waiting to be checked are kept in mutableVector.
                        while (containerNode != null) {
                            if (containerNode is ValueSource) {
                                val hasMatchingKey = ObjectUtils.areEqual(
                                    typeKey, 
                                    (containerNode as ValueSource).getKey()
                                )
                                if (hasMatchingKey) {
                                    // An exact class check, so another ValueSource with the same
                                    // key does not count as a match.
                                    val isSameClass = NestedScrollNode::class.java == containerNode.javaClass
                                    if (isSameClass) {
                                        shouldStop = true
                                        result = containerNode as NestedScrollNode
                                        break
                                    }
                                }
                            }
                            
                            if ((containerNode!!.kindSet and 262144) != 0 && containerNode is DelegatingNode) {
                                var childNode: Modifier.Node? = containerNode.delegate
                                var nodeCount = 0
                                
                                while (childNode != null) {
                                    if ((childNode.kindSet and 262144) != 0) {
                                        // For example, with delegates A and B both flagged: A
                                        // first becomes containerNode, then B's turn pushes A and
                                        // B onto the vector and clears containerNode, so both are
                                        // popped later.
                                        nodeCount++
                                        if (nodeCount == 1) {
                                            containerNode = childNode
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = ObjectArrayList2(0, arrayOfNulls(16))
                                            }
                                            if (containerNode != null) {
                                                mutableVector.add(containerNode)
                                                containerNode = null
                                            }
                                            mutableVector.add(childNode)
                                        }
                                    }
                                    childNode = childNode.child
                                }
                                
                                // With exactly one flagged delegate, check it next without
                                // touching the vector.
                                if (nodeCount == 1) {
                                    continue
                                }
                            }
                            
                            // With zero or several flagged delegates, check the next saved node.
                            // The search ends when none are left.
                            containerNode = ComposeUtils3.popNode(mutableVector)
                        }
                        
                        if (shouldStop) {
                            break
                        }
                    }
                    currentNode = currentNode.parent
                }
            }
            
            // This still runs after a match, but the loop then stops on shouldStop, so result is
            // kept.
            val parent = currentLayoutNode.parent
            currentLayoutNode = parent
            currentNode = parent?.nodes?.tail
        }
        
        return result
    }

    /**
     * For example, with 100 available, if the parent consumes 30, next is offered 70; if it
     * consumes 50, 80 is returned.
     */
    override fun onPreScroll(source: Int, available: Long): Long {
        val parent = if (isAttached) findParentNode() else null
        val parentConsumed = parent?.onPreScroll(source, available) ?: 0L
        val selfConsumed = next.onPreScroll(source, OffsetMath.minus(available, parentConsumed))
        return OffsetMath.plus(parentConsumed, selfConsumed)
    }

    /**
     * For example, with 10 consumed and 40 available, if next takes 15, the parent gets 25
     * consumed and 25 available.
     */
    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        val selfConsumed = next.onPostScroll(source, consumed, available)
        val parent = if (isAttached) findParentNode() else null
        val parentConsumed = parent?.onPostScroll(
            source,
            OffsetMath.plus(consumed, selfConsumed),
            OffsetMath.minus(available, selfConsumed)
        ) ?: 0L
        return OffsetMath.plus(selfConsumed, parentConsumed)
    }

    /**
     * Same order as onPreScroll, using velocities instead of offsets.
     */
    override suspend fun onPreFling(available: Long): Long {
        val parent = if (isAttached) findParentNode() else null
        val parentConsumed = parent?.onPreFling(available) ?: 0L
        val selfConsumed = next.onPreFling(VelocityMath.minus(available, parentConsumed))
        return VelocityMath.plus(parentConsumed, selfConsumed)
    }

    override suspend fun onPostFling(consumed: Long, available: Long): Long {
        // next handles the fling before the parent, the reverse of onPreFling.
        val selfConsumed = next.onPostFling(consumed, available)
        // When detached, the parent cached in onDetach still receives the fling.
        val parent = if (isAttached) findParentNode() else parentNode
        val parentConsumed = parent?.onPostFling(
            VelocityMath.plus(consumed, selfConsumed),
            VelocityMath.minus(available, selfConsumed)
        ) ?: 0L
        return VelocityMath.plus(selfConsumed, parentConsumed)
    }
}
