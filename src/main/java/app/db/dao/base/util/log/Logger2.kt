package app.db.dao.base.util.log

/** The app's static log calls under the name the debug flag action imports. */
typealias Logger2 = app.util.Logger2
