/*
 * Unchecked exception whose message defaults to empty and whose cause defaults to null.
 */
package app.reflect.wrapper

class SignatureException(message: String? = "", cause: Throwable? = null) :
    RuntimeException(message, cause)
