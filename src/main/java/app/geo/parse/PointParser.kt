package app.geo.parse

import app.geo.point.Point2
import app.util.builder.append.DecodedAppender

/**
 * 坐标字符串解析工具
 * 把 "a,b" 形式的字符串解析为 Point2
 */
object PointParser {

    /**
     * Returns (1.0, 1.0) unless the string splits into exactly two parts.
     */
    private fun parsePoint(pointStr: String): Point2 {
        val point = Point2(1.0, 1.0)
        val ps = pointStr.split(',')

        if (ps.size == 2) {
            point.latitude = ps[0].toDouble()
            point.longitude = ps[1].toDouble()
        }

        return point
    }


    fun parseMidpoint(points: String): Point2 {
        val defaultPoint = Point2(-1.0, -1.0)
        // Anything other than exactly two segments returns (-1.0, -1.0).
        val y = arrayOf<String>(*points.split(';').toTypedArray())

        if (y.size != 2)
            return defaultPoint

        val ps0= parsePoint(y[0])
        val ps1 = parsePoint(y[1])

        // Averages each axis; for example, "10,20;30,40" gives latitude 20.0 and longitude 30.0.
        defaultPoint.longitude = (ps0.longitude + ps1.longitude) / 2.0
        defaultPoint.latitude = (ps0.latitude + ps1.latitude) / 2.0

        return defaultPoint
    }


    fun abbreviate(s: String): String {
        var str = s

        // 保留前 4 个字符并追加解码后的后缀
        if (str.length >= 6)
            // Strings of six or more characters keep their first four characters plus a decoded
            // suffix; shorter strings are returned unchanged.
            str = DecodedAppender.appendDecoded(
                byteArrayOf(-126, -78),
                137, StringBuilder().append(str.substring(0, 4))
            )

        return str
    }


    fun parseCoordinates(coordinatesStr: String): Point2 {
        val defaultPoint = Point2(-1.0, -1.0)
        val coordinates = coordinatesStr.split(',')

        if (coordinates.size != 2)
            return defaultPoint

        defaultPoint.latitude = coordinates[0].toDouble()
        defaultPoint.longitude = coordinates[1].toDouble()

        return defaultPoint
    }
}
