/*
 * Adds a gap of marginDp before every item but adapter position 0: a left inset for a horizontal
 * LinearLayoutManager, otherwise a top inset. Any other layout manager is treated as vertical.
 */
package com.zalrarex.abceedanalytics.ui.view.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.utils.CommonUtils

class ListMarginDecoration(private val marginDp: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Recomputed on every call through CommonUtils.convertDpToPixel.
        val margin = CommonUtils.convertDpToPixel(view.context, marginDp)
        val orientation = (parent.layoutManager as? LinearLayoutManager)?.orientation ?: RecyclerView.VERTICAL
        // An item whose position is unknown returns NO_POSITION, not 0, so it still gets the
        // margin.
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.setEmpty()
        } else {
            outRect.set(
                if (orientation == RecyclerView.HORIZONTAL) margin else 0,
                if (orientation == RecyclerView.VERTICAL) margin else 0,
                0,
                0
            )
        }
    }
}
