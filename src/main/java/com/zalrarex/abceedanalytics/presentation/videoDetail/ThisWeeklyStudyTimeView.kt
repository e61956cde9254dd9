/*
 * Shows this week's study time: a total, a comparison with last week, and a vertical bar graph.
 * Callers assign the two numbers, whose setters write text straight into the layout, and pass bar
 * data to setDataList.
 */
package com.zalrarex.abceedanalytics.presentation.videoDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemThisWeeklyStudyTimeV2Binding
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import com.zalrarex.abceedanalytics.utils.CommonUtils

class ThisWeeklyStudyTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    val binding =
        ItemThisWeeklyStudyTimeV2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment rebuilds the text through CommonUtils.getOverPreString, from the label plus
     * two spaces and the value. Until the first assignment, the layout's own text stays in place.
     */
    var diffFromLastWeek = 0
        set(value) {
            binding.thisWeeklyStudyTimeComparedToLastWeek.text = CommonUtils.getOverPreString(
                context.getString(R.string.home_other_this_weekly_study_time_compared_to_last_week) + "  ",
                value, null, context
            )
            field = value
        }

    var totalLearningTime = 0
        set(value) {
            // The value is written as a bare number, with no unit or formatting.
            binding.thisWeeklyStudyTimeRatioValue.text = "$value"
            field = value
        }

    fun setDataList(dataList: List<VerticalBarGraphData>) {
        binding.thisWeekStudyTimeGraph.setGraphData(dataList, false)
    }

    /**
     * Clicks are registered on the inflated child layout rather than on this ConstraintLayout
     * itself.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.root.setOnClickListener(l)
    }
}
