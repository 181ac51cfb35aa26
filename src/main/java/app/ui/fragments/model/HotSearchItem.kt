/*
 * Holds one hot-search entry, filled by Gson from JSON keys and passed between Android components
 * as a Parcelable. writeToParcel writes seventeen values in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Booleans travel as ints, and newsTab travels as its textValue string. The transient
 * dataSource (also reached through binder and setLabel) and format are never written, so an item
 * rebuilt from a parcel has both null.
 */
package app.ui.fragments.model

import android.os.Parcel
import android.os.Parcelable
import com.app.util.StringDecoder
import com.google.gson.annotations.SerializedName
import com.ui.fragments.common.BaseLogger
import kotlinx.android.parcel.Parcelize

@Parcelize
open class HotSearchItem() : Parcelable {
    companion object {
        // type 的取值
        const val TYPE_0 = 0
        const val TYPE_1 = 1
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5

        @JvmField
        val CREATOR = object : Parcelable.Creator<HotSearchItem> {
            // Each read must match the type and position of its write in writeToParcel, or every
            // later field shifts.
            override fun createFromParcel(parcel: Parcel): HotSearchItem = HotSearchItem().apply {
                hotId = parcel.readLong()
                hotWord = parcel.readString()
                hotScore = parcel.readDouble()
                title = parcel.readString()
                desc = parcel.readString()
                type = parcel.readInt()
                // A null string leaves newsTab null; otherwise a new NewsTab is built from the
                // text, so only textValue survives the round trip.
                newsTab = parcel.readString()?.let { NewsTab(it) }
                brandName = parcel.readString()
                logoUrl = parcel.readString()
                imgList = parcel.createStringArrayList()
                author = parcel.readString()
                updateTime = parcel.readString()
                hotImage = parcel.readString()
                jumpUrl = parcel.readString()
                // Any nonzero int reads as true, matching the 1/0 written for these flags.
                needDownload = parcel.readInt() != 0
                isClose = parcel.readInt() != 0
                // A null string falls back to an empty literal, which keeps the non-null sdkType
                // from failing.
                sdkType = parcel.readString() ?: ""
            }

            override fun newArray(size: Int): Array<HotSearchItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Gson builds the item through the no-arg constructor, so a key missing from JSON keeps its
     * default here: -1 for the id, null or false elsewhere.
     */
    @SerializedName("hotId") var hotId: Long = -1 // id
    @SerializedName("hotWord") var hotWord: String ?= null // 关键词文案
    @SerializedName("hotScore") var hotScore: Double = 0.0 // 热度
    @SerializedName("title") var title: String ?= null // 标题
    @SerializedName("desc") var desc: String ?= null // 描述
    @SerializedName("type") var type: Int = 0 // 类型
    @SerializedName("newsTab") var newsTab: NewsTab ?= null // 榜单
    @SerializedName("brandName") var brandName: String ?= null // 品牌名称
    @SerializedName("logoUrl") var logoUrl: String ?= null // 品牌logo
    @SerializedName("imgList") var imgList: List<String>?= null // 图片组
    @SerializedName("author") var author: String ?= null // 作者
    @SerializedName("updateTime") var updateTime: String ?= null // 更新时间
    @SerializedName("hotImage") var hotImage: String ?= null // 角标图片url
    @SerializedName("jumpUrl") var jumpUrl: String ?= null // 落地页
    /**
     * The JSON key isNeedDownload fills the needDownload property.
     */
    @SerializedName("isNeedDownload") var needDownload: Boolean = false // 是否需要下载
    @SerializedName("isClose") var isClose: Boolean = false // 是否关闭
    @SerializedName("sdkType") var sdkType: String = StringDecoder.decodeString(byteArrayOf(), 32) // sdk类型

    @Transient
    var dataSource: BaseLogger<ListItem> ?= null

    /** The item's feed layout code, as the content sources set it. */
    @Transient
    var format: String? = null

    /** The item's rank as the content-feed handler reports it: its heat ([hotScore]). */
    val priority: Double
        get() = hotScore

    /** The view binder ([dataSource]) under the name the content sources set it by. */
    var binder: BaseLogger<ListItem>?
        get() = dataSource
        set(value) {
            dataSource = value
        }

    /**
     * Writes the same field as the binder setter.
     */
    fun setLabel(value: BaseLogger<ListItem>?) {
        dataSource = value
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(hotId)
        parcel.writeString(hotWord)
        parcel.writeDouble(hotScore)
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeInt(type)
        // A null newsTab writes a null string, which createFromParcel turns back into null.
        parcel.writeString(newsTab?.textValue)
        parcel.writeString(brandName)
        parcel.writeString(logoUrl)
        parcel.writeStringList(imgList)
        parcel.writeString(author)
        parcel.writeString(updateTime)
        parcel.writeString(hotImage)
        parcel.writeString(jumpUrl)
        parcel.writeInt(if (needDownload) 1 else 0)
        parcel.writeInt(if (isClose) 1 else 0)
        parcel.writeString(sdkType)
    }

    /**
     * Joins decoded separators with type, title, desc, author, updateTime, imgList and jumpUrl,
     * then a closing ')'. Null values print as "null".
     */
    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 34) + type +
                StringDecoder.decodeString(byteArrayOf(), 117) + title +
                StringDecoder.decodeString(byteArrayOf(), 56) + desc +
                StringDecoder.decodeString(byteArrayOf(), 171) + author +
                StringDecoder.decodeString(byteArrayOf(), 211) + updateTime +
                StringDecoder.decodeString(byteArrayOf(), 34) + imgList +
                StringDecoder.decodeString(byteArrayOf(), 177) + jumpUrl + ')'
    }
}
