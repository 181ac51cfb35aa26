/*
 * Copies a finished request's value into a reference shared with the caller, which reads it after
 * navigation.
 */
package app.fragment.util

import app.fragment.request.RequestBuilder
import app.fragment.request.RequestCallback
import kotlin.jvm.internal.Ref

class FragmentResultCallback(private val result: Ref.ObjectRef<Any?>) : RequestCallback {
    override fun onRequestFinished(request: RequestBuilder) {
        this.result.element = request.value
    }
}
