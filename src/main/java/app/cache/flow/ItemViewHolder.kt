/*
 * Invoking this object runs the delegated lambda, which calls ConsentService() afresh each time.
 */
package app.cache.flow

internal object ItemViewHolder : () -> ConsentService by { ConsentService() }
