/*
 * Forwards each value to the wrapped collector. If emitting throws, it stores the throwable in the
 * shared holder and then rethrows it.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ErrorRecordingFlow<T>(
    private val upstream: FlowCollector<T>,
    private val errorHolder: Ref.ObjectRef<Throwable?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            errorHolder.element = e
            throw e
        }
    }
}
