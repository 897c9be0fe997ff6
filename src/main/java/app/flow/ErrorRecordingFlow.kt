package app.flow

import kotlinx.coroutines.flow.FlowCollector

class ErrorRecordingFlow<T>(
    private val upstream: FlowCollector<T>,
    private val errorHolder: ErrorHolder,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            upstream.emit(value)
        } catch (e: Throwable) {
            errorHolder.error = e
            throw e
        }
    }
}
