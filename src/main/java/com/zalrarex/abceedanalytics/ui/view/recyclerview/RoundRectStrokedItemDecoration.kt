/*
 * Draws one rounded, stroked outline around a whole RecyclerView list, plus dividers between the
 * items. Each visible child draws the part of the outline that fits its adapter position. A single
 * item gets a full rounded rect, the first item gets a top-closed path, the last item gets a
 * bottom-closed path, and middle items get side lines only. Paints and pixel sizes are built
 * lazily from the RecyclerView's display density on the first offset or draw call.
 */
package com.zalrarex.abceedanalytics.ui.view.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.ui.graphics.PathUtils
import kotlin.math.max

class RoundRectStrokedItemDecoration(
    private val radiusDp: Float,
    private val strokeWidthDp: Float,
    private val strokeColor: Int,
    private val dividerColor: Int = strokeColor,
    private val insetPx: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * Reused for every child and reset before each one, so no path is allocated per frame.
     */
    val path = Path()

    private var radiusPx: Float = 0f
    private var strokeWidthPx: Float = 0f
    private lateinit var strokePaint: Paint
    private lateinit var dividerPaint: Paint

    /**
     * Runs once, because the strokePaint check returns early after the first call; a later density
     * change is not picked up.
     */
    private fun ensureInit(rv: RecyclerView) {
        if (::strokePaint.isInitialized) return

        val density = rv.resources.displayMetrics.density
        radiusPx = radiusDp * density
        // The stroke is at least 1px; e.g. 0.25dp at density 2.0 gives 0.5 and is raised to 1px.
        strokeWidthPx = max(1f, strokeWidthDp * density)

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = strokeWidthPx
        }
        dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = dividerColor
            strokeWidth = strokeWidthPx
        }
    }

    /**
     * Used only to trigger initialization, so children keep their full bounds and the outline is
     * drawn inside them.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        ensureInit(parent)
        // Non aggiungiamo offset: la logica di divisione è gestita disegnando linee o rettangoli
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        ensureInit(parent)
        val adapter = parent.adapter
        val count = adapter?.itemCount ?: 0
        val childCount = parent.childCount
        // With an empty adapter or no laid-out children there is nothing to outline.
        if (count == 0 || childCount == 0) return

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue

            // A stroke is centered on its geometry, so insetting by half the width keeps the whole
            // line inside the child; a 2px stroke is pulled in 1px on each side.
            val half = strokeWidthPx / 2f

            val left = child.left.toFloat() + insetPx + half
            val right = child.right.toFloat() - insetPx - half
            val top = child.top.toFloat() + half
            val bottom = child.bottom.toFloat() - half

            // Decided by adapter position, not by child index, so a scrolled list whose first
            // visible child is position 3 draws only side lines there.
            val isFirst = (position == 0)
            val isLast = (position == count - 1)
            path.reset()
            when {
                // singolo item → rettangolo completo
                isFirst && isLast -> {
                    c.drawRoundRect(left, top, right, bottom, radiusPx, radiusPx, strokePaint)
                }

                // primo → top chiuso con bordi laterali + divisore in basso
                isFirst -> {
                    PathUtils.getTopClosedRectPath(path, left, top, right, bottom, radiusPx)
                    c.drawPath(path, strokePaint)
                }

                // ultimo → bottom chiuso + bordi laterali
                isLast -> {
                    PathUtils.getBottomClosedRectPath(path, left, top, right, bottom, radiusPx)
                    c.drawPath(path, strokePaint)
                }

                // intermedio → solo bordi laterali
                else -> {
                    c.drawLine(left, top, left, bottom, strokePaint)
                    c.drawLine(right, top, right, bottom, strokePaint)
                }
            }
            // dividerY equals the child's bottom edge, which is where the next item's top begins,
            // so every item except the last draws the line between itself and the next one.
            if (!isLast) {
                val dividerY = bottom + half
                c.drawLine(left, dividerY, right, dividerY, dividerPaint)
            }
        }
    }

}
