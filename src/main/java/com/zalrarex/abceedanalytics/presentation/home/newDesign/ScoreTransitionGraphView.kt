/*
 * Builds a three-line score trend graph (total, listening, reading) from daily estimate scores and
 * hands it to the inner ScoreLineGraphView. setGraphData sets the title and the date-range label
 * and stores the listener that the label's click calls. It turns each day into dots labelled by
 * month and marks, on each day, which of reading or listening shows its value above the dot. All
 * three lines share one y ceiling, the highest total plus 100. isNowLoading swaps between the
 * progress bar and the graph.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.LayoutScoreTransitionGraphBinding
import com.zalrarex.abceedanalytics.domain.entity.api.user.DailyEstimateScore
import com.zalrarex.abceedanalytics.domain.model.graph.LineGraphDotViewModel
import com.zalrarex.abceedanalytics.domain.model.graph.LineGraphViewModel
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.text.DateFormat
import java.text.SimpleDateFormat

class ScoreTransitionGraphView : RelativeLayout {

    /**
     * Set on each setGraphData call; called when the date-range label is tapped.
     */
    private var mListener: ScoreTransitionGraphViewListener? = null
    private val binding: LayoutScoreTransitionGraphBinding
    /**
     * While true the graph is hidden but keeps its space (INVISIBLE), so the layout does not jump
     * when loading ends.
     */
    var isNowLoading = false
        set(value) {
            if (value) {
                binding.progressBarLoading.visibility = View.VISIBLE
                binding.lineGraph.visibility  = View.INVISIBLE
            } else {
                binding.progressBarLoading.visibility = View.GONE
                binding.lineGraph.visibility  = View.VISIBLE
            }
            field = value
        }

    interface ScoreTransitionGraphViewListener {
        fun onChangeRangeType()
    }

    constructor(context: Context?) : super(context) {
        binding = LayoutScoreTransitionGraphBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutScoreTransitionGraphBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutScoreTransitionGraphBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * estimateScoreList must not be empty, since first() and last() throw on an empty list. Each
     * create_day_str must parse as yyyy-MM-dd.
     */
    fun setGraphData(title: String, estimateScoreList: List<DailyEstimateScore>, listener: ScoreTransitionGraphViewListener) {
        binding.leftGraphLabel.text = title
        mListener = listener

        val startDate = estimateScoreList.first().create_day_str
        val endDate = estimateScoreList.last().create_day_str

        //heightMax → 最大スコアに100を足した値をグラフの上限にする
        var heightMax = 0

        //set date range label
        val formatterInput: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        // The month number followed by 月 is the x label for each day, e.g. a day in April becomes
        // "4月".
        val formatterOutput: DateFormat = SimpleDateFormat("M月")
        // Null first or last days are passed on as empty strings.
        binding.dateRangeLabel.text = CommonUtils.createRangeDateString(startDate ?: "", endDate ?: "")
        binding.dateRangeLabel.setOnClickListener {
            mListener?.onChangeRangeType()
        }

        //get data
        val totalScoreGraph = ArrayList<LineGraphDotViewModel>()
        val listeningScoreGraph = ArrayList<LineGraphDotViewModel>()
        val readingScoreGraph = ArrayList<LineGraphDotViewModel>()

        //export data for graph model
        for (scoreData in estimateScoreList) {
            // A null total estimate counts as 0 both for the ceiling and for the plotted dot.
            if (scoreData.score_estimated ?: 0 > heightMax) heightMax = scoreData.score_estimated ?: 0
            val date = formatterOutput.format(formatterInput.parse(scoreData.create_day_str))
            totalScoreGraph.add(LineGraphDotViewModel(
                scoreData.score_estimated ?: 0,
                0,
                date,""))

            // On a tie both labels go above, because the two dots sit at the same spot.
            if (scoreData.score_reading == scoreData.score_listening) {
                //有利スコアの表示
                readingScoreGraph.add(LineGraphDotViewModel(
                    scoreData.score_reading ?: 0,
                    0,
                    date,"",true))

                listeningScoreGraph.add(LineGraphDotViewModel(
                    scoreData.score_listening ?: 0,
                    0,
                    date,"",true))

            } else {
                // The higher of the two shows its label above and the lower below, so the two
                // labels do not overlap.
                if ((scoreData.score_reading ?: 0)> (scoreData.score_listening ?: 0)) {
                    readingScoreGraph.add(LineGraphDotViewModel(
                        scoreData.score_reading ?: 0,
                        0,
                        date,"",true))
                    listeningScoreGraph.add(LineGraphDotViewModel(
                        scoreData.score_listening ?: 0,
                        0,
                        date,"",false))
                } else {
                    readingScoreGraph.add(LineGraphDotViewModel(
                        scoreData.score_reading ?: 0,
                        0,
                        date,"",false))
                    listeningScoreGraph.add(LineGraphDotViewModel(
                        scoreData.score_listening ?: 0,
                        0,
                        date,"",true))
                }
            }
        }

        // The extra 100 keeps the highest point off the top edge, e.g. a best total of 800 gives a
        // ceiling of 900.
        heightMax += 100

        var graphModel = ArrayList<LineGraphViewModel>()
        // Total is added first, so its dots provide the shared x labels and the spacing, and its
        // legend entry comes first.
        graphModel.add(LineGraphViewModel("Total", totalScoreGraph, heightMax, ContextCompat.getColor(context, R.color.tertiary_blue_color)))
        graphModel.add(LineGraphViewModel("Listening", listeningScoreGraph, heightMax, ContextCompat.getColor(context, R.color.green_color)))
        graphModel.add(LineGraphViewModel("Reading", readingScoreGraph, heightMax, ContextCompat.getColor(context, R.color.yellow_color)))
        // Sets visibility directly, without going through isNowLoading's setter, so that property
        // keeps whatever value it last had.
        binding.progressBarLoading.visibility = View.GONE
        binding.lineGraph.visibility = View.VISIBLE
        binding.lineGraph.setGraphData(graphModel)

        this.invalidate()
    }
}
