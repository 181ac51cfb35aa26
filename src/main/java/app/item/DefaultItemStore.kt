package app.item

import i1Il1I1ili.iiLiLIL1ll.iIliiliI1LL.il1ILllILI.il1ILllILI.iLLiliL1L.ViewHolderFactory

/** An [ItemStore] in two lists with room for [initialCapacity] types; registering a class again replaces its factory. */
class DefaultItemStore @JvmOverloads constructor(initialCapacity: Int = 0) : ItemStore {
    private val types = ArrayList<Class<*>>(initialCapacity)
    private val factories = ArrayList<ViewHolderFactory<*>>(initialCapacity)

    override fun <T> register(type: Class<T>, factory: ViewHolderFactory<T>) {
        val index = types.indexOf(type)
        if (index >= 0) {
            factories[index] = factory
        } else {
            types.add(type)
            factories.add(factory)
        }
    }

    override fun indexOf(item: Any?): Int = types.indexOfFirst { it.isInstance(item) }

    override fun factoryAt(viewType: Int): ViewHolderFactory<*> = factories[viewType]
}
