/*
 * Adds a fixed gap along one axis between RecyclerView items by setting each item's offsets.
 */
package com.zalrarex.abceedanalytics.presentation.contents.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration : RecyclerView.ItemDecoration {

    enum class Orientation {
        Vertical, Horizontal
    }

    private val spaceSize: Int
    private val applyMiddleOnly: Boolean
    private val orientation: Orientation

    constructor(spaceSize: Int, orientation: Orientation = Orientation.Vertical,
                applyMiddleOnly: Boolean = false) : super() {
        this.spaceSize = spaceSize
        this.orientation = orientation
        this.applyMiddleOnly = applyMiddleOnly
    }

    /**
     * In middle-only mode, item 0 gets nothing and every later item gets space on its leading
     * edge, so gaps fall only between items; otherwise each item, the last included, gets space on
     * its trailing edge. With 3 vertical items and spaceSize 8, middle-only adds 16 in total,
     * while the default adds 24, with 8 below the last item.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (applyMiddleOnly) {
            if (parent.getChildAdapterPosition(view) == 0) {
                return
            }
            if (orientation == Orientation.Horizontal) {
                outRect.left = spaceSize
            } else {
                outRect.top = spaceSize
            }
        } else if (orientation == Orientation.Horizontal) {
            outRect.right = spaceSize
        } else {
            outRect.bottom = spaceSize
        }
    }
}
