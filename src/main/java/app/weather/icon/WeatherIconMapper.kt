package app.weather.icon

import androidx.annotation.DrawableRes
import app.LinkUtils.strings.codec.impl.ByteDecoder
import com.app.util.StringDecoder
import com.dlsj.ydqxz.R

object WeatherIconMapper {

    /**
     * 根据天气代码获取对应的图标资源ID
     */
    @JvmStatic
    @DrawableRes
    fun getIconResource(weatherCode: String): Int {
        return when (weatherCode) {
            ByteDecoder.decode(byteArrayOf(), 144) -> R.drawable.jj4
            ByteDecoder.decode(byteArrayOf(), 160) -> R.drawable.ll7
            ByteDecoder.decode(byteArrayOf(), 155) -> R.drawable.uap
            StringDecoder.decode(byteArrayOf(), 132) -> R.drawable.zj2
            StringDecoder.decode(byteArrayOf(), 143) -> R.drawable.qu0
            StringDecoder.decode(byteArrayOf(), 214) -> R.drawable.qy3
            StringDecoder.decode(byteArrayOf(), 173) -> R.drawable.xu0
            StringDecoder.decode(byteArrayOf(), 64), StringDecoder.decode(byteArrayOf(), 96) -> R.drawable.hsl
            StringDecoder.decode(byteArrayOf(), 136) -> R.drawable.v7y
            StringDecoder.decode(byteArrayOf(), 21) -> R.drawable.bp1
            ByteDecoder.decode(byteArrayOf(), 248) -> R.drawable.qic
            StringDecoder.decode(byteArrayOf(), 163) -> R.drawable.m2l
            ByteDecoder.decode(byteArrayOf(), 180) -> R.drawable.hpg
            ByteDecoder.decode(byteArrayOf(), 137) -> R.drawable.ubj
            ByteDecoder.decode(byteArrayOf(), 111) -> R.drawable.ua5
            ByteDecoder.decode(byteArrayOf(), 13) -> R.drawable.kj7
            ByteDecoder.decode(byteArrayOf(), 136) -> R.drawable.t1b
            StringDecoder.decode(byteArrayOf(), 13), ByteDecoder.decode(byteArrayOf(), 181) -> R.drawable.f7h
            else -> R.drawable.f7h
        }
    }
}
