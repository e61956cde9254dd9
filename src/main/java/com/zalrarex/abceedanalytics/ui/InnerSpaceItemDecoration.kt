/*
 * Adds a fixed gap between RecyclerView items along one axis by offsetting every item except the
 * first.
 */
package com.zalrarex.abceedanalytics.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * En la version "space" se puede añadir el inner space en horizontal o vertical.
 */

class InnerSpaceItemDecoration(val space: Int, val orientation: Int = VERTICAL) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        // Position 0 gets no offset, so space appears only between items. NO_POSITION (-1), which
        // a removed view can report, is also skipped.
        if(itemPosition > 0){
            // An orientation value other than the two constants leaves the offsets unchanged.
            when (orientation) {
                HORIZONTAL -> {
                    outRect.left = space
                }
                VERTICAL -> {
                    outRect.top = space
                }
            }
        }
    }

    companion object{
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

}
