package app.config.remote

/** The remote config could not be read; [errorCode] says why. */
class ConfigException(val errorCode: Int, message: String? = null) : Exception(message)
