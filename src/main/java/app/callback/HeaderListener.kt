package app.callback

/** Listener kept by LogConfig for its headers. */
interface HeaderListener
