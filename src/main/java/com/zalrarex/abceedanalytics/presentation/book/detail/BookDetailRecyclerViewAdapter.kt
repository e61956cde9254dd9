/*
 * Shows a book's test records as a RecyclerView list, with an optional title header row at adapter
 * position 0. setRecords stores the records and display options, works out historyOffset (the
 * number of header rows) and rebinds everything. Every record row's adapter position minus
 * historyOffset gives its index in data. testType picks the row layout when holders are created:
 * free-writing correction rows or generic record rows. Clicks report the data index to Listener,
 * and free-writing rows can also keep a highlighted selection.
 */
package com.zalrarex.abceedanalytics.presentation.book.detail

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.AnalyticsVcMybookItemBinding
import com.zalrarex.abceedanalytics.databinding.ItemBookDetailBinding
import com.zalrarex.abceedanalytics.databinding.ItemBookDetailHistoryHeaderBinding
import com.zalrarex.abceedanalytics.databinding.ItemStudyCorrectionHistoryBinding
import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionRecord
import com.zalrarex.abceedanalytics.domain.entity.view.record.FreeWritingTaskRecord
import com.zalrarex.abceedanalytics.domain.entity.view.record.TestRecordEntity
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.contents.study.correction.CompositionCorrectionStatusPhase
import com.zalrarex.abceedanalytics.presentation.contents.study.correction.compositionCorrectionHistoryErrorTextRes
import com.zalrarex.abceedanalytics.presentation.contents.study.correction.compositionCorrectionStatusTextRes
import com.zalrarex.abceedanalytics.utils.CommonUtils

/**
 * 상세 페이지 기록 리스트 어댑터
 * - 프리라이팅 기록 등을 표시하며, HistoryHeader 등 다양한 뷰 타입을 지원.
 */
class BookDetailRecyclerViewAdapter(
    private val context: Context,
    var data: List<TestRecordEntity> = emptyList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Listener? = null
    private var isGridLine = false
    private var isSelection = false
    /**
     * Holds a data index, not an adapter position, so the click handler adds historyOffset before
     * calling notifyItemChanged.
     */
    private var selectedPos: Int = 0 // 현재 선택된 아이템의 위치
    private var testType: String? = null
    /**
     * Counts the header rows before the records; the starting value 1 matches the starting
     * non-null titleRes.
     */
    private var historyOffset = 1
    /**
     * A null value means no header row is shown.
     */
    private var titleRes: Int? = R.string.analytics_bookdetail_subtitle_my_composition_log

    /**
     * Every call replaces all display options, and titleRes defaults to null, so the header stays
     * only if each call passes it again. selection.first turns highlighting on; selection.second
     * is the first selected data index, with null meaning 0.
     */
    fun setRecords(
        records: List<TestRecordEntity>,
        titleRes: Int? = null,
        testType: String? = null,
        isGridLine: Boolean = false,
        selection: Pair<Boolean, Int?> = Pair(false, null),
    ) {
        this.data = records
        this.testType = testType
        this.titleRes = titleRes
        this.isGridLine = isGridLine
        this.isSelection = selection.first
        this.selectedPos = selection.second ?: 0
        // Three records with a title give offset 1 and itemCount 4. Empty records give offset 0
        // and itemCount 0, so a header never shows on its own.
        this.historyOffset = if (records.isNotEmpty() && this.titleRes != null) 1 else 0

        // A full refresh is used because the offset and the header row can both change.
        notifyDataSetChanged()
    }

    /**
     * itemCount - historyOffset equals data.size, and pos is a data index. With three records, pos
     * 0 is the top segment, pos 2 the bottom and pos 1 the middle. A single record gets the
     * all-rounded shape.
     */
    private fun getPhraseBackground(pos: Int) = ResourcesCompat.getDrawable(
        context.resources,
        when {
            itemCount - historyOffset == 1 -> R.drawable.background_all_r8_stroke_cfce7
            pos == 0 -> R.drawable.background_top_r8_stroke_cfce7
            pos == itemCount - historyOffset - 1 -> R.drawable.background_bottom_r8_stroke_cfce7
            else -> R.drawable.background_middle_stroke_cfce7
        },
        null
    )

    override fun getItemCount(): Int = data.size + historyOffset

    /**
     * Every non-header row shares one view type, so the record layout is chosen by testType in
     * onCreateViewHolder, not here.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            position == 0 && titleRes != null -> BookDetailRecyclerHolderType.HistoryHeader.ordinal
            else -> BookDetailRecyclerHolderType.History.ordinal
        }

    /**
     * Takes a data index and returns null when it is out of range.
     */
    fun getRecord(position: Int) = data.getOrNull(position)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is BookDetailRecordHeaderViewHolder -> {
                // A header row is bound only while titleRes is set.
                val titleRes = titleRes ?: return
                holder.setTitle(titleRes)

            }
            is RecordViewHolder -> {
                val pos = position - historyOffset
                holder.bind(data[pos])
                holder.itemView.setOnClickListener {
                    listener?.onClickRecordItem(pos)
                }
            }
            is TaskDetailFreeWritingRecordViewHolder -> {
                // The click lambdas capture pos and position from this bind.
                val pos = position - historyOffset
                holder.bind(data[pos], pos)
                holder.itemView.setOnClickListener {
                    listener?.onClickRecordItem(pos)
                    // The previously selected row is marked for rebinding before selectedPos
                    // moves. Both rows rebind after this handler finishes, so each reads the new
                    // selectedPos and only the clicked row ends up selected.
                    notifyItemChanged(selectedPos + historyOffset)
                    if (isSelection) selectedPos = pos
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            BookDetailRecyclerHolderType.HistoryHeader.ordinal -> {
                val binding =
                    ItemBookDetailHistoryHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                BookDetailRecordHeaderViewHolder(binding)
            }
            else -> {
                // Any value other than TEST_TYPE_FREE_WRITING, null included, uses the generic
                // record layout.
                when (testType) {
                    TEST_TYPE_FREE_WRITING -> {
                        val binding =
                            ItemStudyCorrectionHistoryBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        TaskDetailFreeWritingRecordViewHolder(binding)
                    }
                    else -> {
                        val binding =
                            AnalyticsVcMybookItemBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent,
                                false
                            )
                        RecordViewHolder(binding)
                    }
                }
            }
        }

    // 뷰 홀더를 구분하기 위한 열거형
    enum class BookDetailRecyclerHolderType {
        HistoryHeader,
        History
    }

    class BookDetailViewHolder(
        val binding: ItemBookDetailBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    class BookDetailRecordHeaderViewHolder(
        val binding: ItemBookDetailHistoryHeaderBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setTitle(
            @StringRes titleRes: Int,
        ) {
            // The header layout's root view takes the string resource directly as its text.
            binding.root.setText(titleRes)

        }
    }

    /**
     * Is an inner class so it can read the adapter's data, isGridLine, isSelection, selectedPos
     * and context.
     */
    inner class TaskDetailFreeWritingRecordViewHolder(val binding: ItemStudyCorrectionHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null style hides the badge; otherwise the badge's text, background tint and text
         * colour are resolved from resources.
         */
        private fun setStatus(style: StatusBadgeStyle?) {
            if (style == null) {
                binding.studyCorrectionHistorySubStatus.visibility = View.GONE
                return
            }
            binding.studyCorrectionHistorySubStatus.apply {
                visibility = View.VISIBLE
                text = context.getString(style.textRes)
                backgroundTintList = ColorStateList.valueOf(context.getColor(style.backgroundColorRes))
                setTextColor(context.getColor(style.textColorRes))
            }
        }

        /**
         * Only FreeWritingTaskRecord items are bound; any other record leaves the recycled views
         * as they were. The row number counts down from data.size, so with five records index 0
         * shows "5" and index 4 shows "1".
         */
        fun bind(item: TestRecordEntity, position: Int) {

            (item as? FreeWritingTaskRecord)?.let { data ->
                binding.studyCorrectionHistoryNumber.text =
                    (this@BookDetailRecyclerViewAdapter.data.size - position).toString()
                binding.studyCorrectionHistoryDate.text =
                    CommonUtils.convertDateToDaySlashMinString(item.end_at)

                // 연계된 기록
                data.rewrite_source_id_record?.let { sourceId ->
                    val sourceIndex = this@BookDetailRecyclerViewAdapter.data.indexOfFirst { it.id_record == sourceId }
                    // The linked row uses the same numbering: a source at index 1 of five records
                    // shows "4". A source id not found in data hides the link.
                    if (sourceIndex >= 0) {
                        binding.studyCorrectionHistoryLinkText.visibility = View.VISIBLE
                        binding.studyCorrectionHistoryLinkNumber.apply {
                            visibility = View.VISIBLE
                            text = (this@BookDetailRecyclerViewAdapter.data.size - sourceIndex).toString()
                        }
                    } else {
                        binding.studyCorrectionHistoryLinkText.visibility = View.GONE
                        binding.studyCorrectionHistoryLinkNumber.visibility = View.GONE
                    }
                } ?: run {
                    // Records with no rewrite source also hide both link views.
                    binding.studyCorrectionHistoryLinkText.visibility = View.GONE
                    binding.studyCorrectionHistoryLinkNumber.visibility = View.GONE
                }

                binding.studyCorrectionHistoryWordNumber.text = data.word_count.toString()

                // The label and the value are shown or hidden together.
                data.evaluation?.let {
                    binding.studyCorrectionHistoryDeterminationLabel.visibility = View.VISIBLE
                    binding.studyCorrectionHistoryDetermination.apply {
                        visibility = View.VISIBLE
                        text = it
                    }
                } ?: run {
                    binding.studyCorrectionHistoryDeterminationLabel.visibility = View.GONE
                    binding.studyCorrectionHistoryDetermination.visibility = View.GONE
                }

                // The badge style comes from statusBadgeStyleFor, which returns null when no badge
                // applies.
                this@TaskDetailFreeWritingRecordViewHolder.setStatus(
                    statusBadgeStyleFor(
                        correctionState = data.correction_state,
                        isAchieved = data.is_achieved,
                        aiCorrections = data.ai_corrections,
                        aiEvaluation = data.ai_evaluation,
                    ),
                )

                binding.studyCorrectionHistorySubmit.visibility =
                    if (data.submit) View.VISIBLE else View.GONE

                // Grid-line mode draws the rows as joined segments of one bordered box. Each row
                // gets its positional background and horizontal padding of spacing_12, and its
                // vertical margins are moved into padding so the rows touch. After the first bind
                // the margins are zero, so rebinding a recycled view adds no more padding.
                if (this@BookDetailRecyclerViewAdapter.isGridLine) {
                    binding.itemStudyCorrectionHistory.apply {
                        background = getPhraseBackground(position)
                        val padding =
                            context.resources
                                .getDimension(R.dimen.spacing_12)
                                .toInt()
                        // 기존 상하 마진을 패딩으로 옮긴다
                        val (marginTop, marginBottom) =
                            layoutParams.let { layoutParams ->
                                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                                    // Margins are read first and then cleared, so the values added
                                    // to the padding are the old ones.
                                    val params = it
                                    (params.topMargin to params.bottomMargin).also { params.setMargins(0, 0, 0, 0) }
                                } ?: (0 to 0)
                            }
                        setPadding(
                            padding,
                            paddingTop + marginTop,
                            padding,
                            paddingBottom + marginBottom,
                        )
                    }
                } else {
                    // Outside grid mode, each row uses the pressed-state selector tinted white.
                    binding.root.apply {
                        background =
                            ResourcesCompat.getDrawable(
                                this@BookDetailRecyclerViewAdapter.context.resources,
                                R.drawable.study_ox_pressed_selector,
                                null,
                            )
                        backgroundTintList = ColorStateList.valueOf(this@BookDetailRecyclerViewAdapter.context.getColor(R.color.white))
                    }
                }
                // A row is selected only when selection is enabled and its data index equals
                // selectedPos.
                binding.itemStudyCorrectionHistory.isSelected =
                    this@BookDetailRecyclerViewAdapter.isSelection && position == this@BookDetailRecyclerViewAdapter.selectedPos
            }
        }
    }

    /**
     * Builds a top line, a middle line and a book name for generic records. The top line may end
     * in a score.
     */
    class RecordViewHolder(
        private val binding: AnalyticsVcMybookItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * 리스트 아이템 바인딩 및 표시할 문자열 처리
         */
        fun bind(data: TestRecordEntity) {
            // 0. 변수 초기화
            var testNameText = data.name_solve_type
            
            // 1. 데이터 파싱 (Q. 기호를 기준으로 텍스트/번호 분리)
            val seperated = data.name_solve_type.split("Q.")
            
            // The cases are checked in order and the first match wins. For example, "Part 1
            // Q.1-Q.10" splits on "Q." into ["Part 1 ", "1-", "10"], so a contents record takes
            // case 2. Its top becomes "Q.1-Q.10" and its middle becomes "Part 1 ".
            var bottomText =
                when {
                    // [CASE 1] Quiz/Practice Test (질문+범위 형태)
                    data.id_book == "world_practice_test" || data.contents_type_string == "quiz_task_no_answer" -> {
                        // With full_score 20, the top reads "Q.1-Q.20" and the middle keeps the
                        // full solve-type name.
                        testNameText = "Q.1-Q.${data.full_score}"
                        data.name_solve_type
                    }
                    // [CASE 2] 일반 Contents 테스트 (앞에 커스텀 이름 텍스트가 붙어있는 경우)
                    data.is_contents == 1 && seperated.size >= 2 -> {
                        // Removes the leading custom name, leaving the question range starting at
                        // "Q.".
                        testNameText = testNameText.replace(seperated[0], "")
                        seperated[0]
                    }
                    // [CASE 3] 일반 컨텐츠 (단순 테스트명)
                    data.is_contents == 0 -> {
                        // An empty test name falls back to the default contents name string.
                        data.name_test.ifEmpty {
                            binding.root.context.getString(R.string.analytics_mybook_default_contents_name)
                        }
                    }
                    // [CASE 4] 손필기 (Hand Record)
                    data.contents_type_string == "hand_record" -> {
                        data.hand_memo
                    }
                    else -> {
                        // The top text is cleared, so a score added below appears without
                        // parentheses.
                        testNameText = ""
                        data.name_solve_type
                    }
                }

            // 2. 스코어 텍스트 추가 (점수가 있는 경우만)
            if (data.full_score > 0
                && data.contents_type_string != "quiz_task_no_answer"
                && data.contents_type_string != ContentsTestType.SPEAKING.rawValue
            ) {
                // A score of 7 out of 10 turns "Q.1-Q.10" into "Q.1-Q.10 (7 / 10)", or into just
                // "7 / 10" when the top text is empty.
                val tempPaddingFront = if (testNameText.isEmpty()) "" else " ("
                val tempPaddingBehind = if (testNameText.isEmpty()) "" else ")"
                testNameText += tempPaddingFront + data.score + " / " + data.full_score + tempPaddingBehind
            }

            // 3. 리스트 아이템 텍스트 설정
            binding.tvTop.text = testNameText
            binding.tvMiddle.text = bottomText
            binding.tvBottom.text = data.name_book
            binding.tvRight.text = CommonUtils.createHistoryDateString(data.end_at)
            // The oval label is hidden for every generic record.
            binding.tvLeftOval.visibility = View.GONE
        }
    }

    /**
     * Declared as a fun interface so callers can assign a lambda; a null listener means clicks are
     * ignored.
     */
    fun interface Listener {
        fun onClickRecordItem(position: Int)
    }

    companion object {
        const val TEST_TYPE_SPEAKING = "Speaking"
        const val TEST_TYPE_FREE_SPEAKING = "FreeSpeaking"
        /**
         * This is the value onCreateViewHolder compares testType against to choose the
         * free-writing layout.
         */
        const val TEST_TYPE_FREE_WRITING = "FreeWriting"

        /**
         * Holds the resource ids for a badge's text, background tint and text colour.
         */
        data class StatusBadgeStyle(
            @StringRes val textRes: Int,
            @ColorRes val backgroundColorRes: Int,
            @ColorRes val textColorRes: Int,
        )

        /**
         * Correction state is checked before the achievement result, so Processing or Error always
         * wins. The pass or fail badge needs aiEvaluation to be true and isAchieved to be
         * non-null; every other combination returns null and hides the badge.
         */
        internal fun statusBadgeStyleFor(
            correctionState: BookRecognitionRecord.CorrectionState?,
            isAchieved: Boolean?,
            aiCorrections: Boolean?,
            aiEvaluation: Boolean?,
        ): StatusBadgeStyle? =
            when {
                /**
                 * The Processing text depends on which AI features are enabled for the record.
                 */
                correctionState == BookRecognitionRecord.CorrectionState.Processing ->
                    StatusBadgeStyle(
                        textRes = compositionCorrectionStatusTextRes(
                            phase = CompositionCorrectionStatusPhase.Processing,
                            aiCorrections = aiCorrections,
                            aiEvaluation = aiEvaluation,
                        ),
                        backgroundColorRes = R.color.cu_ti_50,
                        textColorRes = R.color.cu_ti,
                    )
                /**
                 * The Error text is also chosen from the AI correction and evaluation flags.
                 */
                correctionState == BookRecognitionRecord.CorrectionState.Error ->
                    StatusBadgeStyle(
                        textRes = compositionCorrectionHistoryErrorTextRes(
                            aiCorrections = aiCorrections,
                            aiEvaluation = aiEvaluation,
                        ),
                        backgroundColorRes = R.color.cu_re_50,
                        textColorRes = R.color.cu_re,
                    )
                aiEvaluation == true && isAchieved == true ->
                    StatusBadgeStyle(
                        textRes = R.string.free_writing_achievement_result_pass,
                        backgroundColorRes = R.color.cu_bl_50,
                        textColorRes = R.color.cu_bl,
                    )
                /**
                 * A failed result uses the same red colours as the error badge.
                 */
                aiEvaluation == true && isAchieved == false ->
                    StatusBadgeStyle(
                        textRes = R.string.free_writing_achievement_result_fail,
                        backgroundColorRes = R.color.cu_re_50,
                        textColorRes = R.color.cu_re,
                    )
                else -> null
            }
    }
}
