package app.db.dao

/** The kvlite DAO under the name that Room's RecordDao_Impl extends; the implementation counts rows in getDependencies. */
abstract class RecordDao : KvDao() {
    abstract fun getDependencies(): Int

    override fun count(): Int = getDependencies()
}
