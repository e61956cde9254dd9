/*
 * Draws one dashed vertical line down the horizontal centre of the view, from top to bottom. The
 * line is gray, 1.5 dp wide, with 12 px dashes and 8 px gaps. Each constructor enables drawing,
 * and the paint is set up again on every draw.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.CommonUtils

class VerticalDottedLineView : View {
    constructor(context: Context?) : super(context) {
        setWillNotDraw(false)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
    }

    private var paint = Paint()

    override fun onDraw(canvas: Canvas) {
        paint.pathEffect = DashPathEffect(floatArrayOf(12f, 8f), 0f)
        paint.color = ContextCompat.getColor(context, R.color.gray_666666)
        paint.strokeWidth = CommonUtils.convertDpToPixel(context, 1.5f).toFloat()
        // Integer division puts the line on a whole pixel, rounding down for odd widths.
        val centerX = (width / 2).toFloat()
        canvas.drawLine(centerX,
            0f,
            centerX,
            height.toFloat(),
            paint)
    }

}
