/*
 * Draws a divider under each row of a vertical RecyclerView except the last adapter item, using
 * the divider_question_item drawable. getItemOffsets reserves the drawable's intrinsic height
 * below each row, and onDraw paints the drawable into that gap. Both methods must skip the same
 * item and use the same height, or dividers will overlap rows or leave empty gaps.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import androidx.core.content.ContextCompat

class StudyResultDividerItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {

    init {
        // setDrawable is called only when the lookup returns a drawable, so a null result leaves
        // the drawable the base class already holds.
        ContextCompat.getDrawable(context, R.drawable.divider_question_item)?.let { setDrawable(it) }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // No divider space below the last item
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.setEmpty()
            return
        }

        // With no drawable no space is reserved; a drawable 2px high gives each row a 2px bottom
        // offset.
        val dummy = drawable?.let { it.intrinsicHeight } ?: 0

        outRect.set(0, 0, 0, dummy)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (drawable == null) {
            return
        }

        // Draws a divider below each attached child except the last adapter item, matching the
        // offsets reserved in getItemOffsets.
        val size = parent.childCount

        for (index in 0 until size) {
            val childView = parent.getChildAt(index)
            // Rows are matched by adapter position, not child index, so the last adapter item is
            // skipped only when it is attached.
            if (parent.getChildAdapterPosition(childView) == state.itemCount - 1) continue
            val params = childView.layoutParams as RecyclerView.LayoutParams

            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            // The divider starts below the child's bottom margin, inside the space getItemOffsets
            // added.
            val top = childView.bottom + params.bottomMargin

            drawable?.let { drawable ->
                val bottom = top + drawable.intrinsicHeight

                drawable.setBounds(left, top, right, bottom)
                drawable.draw(c)
            }

        }
    }

}
