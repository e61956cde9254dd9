/*
 * Adds `space` pixels of horizontal inset before the first item and after the last, leaving other
 * items with no offset; a single-item list gets both.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class IndicatorItemDecoration(
    private val space: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Position and count are read on every call, so the last item is found again after the
        // list changes.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        if (position == 0) {
            outRect.left = space
        }

        if (position == itemCount - 1) {
            outRect.right = space
        }

    }
}
