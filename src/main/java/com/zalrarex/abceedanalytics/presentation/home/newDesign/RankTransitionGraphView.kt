/*
 * Rebuilds a row of equal-width vertical bars, one per daily rating, each sized by the day's rank
 * on a scale of Constant.rank_list.size. A bar is marked achieved when its rank is at least the
 * target rank. It is labelled with the rank text and the day in month/day form.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.zalrarex.abceedanalytics.databinding.LayoutRankTransitionGraphBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.DailyRating
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.Constant

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class RankTransitionGraphView : RelativeLayout {
    private val binding =
        LayoutRankTransitionGraphBinding.inflate(
            LayoutInflater.from(
                context
            ),
            this,
            true
        )

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setGraphData(ratingList: List<DailyRating>, targetRank: String) {
        // Earlier bars are removed, so each call shows only the given list.
        binding.graphBase.removeAllViews()
        for (item in ratingList) {
            val target = CommonUtils.convertRankToInt(targetRank)
            // A missing rank becomes 0 (an empty bar) and is labelled "-".
            val rank = CommonUtils.convertRankToInt(item.rank ?: "").let {
                if(item.rank == null) 0 else it //項目なし(-)のとき0にする
            }
            // Compares the converted numbers, so the achieved flag depends on convertRankToInt's
            // ordering.
            val isAchieved = rank >= target
            val day = item.create_day_str ?: ""
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            // An empty or missing day is labelled "-". Otherwise "yyyy-MM-dd" is reformatted
            // without leading zeros, so month 03 day 05 becomes 3/5.
            val tmpDay: String = if (day == "") "-" else {
                val date: Date = format.parse(day)
                val str: String = SimpleDateFormat("M/d").format(date)
                str
            }

            val roundedVerticalRatioGraph = RoundedVerticalRatioBarGraphView(context).also {
                // Zero width with weight 1 splits graphBase's width equally among all bars.
                it.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                    weight = 1f
                }
            }
            // Constant.rank_list.size is the full-scale value the rank is drawn against.
            roundedVerticalRatioGraph.setGraphData(
                rank,
                Constant.rank_list.size,
                item.rank ?: "-",
                tmpDay,
                isAchieved
            )
            binding.graphBase.addView(roundedVerticalRatioGraph)
        }
    }
}
