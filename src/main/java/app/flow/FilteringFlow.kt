/*
 * Skips values while the predicate holds, then forwards the first failing value and every value
 * after it.
 */
package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow<T>(
    private val stopFlag: Ref.BooleanRef,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Once the shared flag is set, the predicate is never called again.
        if (stopFlag.element) {
            downstream.emit(value)
            return
        }
        if (!predicate(value)) {
            // The flag is set before emitting, so later values bypass the predicate.
            stopFlag.element = true
            downstream.emit(value)
        }
    }
}
