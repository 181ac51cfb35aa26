package app.broadcast.state.listener

/** Told by app.broadcast.state.ReceiverManager of each broadcast state change: whether it reads as on/connected, and its action. */
interface StateListener {
    fun onStateChanged(connected: Boolean, action: String)
}
