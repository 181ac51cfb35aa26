package app.db.dao.logging.core

/** The settings and search view models' log: the app's static log calls ([app.util.Logger2]). */
object Logger2 {

    fun log(msg: String) = app.util.Logger2.log(msg)

    fun logWithTag(tag: String, msg: String) = app.util.Logger2.log(tag, msg)
}
