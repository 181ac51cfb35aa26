/*
 * Maps a weather code string to a drawable resource ID. Its one method, callable as a Java static
 * through JvmStatic, compares the code against a fixed series of decoded strings and returns the
 * drawable of the first match, with a default icon for anything unmatched.
 */
package app.weather.icon

import androidx.annotation.DrawableRes
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

object WeatherIconMapper {

    /**
     * 根据天气代码获取对应的图标资源ID
     */
    @JvmStatic
    @DrawableRes
    fun getIconResource(weatherCode: String): Int {
        // Kotlin when tests branches top to bottom with equals, so earlier branches win and later
        // conditions are not decoded once one matches.
        return when (weatherCode) {
            StringDecoder.decodeString(byteArrayOf(), 144) -> R.drawable.jj4
            StringDecoder.decodeString(byteArrayOf(), 160) -> R.drawable.ll7
            StringDecoder.decodeString(byteArrayOf(), 155) -> R.drawable.uap
            StringDecoder.decodeString(byteArrayOf(), 132) -> R.drawable.zj2
            StringDecoder.decodeString(byteArrayOf(), 143) -> R.drawable.qu0
            StringDecoder.decodeString(byteArrayOf(), 214) -> R.drawable.qy3
            StringDecoder.decodeString(byteArrayOf(), 173) -> R.drawable.xu0
            // A comma lists alternatives, so either of these two codes yields the hsl icon.
            StringDecoder.decodeString(byteArrayOf(), 64), StringDecoder.decodeString(byteArrayOf(), 96) -> R.drawable.hsl
            StringDecoder.decodeString(byteArrayOf(), 136) -> R.drawable.v7y
            StringDecoder.decodeString(byteArrayOf(), 21) -> R.drawable.bp1
            StringDecoder.decodeString(byteArrayOf(), 248) -> R.drawable.qic
            StringDecoder.decodeString(byteArrayOf(), 163) -> R.drawable.m2l
            StringDecoder.decodeString(byteArrayOf(), 180) -> R.drawable.hpg
            StringDecoder.decodeString(byteArrayOf(), 137) -> R.drawable.ubj
            StringDecoder.decodeString(byteArrayOf(), 111) -> R.drawable.ua5
            StringDecoder.decodeString(byteArrayOf(), 13) -> R.drawable.kj7
            StringDecoder.decodeString(byteArrayOf(), 136) -> R.drawable.t1b
            // Codes matching nothing fall through to else, which returns the same f7h drawable as
            // this branch.
            StringDecoder.decodeString(byteArrayOf(), 13), StringDecoder.decodeString(byteArrayOf(), 181) -> R.drawable.f7h
            else -> R.drawable.f7h
        }
    }
}
