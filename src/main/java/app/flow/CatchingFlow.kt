/*
 * Wraps an upstream flow so that its errors go to errorHandler, which may emit fallback values.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class CatchingFlow<T>(
    private val upstream: Flow<T>,
    private val errorHandler: suspend FlowCollector<T>.(Throwable) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // catch handles only upstream exceptions, so errors thrown by the collector still
        // propagate.
        upstream.catch(errorHandler).collect(collector)
    }
}
