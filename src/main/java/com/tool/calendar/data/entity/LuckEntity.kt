/*
 * Gson model for one luck record. Each JSON key maps to a nullable string, but only date, all,
 * number and color have getters.
 */
package com.tool.calendar.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The properties are private vars, so Gson fills them reflectively and Kotlin callers can read
 * them only through the getters below.
 */
data class LuckEntity(
    @SerializedName("date") private var date: String? = null,
    @SerializedName("all") private var all: String? = null,
    @SerializedName("love") private var love: String? = null,
    @SerializedName("summary") private var summary: String? = null,
    @SerializedName("number") private var number: String? = null,
    @SerializedName("color") private var color: String? = null,
    @SerializedName("money") private var money: String? = null,
    @SerializedName("work") private var work: String? = null,
    @SerializedName("name") private var name: String? = null,
    @SerializedName("health") private var health: String? = null,
    @SerializedName("QFriend") private var qFriend: String? = null,
    @SerializedName("rangTime") private var rangTime: String? = null,
) : BaseEntity(), Serializable {
    fun getDate(): String? { return date }
    fun getAll(): String? { return all }
    fun getNumber(): String? { return number };
    fun getColor(): String? { return color };
    /**
     * Is true only when "date" was present and non-null in the parsed JSON.
     */
    fun hasDate(): Boolean { return date != null }

}
