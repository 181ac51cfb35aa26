package app.ui.fragment.util

import app.fragment.request.RequestBuilder
import app.fragment.request.RequestCallback
import kotlin.jvm.internal.Ref

/**
 * ResultRefSetter
 *
 * RequestCallback adapter that places the request's result object into an ObjectRef holder.
 * 
 * Behavior
 * - onRequestFinished is invoked by the request engine and sets ref.element to request.result.
 * - The stored value is the raw result returned by the request, typically a Fragment instance.
 */
class ResultRefSetter(private val ref: Ref.ObjectRef<Any?>) : RequestCallback {
    /**
     * onRequestFinished
     * - The provided RequestBuilder's result is stored into the held ObjectRef.
     */
    override fun onRequestFinished(request: RequestBuilder) {
        ref.element = request.result
    }
}
