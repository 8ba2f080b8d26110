/*
 * Restricted suspend lambda that emits each child node of a wrapped DOM element into a
 * NodeSequenceScope, one child per suspension. Elements are wrapped as XmlElementWrapper and other
 * nodes as XmlNodeWrapper. Before each emit it saves the scope, index and child count in its
 * fields and sets breakPoint. The next invokeSuspend then continues at the following index.
 */
package app.core

import org.w3c.dom.Element
import org.w3c.dom.Node
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

public class XmlChildrenIterator(
    @JvmField val node: XmlElementWrapper,
    completion: Continuation<*>?,
) : RestrictedSuspendLambda2(2, completion), BiInvocable {
    @JvmField var elementIndex: Int = 0
    @JvmField var elementLength = 0
    @JvmField var breakPoint = false
    @JvmField var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val iterator = XmlChildrenIterator(node, completion)
        iterator.collector = value
        return iterator
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as NodeSequenceScope, continuation as Continuation<*>) as XmlChildrenIterator).invokeSuspend(Unit)
    }

    override fun invokeSuspend(arg: Any?): Any? {
        val parent = node.domNode as Node
        val scope = collector as NodeSequenceScope
        val resumed = breakPoint
        val length: Int
        val current: Int

        if (resumed) {
            if (!resumed) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The child count is read once on the first pass and reused on every resume rather
            // than read again.
            length = elementLength
            val previous = elementIndex
            ResultChecks.throwOnFailure(arg)
            current = previous + 1
        } else {
            ResultChecks.throwOnFailure(arg)
            length = parent.childNodes.length
            current = 0
        }

        // With three children, successive passes emit indices 0, 1 and 2. The fourth pass finds 3
        // not below 3 and returns Unit, which ends the sequence.
        if (current < length) {
            parent.childNodes.length
            val child: Node? = parent.childNodes.item(current)
            val wrapper: XmlNodeWrapper =
                if (child is Element) XmlElementWrapper(child) else XmlNodeWrapper(Objects.requireNonNull(child), 27.toByte())
            collector = scope
            elementIndex = current
            elementLength = length
            breakPoint = true
            scope.emit(wrapper, this)
            return COROUTINE_SUSPENDED
        }

        return Unit
    }
}
