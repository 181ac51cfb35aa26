/*
 * Wraps a plain function as a LiveData Observer, passing each changed value straight to it.
 */
package app.databinding.mapper5

import androidx.lifecycle.Observer

class OpenListener(val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
