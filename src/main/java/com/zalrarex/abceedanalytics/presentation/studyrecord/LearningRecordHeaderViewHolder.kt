/*
 * Renders the header row of a learning-record list: a period spinner, a summary figure with its
 * change against the previous term, a vertical bar graph, and loading or error states. Each
 * spinner pick goes to periodChangeListener, whose Boolean answer decides whether the period is
 * kept in lastSelectedPeriod or the spinner snaps back to its first entry. One of the two bind
 * overloads then fills the views with minutes or question counts, reading lastSelectedPeriod to
 * choose the graph target and the comparison label. showLoading and showError switch the
 * placeholder and retry layouts, and the retry button reports lastSelectedPeriod to
 * onNetworkErrorRetry.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemLearningRecordHeaderWithGraphBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningMinutesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.QuestionCountsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData
import java.text.NumberFormat
import java.util.Locale

class LearningRecordHeaderViewHolder(
    val binding: ItemLearningRecordHeaderWithGraphBinding,
    val type: LearningRecordType,
    onNetworkErrorRetry: (RecordPeriodEnum) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Receives each newly picked period; returning true accepts it, while false or an unset
     * listener sends the spinner back to its first entry.
     */
    var periodChangeListener: ((RecordPeriodEnum) -> Boolean)? = null
    /**
     * Graph list and target last passed to the graph's setup, compared on each bind so that an
     * unchanged graph is not set up again.
     */
    private var lastGraphData: List<VerticalBarGraphData>? = null
    private var lastTargetMinute: Int? = null
    /**
     * Period the header currently shows; it changes only when the listener accepts a pick, and
     * both bind overloads and the retry button read it.
     */
    private var lastSelectedPeriod = RecordPeriodEnum.Period7D

    init {
        // Spinner entries follow the enum's declaration order, so a spinner index maps straight
        // back to periods[index].
        val periods = RecordPeriodEnum.values()
        with(binding.root.context) {
            val periodsStr = periods.map { getString(it.showTextRes) }
            val spinnerAdapter =
                ArrayAdapter(
                    this,
                    R.layout.simple_spinner_item,
                    periodsStr
                )
            spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
            binding.itemLearningRecordHeaderPeriod.adapter = spinnerAdapter
        }

        binding.itemLearningRecordHeaderErrorLayout.errorRetryBtn.setOnClickListener {
            // Retries with the last accepted period, not whatever the spinner may show at that
            // moment.
            onNetworkErrorRetry(lastSelectedPeriod)
        }

        binding.itemLearningRecordHeaderPeriod.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
                val selected = periods[index]
                // Picking the period already held does nothing, so a setSelection call that lands
                // on the same entry never reaches the listener.
                if (lastSelectedPeriod != selected && periodChangeListener?.invoke(selected) == true) {
                    lastSelectedPeriod = selected
                } else if (lastSelectedPeriod != selected) {
                    // The listener rejected the period, so reset the spinner to the first entry
                    binding.itemLearningRecordHeaderPeriod.setSelection(0)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        periodChangeListener?.invoke(lastSelectedPeriod)
    }

    /**
     * Fills the header for learning minutes; it hides the loading and error views and shows the
     * spinner again, so it can follow showLoading or showError.
     */
    fun bind(
        data: LearningMinutesResponse,
        graphData: List<VerticalBarGraphData>,
        hasBookData: Boolean,
        dailyGoalMinutes: Int
    ) {
        binding.run {
            with(root.context) {
                itemLearningRecordHeaderPeriod.visibility = View.VISIBLE
                itemLearningRecordHeaderLoadingGroup.visibility = View.GONE
                itemLearningRecordHeaderLoadingTargetTime.visibility = View.GONE
                itemLearningRecordHeaderErrorLayout.root.visibility = View.GONE


                val unitStr = getString(R.string.time_min)
                val format = NumberFormat.getNumberInstance(Locale.US)
                // The daily goal line is drawn only for periods declared at or before Period4W;
                // with dailyGoalMinutes 30 and Period4W selected the target is 30, while any later
                // period passes 0.
                val targetMinute = if (lastSelectedPeriod.ordinal <= RecordPeriodEnum.Period4W.ordinal) {
                    dailyGoalMinutes
                } else {
                    0
                }

                // The graph is set up again only when the list differs by equals from the last one
                // drawn or the target changed. Rebinding an equal list with the same target leaves the graph untouched.
                if (lastGraphData != graphData || lastTargetMinute != targetMinute) {
                    lastGraphData = graphData
                    lastTargetMinute = targetMinute
                    itemLearningRecordHeaderGraph.visibility = View.VISIBLE
                    itemLearningRecordHeaderGraph.setup(
                        graphData,
                        unitStr,
                        targetMinute
                    )
                }

                itemLearningRecordHeaderTitle.setText(R.string.delivery_time)
                itemLearningRecordHeaderLearningDataUnit.text =
                    unitStr
                itemLearningRecordHeaderLearningData.text =
                    format.format(data.learning_minutes)
                itemLearningRecordHeaderComparingLabel.setText(lastSelectedPeriod.compareTextRes)
                // A missing previous-term value counts as 0. For example, 1500 now and 1200 before
                // gives 300, shown as "+300"; 1500 with no previous value shows "+1,500"; zero or
                // negative differences keep their own sign, as "0" or "-20".
                val diff = data.learning_minutes - (data.last_term_learning_minutes ?: 0)
                itemLearningRecordHeaderComparingData.text =
                    if (diff <= 0) format.format(diff) else "+" + format.format(diff)
                // The all-time period has no previous term, so the comparison is hidden.
                val comparingVisible = if (lastSelectedPeriod == RecordPeriodEnum.PeriodAll) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                itemLearningRecordHeaderComparingLabel.visibility = comparingVisible
                itemLearningRecordHeaderComparingData.visibility = comparingVisible

                itemLearningRecordHeaderPerBookTitle.visibility = if (hasBookData) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                itemLearningRecordHeaderPerBookTitle.text =
                    root.context.getString(R.string.time_in_each_book)

                // The goal text depends only on dailyGoalMinutes being positive, not on the
                // period, unlike the graph target above.
                if (dailyGoalMinutes > 0) {
                    itemLearningRecordHeaderTargetData.visibility = View.VISIBLE
                    itemLearningRecordHeaderTargetLabel.visibility = View.VISIBLE
                    itemLearningRecordHeaderTargetData.text =
                        root.context.getString(R.string.daily_target_time, dailyGoalMinutes)
                } else {
                    itemLearningRecordHeaderTargetData.visibility = View.GONE
                    itemLearningRecordHeaderTargetLabel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Fills the header for question counts, with the same comparison rules as the minutes overload
     * but no goal line.
     */
    fun bind(
        data: QuestionCountsResponse,
        graphData: List<VerticalBarGraphData>,
        hasBookData: Boolean
    ) {
        binding.run {
            itemLearningRecordHeaderPeriod.visibility = View.VISIBLE
            itemLearningRecordHeaderLoadingGroup.visibility = View.GONE
            itemLearningRecordHeaderErrorLayout.root.visibility = View.GONE

            val unitStr = root.context.getString(R.string.time_question)
            val format = NumberFormat.getNumberInstance(Locale.US)

            // Only the list is compared here; lastTargetMinute keeps its old value.
            if (lastGraphData != graphData) {
                lastGraphData = graphData
                itemLearningRecordHeaderGraph.visibility = View.VISIBLE
                itemLearningRecordHeaderGraph.setup(
                    graphData,
                    unitStr
                )
            }

            itemLearningRecordHeaderTitle.setText(R.string.test_result_history)
            itemLearningRecordHeaderLearningDataUnit.text =
                unitStr
            itemLearningRecordHeaderLearningData.text =
                format.format(data.learning_question_count)
            itemLearningRecordHeaderComparingLabel.setText(lastSelectedPeriod.compareTextRes)
            val diff = data.learning_question_count - (data.last_term_learning_question_count ?: 0)
            itemLearningRecordHeaderComparingData.text =
                if (diff <= 0) format.format(diff) else "+" + format.format(diff)
            val comparingVisible = if (lastSelectedPeriod == RecordPeriodEnum.PeriodAll) {
                View.GONE
            } else {
                View.VISIBLE
            }
            itemLearningRecordHeaderComparingLabel.visibility = comparingVisible
            itemLearningRecordHeaderComparingData.visibility = comparingVisible
            itemLearningRecordHeaderPerBookTitle.visibility = if (hasBookData) {
                View.VISIBLE
            } else {
                View.GONE
            }
            itemLearningRecordHeaderPerBookTitle.text =
                root.context.getString(R.string.question_in_each_book)

                // Question counts have no daily target, so these views are always hidden.
                itemLearningRecordHeaderTargetData.visibility = View.GONE
                itemLearningRecordHeaderTargetLabel.visibility = View.GONE

        }
    }

    /**
     * Swaps the loading placeholders for the error layout whose retry button was wired in init;
     * the data views keep their last content.
     */
    fun showError() {
        binding.run {
            itemLearningRecordHeaderLoadingGroup.visibility = View.GONE
            itemLearningRecordHeaderLoadingTargetTime.visibility = View.GONE
            itemLearningRecordHeaderErrorLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * When isTimeRecord is true the target-time placeholder is also shown, since only the minutes
     * header has a goal line.
     */
    fun showLoading(isTimeRecord:Boolean) {
        binding.run {
            itemLearningRecordHeaderLoadingGroup.visibility = View.VISIBLE
            itemLearningRecordHeaderLoadingTargetTime.visibility = if (isTimeRecord) View.VISIBLE else View.GONE
            itemLearningRecordHeaderErrorLayout.root.visibility = View.GONE
        }
    }
}
