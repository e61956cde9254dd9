/*
 * Backs a RecyclerView list for either learning time or question counts, chosen by type: row 0 is
 * always a header, and each book in the cached response adds one row after it. The flags isLoading
 * and isError, together with the cached response and graph data, decide what the header shows.
 * updateData, showLoading and showError each set both flags and then call notifyDataSetChanged, so
 * every visible row is rebound. The header's retry and period-change callbacks are wired in
 * onCreateViewHolder, and the period it reports is later passed to the per-book screen when a book
 * row is clicked.
 */
package com.zalrarex.abceedanalytics.presentation.studyrecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemLearningRecordBookListItemBinding
import com.zalrarex.abceedanalytics.databinding.ItemLearningRecordHeaderWithGraphBinding
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningMinutesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.QuestionCountsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum
import com.zalrarex.abceedanalytics.domain.model.graph.VerticalBarGraphData

class LearningRecordAdapter(
    val type: LearningRecordType,
    private val onNetworkErrorRetry: (RecordPeriodEnum) -> Unit,
    private val periodChangeListener: (RecordPeriodEnum) -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The header checks loading before error, and every transition sets both flags, so only one of
     * them is in effect.
     */
    private var isLoading: Boolean = false
    private var isError: Boolean = false
    /**
     * Only the response that matches type is read by getItemCount and onBindViewHolder.
     */
    private var learningTimeData: LearningMinutesResponse? = null
    private var learningCountData: QuestionCountsResponse? = null
    private var graphData: List<VerticalBarGraphData>? = null
    /**
     * Only the time overload of updateData sets this, and the header receives 0 while it is null.
     */
    private var dailyGoalMinutes: Int? = null
    /**
     * This stays null until the header reports a period change, so a book opened before any change
     * passes null to createIntent.
     */
    private var lastSelectedPeriod: RecordPeriodEnum? = null

    companion object {
        const val ITEM_TYPE_HEADER = 0
        const val ITEM_TYPE_NORMAL = 1
    }

    init {
        // 初期表示時はローディング表示に
        isLoading = true
    }

    /**
     * The time overload works only when type is Time, because getItemCount and the bind code read
     * learningTimeData only in that case.
     */
    fun updateData(
        data: LearningMinutesResponse,
        graphData: List<VerticalBarGraphData>,
        dailyGoalMinutes: Int
    ) {
        this.isLoading = false
        this.isError = false
        this.learningTimeData = data
        this.graphData = graphData
        this.dailyGoalMinutes = dailyGoalMinutes
        notifyDataSetChanged()
    }

    /**
     * The count overload leaves dailyGoalMinutes unchanged.
     */
    fun updateData(data: QuestionCountsResponse, graphData: List<VerticalBarGraphData>) {
        this.isLoading = false
        this.isError = false
        this.learningCountData = data
        this.graphData = graphData
        notifyDataSetChanged()
    }

    private fun showLoading() {
        isLoading = true
        isError = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // While loading, only the header row exists, even if an earlier response is still cached.
        if (isLoading) {
            return 1 // 1 for loading header
        }
        return when (type) {
            // For example, 3 books gives 4 rows: the header plus 3 book rows.
            LearningRecordType.Time -> (learningTimeData?.books?.size ?: 0) + 1
            LearningRecordType.Count -> (learningCountData?.books?.size ?: 0) + 1
            else -> 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Because the header sits at position 0, a book row at position p maps to books[p - 1].
        return if (position == 0) ITEM_TYPE_HEADER else ITEM_TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LoadingViewHolder -> {
                // Do nothing for loading view holder
            }
            is LearningRecordHeaderViewHolder -> {
                if (isLoading) {
                    holder.showLoading(type == LearningRecordType.Time)
                } else if (isError) {
                    holder.showError()
                } else {
                    when {
                        // If either the response or the graph is null, nothing is bound and the
                        // header keeps whatever it showed before.
                        type == LearningRecordType.Time && (learningTimeData != null && graphData != null) -> {
                            holder.bind(
                                learningTimeData!!,
                                graphData!!,
                                (learningTimeData?.books?.size ?: 0) > 0,
                                dailyGoalMinutes ?: 0
                            )
                        }

                        type == LearningRecordType.Count && (learningCountData != null && graphData != null) -> {
                            holder.bind(
                                learningCountData!!,
                                graphData!!,
                                (learningCountData?.books?.size ?: 0) > 0
                            )
                        }
                    }
                }
            }

            is BookLearningRecordItemViewHolder -> {
                val context = holder.itemView.context
                when {
                    type == LearningRecordType.Time && learningTimeData != null && graphData != null -> {
                        // Subtracting 1 skips the header, so position 1 reads books[0];
                        // getItemCount uses the same list, which keeps the index in range.
                        learningTimeData?.books?.get(position - 1)?.let { item ->
                            holder.bind(item)
                            // The listener is reset on every bind, so a recycled view opens the
                            // book it currently shows, and lastSelectedPeriod is read at click
                            // time rather than at bind time.
                            holder.itemView.setOnClickListener {
                                val intent = LearningRecordByBookActivity.createIntent(
                                    context,
                                    item.id_book,
                                    item.name,
                                    lastSelectedPeriod,
                                    true
                                )
                                context.startActivity(intent)
                            }
                        }
                    }

                    type == LearningRecordType.Count && learningCountData != null && graphData != null -> {
                        learningCountData?.books?.get(position - 1)?.let { item ->
                            holder.bind(item)
                            holder.itemView.setOnClickListener {
                                val intent = LearningRecordByBookActivity.createIntent(
                                    context,
                                    item.id_book,
                                    item.name,
                                    lastSelectedPeriod
                                )
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HEADER -> {
                val binding = ItemLearningRecordHeaderWithGraphBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Retry first switches to the loading state so the header redraws right away, and
                // then asks the caller to refetch for the given period.
                LearningRecordHeaderViewHolder(binding, type) {
                    showLoading()
                    onNetworkErrorRetry(it)
                }.apply {
                    // This wraps the header's listener so it records the period before forwarding
                    // it, and it returns the outer listener's Boolean unchanged.
                    this.periodChangeListener = {
                        lastSelectedPeriod = it
                        periodChangeListener(it)
                    }
                }
            }

            ITEM_TYPE_NORMAL -> {
                val binding = ItemLearningRecordBookListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BookLearningRecordItemViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * The header shows the error state, while the number of rows still follows whatever response
     * is cached.
     */
    fun showError() {
        isError = true
        isLoading = false
        notifyDataSetChanged()
    }
}
