/*
 * Maps one row of the Room table city_all to a record whose id Room assigns on insert. Equality
 * and hashing both cover the id and all five text fields, so two rows with identical text but
 * different ids are unequal. toString places a decoded label fragment before each field and ends
 * with a closing parenthesis.
 */
package app.city.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.app.util.StringDecoder

@Entity(tableName = "city_all")
data class CityEntity(
    @PrimaryKey(autoGenerate = true) var id: Long,
    val name: String,
    val province: String,
    val city: String,
    val district: String,
    val pinyin: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CityEntity) return false
        val entity = other
        if (id != entity.id) return false
        if (name != entity.name) return false
        if (province != entity.province) return false
        if (city != entity.city) return false
        if (district != entity.district) return false
        if (pinyin != entity.pinyin) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with multiplier 31, so the same values in a
        // different order hash differently; entities that equals treats as equal always hash alike
        // because both methods use the same six fields.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + pinyin.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decodeString(byteArrayOf(), 91)).append(id).append(StringDecoder.decodeString(byteArrayOf(), 192))
            .append(name).append(StringDecoder.decodeString(byteArrayOf(), 14)).append(province)
            .append(StringDecoder.decodeString(byteArrayOf(), 43)).append(city)
            .append(StringDecoder.decodeString(byteArrayOf(), 133)).append(district)
            .append(StringDecoder.decodeString(byteArrayOf(), 84))
        sb.append(pinyin).append(')')
        return sb.toString()
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded
            StringDecoder.decodeString(byteArrayOf(), 5)
        }
    }
}
