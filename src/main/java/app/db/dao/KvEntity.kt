/*
 * Room row for the kvlite table, keyed by a string, holding optional text, an int, a long and
 * millisecond creation and update times. Read-only aliases expose the same fields, value turns
 * null text into an empty string, and hasInt reads and writes intValue as a flag.
 */
package app.db.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kvlite")
data class KvEntity(
    @PrimaryKey
    @ColumnInfo(name = "keys")
    val key: String,
    @ColumnInfo(name = "text1", defaultValue = "''")
    var text: String? = null,
    @ColumnInfo(name = "int1", defaultValue = "0")
    var intValue: Int = 0,
    @ColumnInfo(name = "int2", defaultValue = "0")
    var longValue: Long = 0,
    @ColumnInfo(name = "created_at", defaultValue = "0")
    var createdAt: Long = 0,
    @ColumnInfo(name = "update_at", defaultValue = "0")
    var updatedAt: Long = 0,
) {
    val keyName: String get() = key
    val textValue: String? get() = text
    val value: String get() = text ?: ""
    val intValueRaw: Int get() = intValue
    val updatedAtValue: Long get() = updatedAt

    // Boolean view of intValue (0 = false, anything else = true).
    var hasInt: Boolean
        get() = intValue != 0
        set(value) {
            // Writing stores exactly 1 or 0, so an earlier value such as 5 is replaced by 1.
            intValue = if (value) 1 else 0
        }
}
