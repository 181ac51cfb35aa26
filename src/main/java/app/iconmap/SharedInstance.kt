package app.iconmap

/** The object SharedInstanceFactory makes; its callers use nothing but the constructor. */
class SharedInstance
