/*
 * Reports true to the callback only for code -1; null and every other value report false.
 */
package app.ads.splash

import app.state.event.Callback2

class ResultCodeNotifier(private val callback: Callback2<Boolean>) : Function1<Int?, Unit> {
    override fun invoke(code: Int?) {
        if (code == -1) callback.accept(true)
        else callback.accept(false)
    }
}
