/*
 * Mutable latitude and longitude pair; its text form joins two decoded labels, both values and a
 * closing parenthesis.
 */
package app.geo.point

import com.app.util.StringDecoder

/**
 * 2D 点坐标数据类
 * 封装经纬度信息
 */
data class Point2(
    var latitude: Double,
    var longitude: Double) {
    override fun toString(): String {
        return StringDecoder.decodeString(
            byteArrayOf(),
            147
        ) + latitude.toString() + StringDecoder.decodeString(
            byteArrayOf(),
            119
        ) + longitude.toString() + ")"
    }
}
