/*
 * Suspends while holder's current source loads target and returns that result unchanged. The
 * source is read when invoked, not when constructed.
 */
package loader

import kotlinx.coroutines.CoroutineScope

internal class PageLoadContinuation(
    private val holder: SourceHolder,
    private val target: topics.TopicsRequest
) {

    @Suppress("ClassName")
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        return holder.source.load(target)
    }
}
