/*
 * Draws one segment of a line chart around a single value: a stroke that enters past the left
 * edge, passes through the value at the horizontal center, and leaves past the right edge. The
 * heights at the edges come from averaging the value with the previous and next values.
 * updateLayout turns the measured size and the min/max range into valueScale and baseOffset, and
 * onMeasure and the min/max setters call it. draw builds linePath and the optional fillPath,
 * strokes them, and copies the stroke outline into measurePath; getLineCenterPoint walks that
 * outline to place the marker dot and the label above it. init sets defaults, then overrides them
 * from styled attributes when XML attributes are present.
 */
package com.galririx.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.app.util.StringDecoder
import app.NavigationSession.app.OpenListener.ConsentService.logging.Logger2
import com.dlsj.ydqxz.R

class LineChartView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * These two flags choose which halves of the segment are drawn, and also where
     * getLineCenterPoint looks for the marker position.
     */
    private var drawLeftLine: Boolean = true
    private var drawRightLine: Boolean = true
    /**
     * The x position where currentValue is plotted; updateLayout sets it to half the measured
     * width.
     */
    private var centerX: Int = 0
    private var currentColor: Int = 0
    private var currentValue: Int = 0

    // 首次使用时再创建对象
    private val cornerEffectLazy = lazy { CornerPathEffect(100f) }

    /**
     * Holds the outline of the stroked linePath, produced by getFillPath in draw; until the first
     * draw it is empty, so getLineCenterPoint has nothing to measure.
     */
    private val measurePath = Path()
    /**
     * The pixel y of currentValue, recomputed at the start of every draw.
     */
    private var currentY: Int = 0
    private lateinit var fillPaint: Paint
    private lateinit var fillPath: Path
    private var measuredHeight: Int = 0

    private var highlightColor = 0

    private var curve: Boolean = false

    // 首次使用时再创建对象
    private val dottedEffectLazy =
        lazy { DashPathEffect(floatArrayOf(8f, 8f), 0f) }

    private var useHighlightColor = false
    private var showPoint = true
    private var showDoubleRing = false
    private var showShadow = false
    private var showGradient = false
    private var showWhiteDot = false
    /**
     * Only the averages of these neighbour values with currentValue are used; they set the line's
     * height at the right and left edges.
     */
    private var nextValue: Int = 0
    private var lastValue: Int = 0
    /**
     * Only read by updateLayout, where it picks a 28dp margin instead of 5dp.
     */
    private var flowEnabled: Boolean = false
    private var linePath: Path
    private lateinit var linePaint: Paint
    private lateinit var pointTextColor: String
    private var gradientEndColor = 0
    private var gradientStartColor = 0
    private var dottedLine: Boolean = false
    private var pointText: String = ""
    private var baseOffset: Int = 0
    /**
     * Pixels per value unit between maxValue (at the top margin) and minValue.
     */
    private var valueScale: Float = 0f
    private var measuredWidth: Int = 0
    private lateinit var pointTypeface: Typeface
    private var pointTextSize = 0


    private fun getDottedEffect(): DashPathEffect {

        return dottedEffectLazy.value
    }

    private fun getCornerPathEffect(): CornerPathEffect {

        return cornerEffectLazy.value
    }



    /**
     * Returns the marker position on the stroke outline. It measures the first contour of
     * measurePath and samples it at a fraction of its length; the result is only meaningful after
     * draw has filled measurePath.
     */
    private fun getLineCenterPoint(): PointF {

        val pathMeasure = PathMeasure(measurePath, false)
        val pos = floatArrayOf(0f, 0f)

        // The three checks run in order, and a later match replaces the position set by an earlier
        // one.
        if (drawLeftLine && drawRightLine) {

            pathMeasure.getPosTan(
                pathMeasure.length * 0.225f,

                pos,

                null
            )

        }
        // This also matches when neither side is drawn, but the next check then resets the
        // distance to 0.
        if (!drawRightLine) {

            pathMeasure.getPosTan(
                pathMeasure.length * 0.45f,

                pos,

                null
            )
        }
        if (!drawLeftLine) {

            pathMeasure.getPosTan(

                0f,

                pos,

                null
            )

        }

        // The y is shifted down by half the stroke width so the dot sits on the stroke's centre.
        return PointF(
            pos[0],
            pos[1] + linePaint.strokeWidth / 2
        )
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 2dp gives 5.5 + 0.5 = 6.
     */
    fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density

        return (dp * density + 0.5f).toInt()
    }

    private var maxValue: Int = 0
    private var minValue: Int = 0

    /**
     * Recomputes the margin and the value-to-pixel scale. Before the first measure the measured
     * size is 0, so onMeasure must run again for real values.
     */
    fun updateLayout() {

        linePaint.setTextSize(40f)

        linePaint.getFontMetrics()
        // The margin is kept at both top and bottom, so the plot area is the height minus 2 *
        // baseOffset.
        baseOffset = dpToPx(
            if (flowEnabled) {

                28f

            } else {

                5f
            }
        )

        measuredHeight = getMeasuredHeight()
        measuredWidth = getMeasuredWidth()
        centerX = measuredWidth / 2
        val range = maxValue - minValue

        // The division is done in Int before conversion: with height 300, baseOffset 15, max 50
        // and min -20, the result is 270 / 70 = 3, giving 3.0f. A zero range gives a scale of 0,
        // which puts every value on the top margin.
        valueScale = if (range != 0) {

            val heightRange = measuredHeight - 2 * baseOffset

            (heightRange / range).toFloat()

        } else {

            0f
        }

        Logger2.i(
            StringDecoder.decodeString(byteArrayOf(), 218),
            StringDecoder.decodeString(byteArrayOf(), 107) + measuredHeight +
                    StringDecoder.decodeString(byteArrayOf(), 104) + baseOffset +
                    StringDecoder.decodeString(byteArrayOf(), 216) + maxValue +
                    StringDecoder.decodeString(byteArrayOf(), 210) + minValue +
                    StringDecoder.decodeString(byteArrayOf(), 29) + valueScale
        )
    }

    /**
     * Scale and centre depend on the measured size, so they are refreshed on every measure pass.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        this.updateLayout()

    }

    override fun draw(canvas: Canvas) {

        super.draw(canvas)
        canvas.save()

        // Values are inverted so that larger values sit higher: with scale 3, max 50, value 20 and
        // offset 15, this gives 3 * 30 + 15 = 105.
        currentY = (valueScale * (maxValue - currentValue) + baseOffset).toInt()

        linePaint.reset()
        linePaint.setColor(currentColor)
        linePaint.setStrokeWidth(dpToPx(2f).toFloat())
        linePaint.setStyle(Paint.Style.STROKE)

        // setPathEffect keeps only the last effect set, so when both flags are true the corner
        // effect replaces the dashes.
        if (dottedLine) {

            linePaint.setPathEffect(getDottedEffect())
        }
        if (curve) {

            linePaint.setPathEffect(getCornerPathEffect())
        }

        if (drawLeftLine) {

            Logger2.i(
                StringDecoder.decodeString(byteArrayOf(), 232),

                StringDecoder.decodeString(byteArrayOf(), 59) + currentValue +
                        StringDecoder.decodeString(byteArrayOf(), 45) + lastValue +
                        StringDecoder.decodeString(byteArrayOf(), 145) + maxValue +
                        StringDecoder.decodeString(byteArrayOf(), 178) + minValue +
                        StringDecoder.decodeString(byteArrayOf(), 182) + valueScale +
                        StringDecoder.decodeString(byteArrayOf(), 62) + baseOffset
            )

            // The left edge height uses the average with the previous value, e.g. 20 and 31 give
            // 25.5.
            val centerValue = (currentValue + lastValue) / 2.0f
            val centerYValue = baseOffset + (maxValue - centerValue) * valueScale
            val startX = -10.0f

            // 过中点与当前点的直线在 startX 处的 y 值
            val startY = (centerYValue - currentY) * 1.0f / (0 - centerX) * startX + (0 * currentY - centerX * centerYValue) * 1.0f / (0 - centerX)

            // Example: centerX 100, currentY 50, centerYValue 70 gives a slope of 20 / -100 =
            // -0.2, so startY = -0.2 * -10 + 70 = 72; the line crosses x = 0 exactly at
            // centerYValue.
            linePath.moveTo(startX, startY)
            linePath.lineTo(centerX.toFloat(), currentY.toFloat())

            if (showGradient) {

                // The fill follows the line, then drops to the view bottom, forming the area under
                // the left half.
                fillPath.moveTo(startX, startY)
                fillPath.lineTo(centerX.toFloat(), currentY.toFloat())
                fillPath.lineTo(centerX.toFloat(), height.toFloat())
                fillPath.lineTo(startX, height.toFloat())
            }
        }
        if (drawRightLine) {

            Logger2.i(
                StringDecoder.decodeString(byteArrayOf(), 154),

                StringDecoder.decodeString(byteArrayOf(), 89) + currentValue +
                        StringDecoder.decodeString(byteArrayOf(), 19) + nextValue +
                        StringDecoder.decodeString(byteArrayOf(), 78) + maxValue +
                        StringDecoder.decodeString(byteArrayOf(), 145) + minValue +
                        StringDecoder.decodeString(byteArrayOf(), 25) + valueScale +
                        StringDecoder.decodeString(byteArrayOf(), 237) + baseOffset
            )

            val centerValue = (currentValue + nextValue) / 2.0f
            val centerYValue = baseOffset + (maxValue - centerValue) * valueScale
            // Mirrors the left side: with width 200, centerX 100, currentY 50 and centerYValue 70,
            // the slope is 0.2 and endY = 42 + 30 = 72, reaching centerYValue at x = width.
            val endX = measuredWidth + 10.0f
            // 过当前点与中点的直线在 endX 处的 y 值
            val endY = (centerYValue - currentY) * 1.0f / (measuredWidth - centerX) * endX +
                    (centerYValue * centerX - currentY * measuredWidth) * 1.0f / (centerX - measuredWidth)

            // When the left half exists, the path already ends at the centre point, so the right
            // half simply continues it.
            if (!drawLeftLine) {

                linePath.moveTo(centerX.toFloat(), currentY.toFloat())

            }
            linePath.lineTo(endX, endY)

            if (showGradient) {

                fillPath.moveTo(centerX.toFloat(), currentY.toFloat())
                fillPath.lineTo(endX, endY)
                fillPath.lineTo(endX, measuredHeight.toFloat())
                fillPath.lineTo(centerX.toFloat(), measuredHeight.toFloat())
            }
        }

        if (showShadow) {

            // The shadow keeps the line's RGB and replaces its alpha with 0xb4.
            linePaint.setShadowLayer(8f, 6f, 16f, (currentColor and 0x00ffffff) or 0xb4000000.toInt())

        }

        // Converts the stroked line, including its width and path effect, into an outline that
        // getLineCenterPoint then measures.
        linePaint.getFillPath(linePath, measurePath)
        canvas.drawPath(linePath, linePaint)

        if (showGradient) {

            // The gradient runs vertically over the full view height, from gradientStartColor at
            // the top.
            fillPaint.setShader(
                LinearGradient(
                    0f, 0f, 0f, this.getHeight().toFloat(), gradientStartColor,
                    gradientEndColor, Shader.TileMode.MIRROR
                )
            )
            canvas.drawPath(fillPath, fillPaint)
        }

        // Must come after getFillPath above, since it reads measurePath.
        val centerPoint = getLineCenterPoint()

        if (showPoint) {

            val pointPaint = Paint()

            pointPaint.setColor(

                if (useHighlightColor) {

                    highlightColor
                } else {

                    currentColor
                }
            )
            pointPaint.setStrokeWidth(dpToPx(10f).toFloat())
            pointPaint.setStyle(Paint.Style.FILL)

            // Radii here are raw pixels, and the stroke width set above does not affect a FILL
            // circle.
            canvas.drawCircle(centerPoint.x, centerPoint.y, 12f, pointPaint)

            // A white disc of radius 8 over the 12px dot, leaving a 4px coloured rim.
            if (showWhiteDot) {

                pointPaint.setStyle(Paint.Style.FILL)
                pointPaint.setColor(-1)

                canvas.drawCircle(centerPoint.x, centerPoint.y, 8f, pointPaint)
            }

            // A white disc, then a coloured disc of radius 9, leaving a 3px white ring; it is
            // drawn after the white dot, so it covers it.
            if (showDoubleRing) {

                pointPaint.setStyle(Paint.Style.FILL)
                pointPaint.setColor(-1)

                canvas.drawCircle(centerPoint.x, centerPoint.y, 12f, pointPaint)

                pointPaint.setStyle(Paint.Style.FILL)
                pointPaint.setColor(currentColor)
                canvas.drawCircle(centerPoint.x, centerPoint.y, 9f, pointPaint)
            }
        }

        val textPaint = Paint()

        // The label width is measured with the paint's default size and typeface, before the
        // settings below are applied.
        val measureText = textPaint.measureText(pointText)

        textPaint.setTextSize(dpToPx(pointTextSize.toFloat()).toFloat())
        textPaint.setColor(Color.parseColor(pointTextColor))
        textPaint.setTypeface(pointTypeface)
        val offset = measureText / 2.0f
        // The text is centred on the view's middle and placed 12dp above the marker.
        canvas.drawText(
            pointText,
            getMeasuredWidth() / 2.0f - dpToPx(offset).toFloat(),
            centerPoint.y - dpToPx(12f).toFloat(),
            textPaint
        )
        canvas.restore()

    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse; there is no
     * invalidate, so the colour shows at the next draw.
     */
    fun setCurrentColor(color: String?) {

        currentColor = Color.parseColor(color)
    }

    fun setCurrentValue(value: Int) {

        currentValue = value

        invalidate()
    }

    fun setCurve(curve: Boolean) {

        this.curve = curve
    }

    fun setDottedLine(dottedLine: Boolean) {

        this.dottedLine = dottedLine
    }

    fun setDrawLeftLine(drawLeftLine: Boolean) {

        this.drawLeftLine = drawLeftLine
    }

    fun setDrawRightLine(drawRightLine: Boolean) {

        this.drawRightLine = drawRightLine
    }

    fun setGradient(gradient: Boolean) {

        showGradient = gradient
    }

    /**
     * Both bound setters rescale immediately, so the next draw uses the new range.
     */
    fun setMaxValue(max: Int) {
        maxValue = max
        this.updateLayout()
    }

    fun setMinValue(min: Int) {
        minValue = min
        this.updateLayout()
    }

    fun setNextValue(value: Int) {
        nextValue = value
        invalidate() // 触发重绘
    }

    fun setPointText(text: String) {

        pointText = text

        invalidate()

    }

    fun setPointTextColor(color: String) {

        pointTextColor = color

        invalidate()
    }

    fun setPointTextSize(size: Int) {

        pointTextSize = size

        invalidate()
    }

    fun setPointTextStyle(typeface: Typeface) {

        pointTypeface = typeface

        invalidate()
    }

    fun setShadow(shadow: Boolean) {

        showShadow = shadow
    }

    /**
     * Takes effect only at the next updateLayout, which recomputes baseOffset.
     */
    fun setTemFlow(flow: Boolean) {

        flowEnabled = flow
    }

    /**
     * Unlike setNextValue, this does not request a redraw.
     */
    fun setlastValue(value: Int) {

        lastValue = value
    }

    /**
     * The defaults below apply only when no XML attributes are given; in that case maxValue and
     * minValue stay 0, so valueScale is 0.
     */
    init {

        pointTypeface = Typeface.DEFAULT
        pointTextColor = StringDecoder.decodeString(byteArrayOf(), 25)
        pointText = ""
        drawLeftLine = true
        drawRightLine = true
        currentColor = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 123))
        highlightColor = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 245))
        showPoint = true

        val newLinePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, which makes the Paint shadow layer render on
        // paths as well as text.
        this.setLayerType(1, null)
        linePaint = newLinePaint

        fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        gradientStartColor = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 50))
        gradientEndColor = Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 92))
        fillPath = Path()
        linePath = Path()
        if (attrs != null) {

            // getBoolean and getColor below index this array by position, so index 11 is its
            // twelfth attribute.
            val theAttrs = context!!.obtainStyledAttributes(

                attrs,
                intArrayOf(
                    R.attr.zr1, R.attr.r5i, R.attr.nc3, R.attr.bas, R.attr.q6r, R.attr.xyx, R.attr.i24,
                    R.attr.q6a, R.attr.ilk, R.attr.tsw, R.attr.epq, R.attr.wbl, R.attr.av9, R.attr.bkb, R.attr.yc7
                )
            )

            this.showDoubleRing = theAttrs.getBoolean(4, false)
            // With attributes present, the range defaults to -20..50 unless overridden.
            this.maxValue = theAttrs.getInteger(11, 50)
            this.minValue = theAttrs.getInteger(12, -20)
            this.gradientStartColor = theAttrs.getColor(

                14,
                Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 196))
            )
            this.gradientEndColor =
                theAttrs.getColor(0, Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 250)))
            this.currentColor =
                theAttrs.getColor(10, Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 135)))
            this.showWhiteDot = theAttrs.getBoolean(9, false)
            this.dottedLine = theAttrs.getBoolean(3, false)
            this.showPoint = theAttrs.getBoolean(2, true)
            this.useHighlightColor = theAttrs.getBoolean(6, false)
            this.highlightColor = theAttrs.getColor(13, Color.parseColor(StringDecoder.decodeString(byteArrayOf(), 195)))
            this.showShadow = theAttrs.getBoolean(7, false)
            this.showGradient = theAttrs.getBoolean(5, false)
            this.curve = theAttrs.getBoolean(1,false)
            this.flowEnabled = theAttrs.getBoolean(8,false)

        }
    }
}
