package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while predicate holds; the first failing value and all later ones pass.
 */
class FilteringFlow<T>(
    private val stopFlag: StopFlag,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (stopFlag.stopped) {
            downstream.emit(value)
            return
        }
        if (!predicate(value)) {
            stopFlag.stopped = true
            downstream.emit(value)
        }
    }
}
