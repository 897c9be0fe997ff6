/*
 * A base node that sits in a lock-free linked list, acts as a handler taking a Throwable, and is
 * bound to a JobRoot through job. dispose rereads the job's state until it can act. When the state
 * is this node, it swaps the state to JobStates.EMPTY. When the state is a JobParent with a child
 * list, it unlinks this node from that list. In every other case it returns. Subclasses supply
 * onCancellation.
 */
package app.coroutines.job

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import oh.u_2

abstract class AbstractCoroutineJob : LockFreeLinkedListNode(), JobHandle, JobParent, Function1<Throwable, Unit> {

    /**
     * Must be assigned before dispose, parent or toString run, since reading it earlier throws.
     */
    lateinit var job: JobRoot

    override val childList: ChildHandleList?
        get() = null

    open val parent: JobParentHandle
        get() = job

    override val isActive: Boolean
        get() = true

    override fun dispose() {
        val parentJob = job
        while (true) { // lock-free loop on job state
            when (val state = parentJob.state) {
                is AbstractCoroutineJob -> {
                    if (state !== this@AbstractCoroutineJob) return // the job's state is another node
                    val jobState = JobStates.EMPTY
                    // retried while the job's state still holds this node
                    do {
                        // A failed swap is retried only while the state is still this node;
                        // otherwise the outer loop rereads the state.
                        if (JobRoot.stateUpdater.compareAndSet(parentJob, state, jobState)) {
                            return
                        }
                    } while (JobRoot.stateUpdater.get(parentJob) === state)
                }
                is JobParent -> {
                    if (state.childList == null) return
                    // unlinks this node by marking its next reference as removed
                    while (true) {
                        val node = l()
                        if (node is u_2) return  // already removed
                        if (node === this@AbstractCoroutineJob) return  // not linked into a list
                        val nodeNext = node as LockFreeLinkedListNode
                        val removedRef = LockFreeLinkedListNode.z.get(nodeNext) ?: u_2(nodeNext).also {
                            LockFreeLinkedListNode.z.lazySet(nodeNext, it)
                        }
                        do {
                            // A failed swap is retried while the next reference is unchanged;
                            // otherwise the loop reads a new next node.
                            if (LockFreeLinkedListNode.x.compareAndSet(this, node, removedRef)) {
                                nodeNext.g()
                                return
                            }
                        } while (LockFreeLinkedListNode.x.get(this) === node)
                    }
                }
                else -> return
            }
        }
    }

    abstract fun onCancellation(cause: Throwable?)

    override fun toString(): String {
        return "${javaClass.simpleName}@${DebugUtils.hexAddress(this)}" +
                "[job@${DebugUtils.hexAddress(job)}]"
    }
}
