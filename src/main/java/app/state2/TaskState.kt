/*
 * Mutable task status: code, nullable message, label and progress, with zero or empty defaults.
 */
package app.state2

class TaskState {
    var code: Int = 0

    var message: String? = null

    var label: String = ""

    var progress: Int = 0
}
