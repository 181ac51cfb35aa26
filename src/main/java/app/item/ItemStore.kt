package app.item

import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory

/** The item types of a [BaseItemAdapter]: which [ViewHolderFactory] shows the items of each class. */
interface ItemStore {
    fun <T> register(type: Class<T>, factory: ViewHolderFactory<T>)

    /** The view type of [item]: the index of the first registered class it is an instance of, or -1. */
    fun indexOf(item: Any?): Int

    fun factoryAt(viewType: Int): ViewHolderFactory<*>
}
