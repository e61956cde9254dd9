/*
 * Shows a book's study history as a RecyclerView list: one header row at position 0 followed by
 * one row per record, or no rows at all when there are no records. updateRecordList turns each
 * TestRecordEntity into a HistoryData, picking title and subtitle by record kind and appending the
 * score where it applies. It then replaces the held list and redraws everything. Positions map to
 * list indices by subtracting the one-row header offset, and a tap on a row reports the item and
 * that index to the optional Listener.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemBookDetailHistoryHeaderBinding
import com.zalrarex.abceedanalytics.databinding.ItemStudyHistoryBinding
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.utils.CommonUtils
import com.zalrarex.abceedanalytics.utils.extension.toBoolean
import java.util.Date

class BookDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The index passed to the listener is the position in the history list, not the adapter
     * position; it already has the header subtracted.
     */
    interface Listener {
        fun onClickHistory(item: HistoryData, index: Int)
    }
    /**
     * Row types go to RecyclerView as ordinals, and get turns an ordinal back by array index, so
     * both directions stay consistent if the constants are reordered; any value outside 0..1
     * throws ArrayIndexOutOfBoundsException.
     */
    enum class ViewType {
        HistoryHeader,
        History;

        companion object {
            fun get(idx: Int): ViewType = values()[idx]
        }
    }

    /**
     * The listener is read when a row is tapped, not when it is bound, so setting it after rows
     * are bound still takes effect.
     */
    var listener: Listener? = null

    companion object {
        /**
         * Number of header rows placed ahead of the history rows.
         */
        private const val historyPositionOffset = 1
    }
    data class HistoryData(
        val title: String,
        val subtitle: String?,
        val nameBook: String,
        val endAt: Date
    )

    /**
     * The adapter's own copy of the rows, replaced wholesale by updateHistoryList.
     */
    private val historyItemList = mutableListOf<HistoryData>()

    class HistoryViewHolder(val binding: ItemStudyHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    class HistoryHeaderViewHolder(val binding: ItemBookDetailHistoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Position 1 maps to index 0, and position 4 maps to index 3.
     */
    private fun getItemIndex(position: Int): Int {
        return position - historyPositionOffset
    }

    override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> ViewType.HistoryHeader.ordinal
                else -> ViewType.History.ordinal
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.get(viewType)) {
            ViewType.HistoryHeader->{
                val binding = ItemBookDetailHistoryHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HistoryHeaderViewHolder(binding)
            }
            ViewType.History -> {
                val binding = ItemStudyHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HistoryViewHolder(binding)
            }
        }
    }

    /**
     * An empty history shows nothing, not even the header; three records give four rows.
     */
    override fun getItemCount(): Int {
        if (historyItemList.isEmpty()) {
            return 0
        }
        return historyPositionOffset + historyItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryHeaderViewHolder) {
            // The header has no data to bind.
        } else if (holder is HistoryViewHolder) {
            val itemIndex = getItemIndex(position)
            // getOrNull keeps an out-of-range position from throwing. Such a row returns early, so
            // a recycled view keeps whatever text it was last bound with.
            val itemData = historyItemList.getOrNull(itemIndex) ?: return

            holder.binding.historyTitleLbl.text = itemData.title
            holder.binding.historySubtitleLbl.text = itemData.subtitle
            holder.binding.historyDescriptionLbl.text = itemData.nameBook
            holder.binding.historyDatetimeLbl.text = CommonUtils.createHistoryDateString(itemData.endAt)

            // itemData and itemIndex are captured at bind time, so the callback reports the values
            // from this holder's most recent bind.
            holder.itemView.setOnClickListener {
                listener?.onClickHistory(itemData, itemIndex)
            }
        }
    }


    /**
     * The first matching rule picks the title and the description: practice-test or no-answer quiz
     * records, contents whose name contains "Q.", non-contents records, hand records, then
     * everything else. For example, "Part 1Q.1-Q.10" splits into ["Part 1", "1-", "10"], which
     * gives the title "Q.1-Q.10" and the description "Part 1".
     */
    private fun toHistoryData(record: TestRecordEntity, context: Context): HistoryData {
        val isContents = record.is_contents.toBoolean()
        val recordsRecordId = record.contents_type_string
        val split = record.name_solve_type.split("Q.")
        // For these two kinds the title is the question range, so a full_score of 20 gives
        // "Q.1-Q.20", and the solve type name moves to the description.
        val title = if (record.id_book == "world_practice_test" || recordsRecordId == "quiz_task_no_answer") {
            "Q.1-Q.${record.full_score}"
        } else if (isContents && split.size >= 2) {
            val contentsFirstTitle = split.first()
            record.name_solve_type.replace(contentsFirstTitle, "")
        } else if (!isContents) {
            record.name_solve_type
        } else if (recordsRecordId == "hand_record") {
            record.name_solve_type
        } else {
            ""
        }
        val description = if (record.id_book == "world_practice_test" || recordsRecordId == "quiz_task_no_answer") {
            record.name_solve_type
        } else if (isContents && split.size >= 2) {
            split.first()
        } else if (!isContents) {
            // An empty test name falls back to the localized unit string.
            if (record.name_test.isEmpty()) {
                context.getString(R.string.unit)
            } else {
                record.name_test
            }
        } else if (recordsRecordId == "hand_record") {
            record.hand_memo
        } else {
            record.name_solve_type
        }
        // A positive full score appends the score unless the record is a no-answer quiz or
        // speaking. A blank title becomes "7 / 10"; otherwise "Q.1-Q.10" becomes "Q.1-Q.10 (7 /
        // 10)". Practice-test records still get this suffix.
        return HistoryData(
            title,
            description,
            record.name_book,
            record.end_at
        ).let { data ->
            if (record.full_score > 0 &&
                recordsRecordId != "quiz_task_no_answer" &&
                recordsRecordId != ContentsTestType.SPEAKING.rawValue
            ) {
                data.copy(
                    title = if (data.title.isBlank()) {
                        "${record.score} / ${record.full_score}"
                    } else {
                        "${data.title} (${record.score} / ${record.full_score})"
                    }
                )
            } else {
                data
            }
        }
    }

    /**
     * Copies the given items into the owned list and redraws every row, since no per-item change
     * events are sent.
     */
    private fun updateHistoryList(historyListItem: List<HistoryData>) {
        historyItemList.clear()
        historyItemList.addAll(historyListItem)
        notifyDataSetChanged()
    }

    /**
     * Public entry point: maps each record through toHistoryData using the context the adapter was
     * built with.
     */
    fun updateRecordList(list: List<TestRecordEntity>) {
        updateHistoryList(list.map {
            toHistoryData(it, context)
        })
    }
}
