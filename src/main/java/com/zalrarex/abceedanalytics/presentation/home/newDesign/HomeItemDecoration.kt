/*
 * Adds space above each home list row, sized by the row's section type. Header, banner, live
 * lecture and history rows sit flush, a few compact sections get 8 dp, and everything else gets 16
 * dp.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.domain.model.home.HomeListSectionType
import com.zalrarex.abceedanalytics.utils.CommonUtils

class HomeItemDecoration(private val context: Context) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        // With no adapter attached, -1 is passed to fromValue and the row falls into whichever
        // case that result matches.
        val viewType = parent.adapter?.getItemViewType(pos) ?: -1
        val sectionType = HomeListSectionType.fromValue(viewType)
        val spaceDp = when (sectionType) {
            HomeListSectionType.MOCK_EXAM,
            HomeListSectionType.ENGLISH_SKILL,
            HomeListSectionType.AI_CORRECTION_ENTRY -> 8f

            HomeListSectionType.NAV_HEADER,
            HomeListSectionType.BANNER_HEADER,
            HomeListSectionType.ONE_PHRASE_BANNER,
            HomeListSectionType.LIVE_LECTURE,
            HomeListSectionType.HISTORY -> 0f

            else -> 16f
        }

        // The dp value is converted for the device density, for example 16 dp at density 2.0 gives
        // 32 px.
        val spacePx = CommonUtils.convertDpToPixel(context, spaceDp)
        // Only the top offset is set. RecyclerView zeroes outRect before each call, so the left,
        // right and bottom gaps stay 0.
        outRect.top = spacePx

    }
}
