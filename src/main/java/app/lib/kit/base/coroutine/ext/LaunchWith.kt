package app.lib.kit.base.coroutine.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Runs [block] in this owner's lifecycle scope, off the main thread unless [context] says otherwise. */
fun LifecycleOwner.launchWith(context: CoroutineContext = Dispatchers.IO, block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(context, block = block)
