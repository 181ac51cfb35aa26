/*
 * Gson model for a "tips" array of strings; getTips returns the stored list itself, or null if
 * absent.
 */
package com.tool.calendar.data.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KnowledgeEntity(
    @SerializedName("tips") private var tips: MutableList<String>? = null
) : BaseEntity(), Serializable{
    fun getTips(): MutableList<String>? { return tips }
}
