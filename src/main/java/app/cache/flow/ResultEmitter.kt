/*
 * Runs the suspending API call and emits its data into the Optional flow only on success.
 */
package app.cache.flow

import app.geocode.ApiResponse2
import app.startup.result.Optional
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun <reified T: Any> FlowCollector<Optional<T>>.emitResult(block: suspend () -> ApiResponse2<T>){
    val result = block()

    // A failed or empty response emits nothing, so collectors see no value.
    if (result.hasData() && result.isSuccess()) {
        emit(Optional.Present(result.getData()!!))
        return
    }
}
