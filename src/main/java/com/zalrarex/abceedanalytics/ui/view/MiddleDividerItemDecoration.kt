/*
 * RecyclerView decoration that draws a divider below (or to the right of) each item except the
 * last, with the divider's start edge indented by a multiple of 16 dp. getItemOffsets reserves the
 * divider's space, and onDraw paints into that space by walking the attached children, so both
 * must skip the same last item.
 */
package com.zalrarex.abceedanalytics.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.CommonUtils
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

class MiddleDividerItemDecoration(
        context: Context?,
        listIndent: Int=0,
        private val orientation: Int=DividerItemDecoration.VERTICAL,
) : DividerItemDecoration(context, orientation) {

    private val bounds = Rect()
    /**
     * listIndent counts 16 dp steps, e.g. 2 shifts the divider's start edge by the pixel size of
     * 32 dp; the default 0 gives a full-width divider.
     */
    private val indentPx = listIndent * CommonUtils.convertDpToPixel(context, 16.0f)

    init {
        // With a null context the list_divider drawable is not set, and the base class keeps its
        // own drawable.
        context?.let {
            ContextCompat.getDrawable(it, R.drawable.list_divider)?.let {
                setDrawable(it)
            }
        }
    }

    /** Adds a divider at the bottom of all custom list item view holders except the last one. */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager != null && drawable != null) {
            // Any orientation other than VERTICAL is treated as horizontal.
            if (orientation == VERTICAL) {
                drawVertical(c, parent)
            } else {
                drawHorizontal(c, parent)
            }
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        val start: Int
        val end: Int
        // The save count is restored in finally so the padding clip never leaks into later drawing
        // on the same canvas, even if drawing throws.
        val saveCount = canvas.save()
        try {
            if (parent.clipToPadding) {
                start = parent.paddingLeft
                end = parent.width - parent.paddingRight
                canvas.clipRect(start, parent.paddingTop, end, parent.height - parent.paddingBottom)
            } else {
                start = 0
                end = parent.width
            }
            // Every attached child but the last adapter item gets a divider, matching the space
            // reserved by getItemOffsets.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding translationY makes the divider follow items during animations. Example: a
                // bounds bottom of 200, translation 0 and drawable height 1 give a divider
                // spanning 199 to 200, inside the offset reserved for that item.
                val bottom = bounds.bottom + child.translationY.roundToInt()
                val top = bottom - (drawable?.intrinsicHeight ?: 0)
                drawable?.setBounds(start + indentPx, top, end, bottom)
                drawable?.draw(canvas)
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        val start: Int
        val end: Int
        val saveCount = canvas.save()
        try {
            if (parent.clipToPadding) {
                start = parent.paddingTop
                end = parent.height - parent.paddingBottom
                canvas.clipRect(parent.paddingLeft, start, parent.width - parent.paddingRight, end)
            } else {
                start = 0
                end = parent.height
            }
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) == (parent.adapter?.itemCount ?: 0) - 1) continue
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Mirrors the vertical case on the x axis: the divider takes the last
                // intrinsicWidth pixels before the right edge, and the indent moves its top edge
                // down instead of its left edge.
                val right = bounds.right + child.translationX.roundToInt()
                val left = right - (drawable?.intrinsicWidth ?: 0)
                drawable?.setBounds(left, start + indentPx, right, end)
                drawable?.draw(canvas)
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }
}
