package app.cache.flow

/**
 * The service object that [ItemViewHolder] creates lazily. Its members are in no file of the tree
 * (the geocode helpers of this package would be its callers' flows), so it holds none.
 */
class ConsentService
