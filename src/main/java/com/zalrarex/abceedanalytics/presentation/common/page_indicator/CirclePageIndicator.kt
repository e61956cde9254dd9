/*
 * Draws a centred row of dots, one for each page in the attached pager's adapter, and puts a
 * filled dot over the selected page. setViewPager registers the view as a page-change listener,
 * drops it from any earlier pager and takes the pager's current item as the start page.
 * onPageSelected then moves the filled dot and redraws. Scroll offsets are ignored, so the filled
 * dot jumps from page to page rather than sliding.
 */
package com.zalrarex.abceedanalytics.presentation.common.page_indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of a [ViewPager], with the current page's dot filled.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private var viewPager: ViewPager? = null
    private var currentPage = 0

    /** Radius of each dot in pixels. */
    var radius: Float = 3f * resources.displayMetrics.density
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    init {
        // Page dots start fully transparent, so onDraw skips filling them until setPageColor gives
        // a colour with some alpha.
        pagePaint.color = 0x00000000
        strokePaint.color = 0xFFDDDDDD.toInt()
        strokePaint.strokeWidth = resources.displayMetrics.density
        fillPaint.color = 0xFFFFFFFF.toInt()
    }

    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        requestLayout()
        invalidate()
    }

    fun setFillColor(@ColorInt color: Int) {
        fillPaint.color = color
        invalidate()
    }

    fun setPageColor(@ColorInt color: Int) {
        pagePaint.color = color
        invalidate()
    }

    fun setStrokeColor(@ColorInt color: Int) {
        strokePaint.color = color
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        strokePaint.strokeWidth = width
        invalidate()
    }

    /**
     * This is zero when no pager or adapter is attached, so the view draws nothing and measures to
     * little more than its padding.
     */
    private val pageCount: Int get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        // Each dot takes 2r and each gap takes r. With 4 pages and r = 3 px that is 24 + 9 + 1 =
        // 34 px before padding.
        val width = (paddingLeft + paddingRight + count * 2 * radius + (count - 1).coerceAtLeast(0) * radius + 1).toInt()
        val height = (paddingTop + paddingBottom + 2 * radius + 1).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val spacing = 3 * radius
        val rowWidth = count * 2 * radius + (count - 1) * radius
        // Dot centres are 3r apart and the whole row is centred horizontally. startX is the centre
        // of the first dot.
        val startX = (width - rowWidth) / 2f + radius
        val centerY = height / 2f
        for (i in 0 until count) {
            val cx = startX + i * spacing
            if (pagePaint.alpha > 0) canvas.drawCircle(cx, centerY, radius, pagePaint)
            if (strokePaint.strokeWidth > 0f) canvas.drawCircle(cx, centerY, radius, strokePaint)
        }
        // The filled dot is drawn last, on top of the outlines. Its index is clamped, so a page
        // number left over after the adapter shrinks still lands on the last dot.
        canvas.drawCircle(startX + currentPage.coerceIn(0, count - 1) * spacing, centerY, radius, fillPaint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
