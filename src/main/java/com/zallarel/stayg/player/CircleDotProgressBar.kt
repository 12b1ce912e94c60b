/*
 * Draws a ring of dots and colours the first progress dots with an active colour. onDraw moves the
 * origin to the view's centre, sizes the dots from the width and picks colours from type. Each
 * setter stores its value and calls invalidate to request a redraw. The 270-degree rotation set on
 * attach moves the last dot to the top, so progress fills clockwise from the top.
 */
package com.zallarel.stayg.player

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zallarel.stayg.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class CircleDotProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var type: DotType = DotType.NORMAL
    /**
     * This value and circleRadius are recomputed on every draw, so these starting values are
     * overwritten.
     */
    private var dotRadius = 2.0f

    private var dotCount = 60
    private var circleRadius = 100f
    private var angleStep = 6
    private var progress = 10

    private val basePaint = Paint()
    private val progressPaint = Paint()

    /**
     * Dot i sits at i times angleStep degrees around the centre, using the view's current fields.
     */
    fun Canvas.drawDots(basePaint: Paint, progressPaint: Paint) {
        for (i in 1..dotCount) {
            val x = circleRadius * cos(angleStep * i * (PI / 180))
            val y = circleRadius * sin(angleStep * i * (PI / 180))
            // With progress 10, dots 1 to 10 are active. Progress 0 leaves every dot in the base
            // colour, and progress at or above dotCount makes every dot active.
            if (progress >= i) {
                drawCircle(x.toFloat(), y.toFloat(), dotRadius, progressPaint)
            } else {
                drawCircle(x.toFloat(), y.toFloat(), dotRadius, basePaint)
            }
        }
    }

    fun setDotCount(progress: Int, dotCount: Int) {
        this.dotCount = dotCount
        // Integer division: 60 dots give 6 degrees, but 7 dots give 51 degrees and span only 357.
        // A dotCount of 0 throws ArithmeticException.
        angleStep = 360 / dotCount
        this.progress = progress
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        rotation = 270f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Moves the origin to the centre so the dot coordinates can be measured from it.
        canvas.translate((width / 2).toFloat(), (height / 2).toFloat())
        when(type) {
            DotType.NORMAL -> {
                basePaint.color = context.getColor(R.color.progress_dot_normal)
                progressPaint.color = context.getColor(R.color.progress_dot_normal_active)
            }
            DotType.COUNT -> {
                basePaint.color = context.getColor(R.color.progress_dot_count)
                progressPaint.color = context.getColor(R.color.progress_dot_count_active)
            }
        }
        // Equals width divided by 63; for a width of 630 the radius is 10. circleRadius is then
        // 315 minus 10, which is 305, so the outer edge of each dot stays inside the width.
        dotRadius = (width *2f)/63f/2f
        circleRadius = width / 2 - dotRadius
        canvas.drawDots(basePaint, progressPaint)
    }

    fun setType(type: DotType) {
        this.type = type
        invalidate()
    }

    enum class DotType {
        NORMAL,
        COUNT
    }

}
