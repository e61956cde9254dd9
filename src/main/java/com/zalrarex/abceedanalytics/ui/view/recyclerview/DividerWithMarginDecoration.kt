/*
 * Draws a divider after each visible child except the last, inset by the start and end margins
 * along the line. With HORIZONTAL lineOrientation, the line runs across the list below each child.
 * Any other value gives a vertical line to the right of each child. getItemOffsets is not
 * overridden, so no space is reserved for the divider.
 */
package com.zalrarex.abceedanalytics.ui.view.recyclerview

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class DividerWithMarginDecoration(
    private val divider: Drawable,
    private val lineOrientation: Int,
    private val marginStartPx: Int,
    private val marginEndPx: Int,
) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        // Skips only the last attached child, which need not be the last adapter item.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            // The cast requires every child to carry RecyclerView.LayoutParams.
            val params = child.layoutParams as RecyclerView.LayoutParams

            // HORIZONTAL describes the divider line itself, so it is the case for vertically
            // stacked items.
            if (LinearLayout.HORIZONTAL == lineOrientation) {
                val left = parent.paddingLeft + marginStartPx
                val right = parent.width - parent.paddingRight - marginEndPx
                val top = child.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
            } else {
                val left = child.right + params.rightMargin
                val right = left + divider.intrinsicWidth
                val top = parent.paddingTop + marginStartPx
                val bottom = parent.height - parent.paddingBottom - marginEndPx

                divider.setBounds(left, top, right, bottom)
            }

            divider.draw(canvas)
        }
    }
}
