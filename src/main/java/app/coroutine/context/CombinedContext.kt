/*
 * Stores a coroutine context as an immutable left-leaning chain, where each node holds one element
 * plus the rest of the context. Lookup and removal walk from the newest element toward the oldest,
 * while fold visits elements oldest first. Equality treats two chains as sets of elements, so
 * order does not matter.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The node's own element is checked first, so a newer element shadows an older one
            // with the same key.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Identity shows the key was absent, so this node is reused rather than copied.
            newLeft === left -> this
            // When only this element remains, it is returned bare rather than wrapped around an
            // empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Counting starts at 2 because the innermost node's left is a single element; for example,
        // node(C, node(B, A)) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal sizes plus containment of every element mean both chains hold the same elements.
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            if (next !is CombinedContext) break
            cur = next
        }
        return other.contains(cur.left as CoroutineContext.Element)
    }

    /**
     * Summing the hashes of all the elements keeps the hash independent of their order, which
     * matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc: String, element: CoroutineContext.Element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
