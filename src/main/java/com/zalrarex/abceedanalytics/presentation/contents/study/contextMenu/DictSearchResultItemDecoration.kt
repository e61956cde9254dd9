/*
 * Draws dividers between the items of a vertical RecyclerView using a drawable resource, and sets
 * each item's bottom offset to 1dp converted to pixels.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.utils.CommonUtils

class DictSearchResultItemDecoration(private val context: Context)
    : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {

    init {
        val divider = ContextCompat.getDrawable(context, R.drawable.bg_divider_line_solid_f2f2f2_2dp)
        // If the drawable cannot be loaded, the DividerItemDecoration default divider from the
        // theme stays in place.
        if (divider != null) {
            this.setDrawable(divider)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Overrides the base offsets, which would use the drawable's height, and sets only the
        // bottom side here.
        outRect.bottom = CommonUtils.convertDpToPixel(context, 1f)
    }

}
