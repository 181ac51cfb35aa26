/*
 * Wraps a list of entries and answers lookups over them, picking each entry field by position
 * through fieldAt with the *_INDEX constants, so listing, filtering and finding all share one
 * field selector. The hasKind and entryAtHasKind methods find the first entry whose field matches,
 * then test its type through one entryHasKind method, which calls one isKind check; a missing
 * entry yields false. Each isKind check compares a type with a string returned by StringDecoder.
 */
package app.ads.banner.base.core.model.entry

import com.app.util.StringDecoder

data class EntryList(
    private val entries: List<Entry>
) {
    companion object {
        const val NAME_INDEX  = 0
        const val TYPE_INDEX  = 1
        const val VALUE_INDEX = 2
    }

    fun entryView(): List<Entry> {
        return entries
    }

    /**
     * Keeps first-occurrence order; for example, names [a, b, a] read at NAME_INDEX give [a, b].
     */
    fun listValuesAt(index: Int): List<String> {
        return entries
            .map { fieldAt(it, index) }
            .distinct()
    }

    /**
     * Matches on one field and returns another, deduplicated; with no match the result is an empty
     * list.
     */
    fun valuesWhere(value: String, filterIndex: Int, targetIndex: Int): List<String> {
        return entries
            .filter { fieldAt(it, filterIndex) == value }
            .map { fieldAt(it, targetIndex) }
            .distinct()
    }

    /**
     * Only the first match in list order is returned, so entries sharing a field value after it
     * are never found here.
     */
    fun findEntry(value: String, index: Int): Entry? {
        return entries.firstOrNull { fieldAt(it, index) == value }
    }

    /** Whether this config holds the unit (its preloads may be skipped while an ad of it waits). */
    fun isQueuedFor(entry: Entry): Boolean = entries.contains(entry)

    /**
     * Looks only at the first matching entry and tests it through isKindE, which accepts two
     * strings.
     */
    fun hasKindAtAny(value: String, index: Int): Boolean {
        val entry = findEntry(value, index) ?: return false
        return entryHasKindE(entry)
    }

    fun entryAtHasKindA(value: String, index: Int): Boolean {
        val entry = findEntry(value, index) ?: return false
        return entryHasKindA(entry)
    }

    fun entryAtHasKindB(value: String, index: Int): Boolean {
        val entry = findEntry(value, index) ?: return false
        // Goes through entryHasKindC, which tests isKindB.
        return entryHasKindC(entry)
    }

    fun entryAtHasKindD(value: String, index: Int): Boolean {
        val entry = findEntry(value, index) ?: return false
        // Goes through entryHasKindB, which tests isKindD.
        return entryHasKindB(entry)
    }

    fun entryAtHasKindE(value: String, index: Int): Boolean {
        val entry = findEntry(value, index) ?: return false
        // Goes through entryHasKindD, which tests isKindC.
        return entryHasKindD(entry)
    }

    fun entryHasKindA(entry: Entry): Boolean =
        isKindA(entry.type)

    fun entryHasKindB(entry: Entry): Boolean =
        isKindD(entry.type)

    fun entryHasKindC(entry: Entry): Boolean =
        isKindB(entry.type)

    fun entryHasKindD(entry: Entry): Boolean =
        isKindC(entry.type)

    fun entryHasKindE(entry: Entry): Boolean =
        isKindE(entry.type)

    fun isKindA(value: String): Boolean =
        value == StringDecoder.decodeString(byteArrayOf(), 127)

    fun isKindB(value: String): Boolean =
        value == StringDecoder.decodeString(byteArrayOf(), 118)

    fun isKindC(value: String): Boolean =
        value == StringDecoder.decodeString(byteArrayOf(), 25)

    fun isKindD(value: String): Boolean =
        value == StringDecoder.decodeString(byteArrayOf(), 217)

    /**
     * Accepts either of two decoded strings, unlike the single-string checks above.
     */
    fun isKindE(value: String): Boolean =
        value == StringDecoder.decodeString(byteArrayOf(), 238) ||
            value == StringDecoder.decodeString(byteArrayOf(), 98)

    // Picks the entry field addressed by one of the *_INDEX constants; unknown indexes fall back to the name.
    fun fieldAt(entry: Entry, index: Int): String {
        // For example, passing index 5 to valuesWhere makes it compare and return names rather
        // than throw.
        return when (index) {
            NAME_INDEX  -> entry.name
            TYPE_INDEX  -> entry.type
            VALUE_INDEX -> entry.value
            else        -> entry.name
        }
    }
}
