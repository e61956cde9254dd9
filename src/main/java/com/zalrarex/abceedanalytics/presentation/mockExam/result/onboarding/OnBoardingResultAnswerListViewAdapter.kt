/*
 * Shows a list of ContentsStatusViewModel results in a RecyclerView, choosing one of three row
 * layouts per item: phrase-composition items with a pronunciation result get a donut-chart row,
 * other phrase-composition items get a simple correct/incorrect row, and every other test type
 * gets MockExamResultAnswerViewHolder, which builds its row in setupRowView from the adapter's
 * constructor flags. getItemViewType returns a ViewType ordinal, onCreateViewHolder maps that
 * ordinal back to a holder class, and onBindViewHolder dispatches on the holder's runtime class.
 * Click listeners live in a shared list and are attached again on every bind. updateData swaps the
 * list and redraws every row.
 */
package com.zalrarex.abceedanalytics.presentation.mockExam.result.onboarding

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.databinding.ItemPronounceTestResultBinding
import com.zalrarex.abceedanalytics.databinding.ItemSimpleTestResultBinding
import com.zalrarex.abceedanalytics.databinding.ItemStudyResultBinding
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart
import com.zalrarex.abceedanalytics.utils.extension.toBoolean

/**
 * correctThreshold defaults to 80 and is passed with each score into DonutChart.DonutChartPiece.
 * showUneasyState and showDivider both default to true.
 */
class OnBoardingResultAnswerListViewAdapter(
    private var results: List<ContentsStatusViewModel>,
    private val isRecommend: Boolean,
    private val isFromHistory: Boolean,
    private val allowShowAnswer: Boolean,
    private val needWaitSpeakingGrading: Boolean,
    private val needShowSpeakingProgress: Boolean,
    private val recognitionViewData: AudioRecognitionViewData?,
    private val correctThreshold: Int = 80,
    private val showUneasyState: Boolean = true,
    private val showDivider: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onCreateViewHolder indexes values() with the ordinals that getItemViewType returns, so the
     * RecyclerView view types are 0, 1 and 2 in declaration order.
     */
    private enum class ViewType {
        SimpleTestResult,
        PronounceTestResult,
        LegacyTestResult,
    }

    interface OnItemClickListener {
        fun onClick(vm: ContentsStatusViewModel, position: Int)
    }

    /**
     * Called by legacy rows as (itemCount, position). Each MockExamResultAnswerViewHolder captures
     * the value when it is created, so a later assignment does not reach holders that already
     * exist. When it is null, row backgrounds are left untouched.
     */
    var getBackground: ((Int, Int) -> Drawable?)? = null

    /**
     * Duplicates are allowed, and a listener registered twice fires twice per click.
     */
    private val listeners = mutableListOf<OnItemClickListener>()

    /**
     * Wraps the lambda in an anonymous OnItemClickListener that is not returned, so a listener
     * added this way cannot later be passed to removeItemClickListener.
     */
    fun addItemClickListener(listener: (vm: ContentsStatusViewModel, position: Int) -> Unit) {
        this.addItemClickListener(object : OnItemClickListener {
            override fun onClick(vm: ContentsStatusViewModel, position: Int) {
                listener(vm, position)
            }
        })
    }

    /**
     * mutableListOf's add always returns true, so the result carries no information.
     */
    fun addItemClickListener(listener: OnItemClickListener): Boolean {
        return listeners.add(listener)
    }

    override fun getItemCount(): Int {
        return results.count()
    }

    /**
     * An out-of-range position or an item whose type is not PhraseComposition maps to
     * LegacyTestResult. For a PhraseComposition item, a non-null pronounceResult gives
     * PronounceTestResult (1) and a null one gives SimpleTestResult (0).
     */
    override fun getItemViewType(position: Int): Int {
        val result = results.getOrNull(position)
        val contentsTestType = result?.getContentsTestType()
        return when (contentsTestType) {
            ContentsTestType.PhraseComposition -> {
                result?.pronounceResult
                    ?.let { ViewType.PronounceTestResult }
                    ?: ViewType.SimpleTestResult
            }
            else -> {
                ViewType.LegacyTestResult
            }
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = results[position]
        when (holder) {
            is SimpleTestResultItemViewHolder -> {
                holder.binding.questionTitleLbl.text = "${result.num_question}. ${result.detail.paragraph_ja}"
                holder.binding.questionSubtitleLbl.text = result.detail.name_part
                holder.binding.answeredResultStatusImg.isVisible = true
                // The status icon's selected state comes from latest_is_correct through the
                // toBoolean extension.
                holder.binding.answeredResultStatusImg.isSelected = result.latest_is_correct.toBoolean()
                // Simple rows never show the uneasy marker.
                holder.binding.uneasyResultStatusImg.isGone = true
                holder.binding.testResultDivider.isVisible = showDivider
            }
            is PronounceTestResultItemViewHolder -> {
                holder.binding.questionTitleLbl.text = "${result.num_question}. ${result.detail.paragraph_ja}"
                holder.binding.questionSubtitleLbl.text = result.detail.name_part
                // Accuracy is scaled by 100, and a missing pronounceResult counts as 0. For
                // example, 0.857 becomes 85.7, and the label reads "85%" because toInt truncates.
                val resultScore = (result.pronounceResult?.accuracy ?: 0.0) * 100
                holder.binding.resultGraph.isVisible = true
                holder.binding.resultGraphLabel.text = "${resultScore.toInt()}%"
                holder.binding.resultGraph
                    .setDonutChartThickness(4f)
                    .setPiece(DonutChart.DonutChartPiece(resultScore.toFloat(), correctThreshold.toFloat(), holder.itemView.context))
                    .draw()
                holder.binding.pronounceTestResultDivider.isVisible = showDivider
            }
            is MockExamResultAnswerViewHolder -> {
                // The adapter's current itemCount is passed along with the position so that
                // getBackground can style a row by where it sits in the list.
                holder.setupRowView(
                    result = result,
                    isRecommend = this.isRecommend,
                    isFromHistory = this.isFromHistory,
                    allowShowAnswer = this.allowShowAnswer,
                    needWaitSpeakingGrading = this.needWaitSpeakingGrading,
                    needShowSpeakingProgress = this.needShowSpeakingProgress,
                    recognitionViewData = this.recognitionViewData,
                    correctThreshold = this.correctThreshold,
                    showUnEasyState = this.showUneasyState,
                    position = position,
                    itemCount = itemCount
                )
                holder.binding.studyResultItemDivider.isVisible = showDivider
            }
            else -> return
        }
        // The handler is replaced on every bind and captures this bind's result and position. For
        // a WORDTEST item while allowShowAnswer is false, return@forEach skips each listener in
        // turn, so no listener fires.
        holder.itemView.setOnClickListener {
            listeners.forEach {
                if (result.getContentsTestType() == ContentsTestType.WORDTEST && !allowShowAnswer) return@forEach
                it.onClick(result, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType must be an ordinal produced by getItemViewType.
        val type = ViewType.values()[viewType]
        return when (type) {
            ViewType.SimpleTestResult -> SimpleTestResultItemViewHolder(parent)
            ViewType.PronounceTestResult -> PronounceTestResultItemViewHolder(parent)
            else -> {
                val binding = ItemStudyResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MockExamResultAnswerViewHolder(binding, getBackground)
            }
        }
    }

    /**
     * Returns false when the listener is not registered, and removes only the first of any
     * duplicates.
     */
    fun removeItemClickListener(listener: OnItemClickListener): Boolean {
        return listeners.remove(listener)
    }

    /**
     * notifyDataSetChanged recomputes view types and rebinds every row, because no per-item diff
     * is made.
     */
    fun updateData(results: List<ContentsStatusViewModel>) {
        this.results = results
        notifyDataSetChanged()
    }

    class PronounceTestResultItemViewHolder(
        val binding: ItemPronounceTestResultBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Inflates with attachToRoot set to false, because the RecyclerView attaches the row
         * itself.
         */
        constructor(parent: ViewGroup) : this(
            binding = ItemPronounceTestResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class SimpleTestResultItemViewHolder(
        val binding: ItemSimpleTestResultBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Same inflation as the pronounce holder, using the simple-result layout.
         */
        constructor(parent: ViewGroup) : this(
            binding = ItemSimpleTestResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class MockExamResultAnswerViewHolder(
        val binding: ItemStudyResultBinding,
        private val getBackground: ((Int, Int) -> Drawable?)? = null,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the title and subtitle by test type, with separate branches for the recommend and
         * non-recommend layouts. It then picks between a score chart and correct/uneasy icons, and
         * finally hides icons according to answer visibility. Holders are recycled, so a view
         * property that a branch does not set keeps the value left by an earlier bind.
         */
        fun setupRowView(
            result: ContentsStatusViewModel,
            isRecommend: Boolean,
            isFromHistory: Boolean,
            allowShowAnswer: Boolean,
            needWaitSpeakingGrading: Boolean,
            needShowSpeakingProgress: Boolean,
            recognitionViewData: AudioRecognitionViewData?,
            correctThreshold: Int,
            showUnEasyState: Boolean,
            position: Int,
            itemCount: Int,
        ) {
            if (isRecommend) {
                when (result.getContentsTestType()) {
                    ContentsTestType.WORDTEST -> {
                        if (allowShowAnswer) {
                            binding.wordText.text = result.detail.word
                            binding.wordMeaningText.text = result.detail.word_ja
                        } else {
                            // Uses num_question_quiz when it is positive and falls back to
                            // num_question otherwise. For example, a quiz number of 0 with
                            // num_question 7 gives "Q.7".
                            val QNum =
                                if (result.detail.num_question_quiz > 0) result.detail.num_question_quiz else result.num_question
                            binding.wordText.text = "Q.$QNum"
                            binding.wordMeaningText.text = result.detail.word
                        }
                        // WORDTEST subtitles use 12sp, while the other branches use 10dip.
                        binding.wordMeaningText.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            12f
                        )
                        binding.wordMeaningText.isVisible = true
                    }
                    ContentsTestType.PRONOUNCE,
                    ContentsTestType.SHADOWING,
                    ContentsTestType.DICTATION -> {
                        binding.wordText.text = result.detail.paragraph
                        binding.wordMeaningText.text = result.detail.name_book
                        binding.wordMeaningText.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f
                        )
                    }
                    ContentsTestType.PART1,
                    ContentsTestType.PART2,
                    ContentsTestType.PART3,
                    ContentsTestType.PART4,
                    ContentsTestType.PART3AND4,
                    ContentsTestType.PART5,
                    ContentsTestType.PART6,
                    ContentsTestType.PART7,
                    -> {
                        // The 1-based adapter position is a fallback that num_question_base
                        // overrides when positive. For example, position 2 with base 0 gives
                        // "Q.3", and base 15 gives "Q.15".
                        binding.wordText.text = "Q.${adapterPosition.plus(1)}"
                        if (result.detail.num_question_base > 0) {
                            binding.wordText.text = "Q.${result.detail.num_question_base}"
                        }
                        binding.wordMeaningText.text = result.part.name_part
                        binding.wordMeaningText.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f
                        )
                    }
                    else -> {
                        // Same numbering as the PART branches, but the subtitle is the book name
                        // instead of the part name.
                        binding.wordText.text = "Q.${adapterPosition.plus(1)}"
                        if (result.detail.num_question_base > 0) {
                            binding.wordText.text = "Q.${result.detail.num_question_base}"
                        }
                        binding.wordMeaningText.text = result.detail.name_book
                        binding.wordMeaningText.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f
                        )
                    }
                }
            } else {
                // The book name is appended only for history views and only when it is non-empty.
                // For example, part name P and book name B give "P - B".
                var title = result.part.name_part
                val subTitle = result.detail.name_book
                if (isFromHistory && subTitle.isNotEmpty()) {
                    title = "$title - $subTitle"
                }
                binding.wordMeaningText.text = title
                binding.wordMeaningText.isVisible = true
                when (result.getContentsTestType()) {
                    // Overwrites the title set just above with word content.
                    ContentsTestType.WORDTEST -> {
                        if (allowShowAnswer) {
                            binding.wordText.text = result.detail.word
                            binding.wordMeaningText.text = result.detail.word_ja
                        } else {
                            val QNum =
                                if (result.detail.num_question_quiz > 0) result.detail.num_question_quiz else result.num_question
                            binding.wordText.text = "Q.$QNum"
                            binding.wordMeaningText.text = result.detail.word
                        }
                        binding.wordMeaningText.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            12f
                        )
                        binding.wordMeaningText.isVisible = true
                    }
                    ContentsTestType.PRONOUNCE,
                    ContentsTestType.SHADOWING,
                    ContentsTestType.DICTATION -> {
                        binding.wordText.text = result.detail.paragraph
                    }
                    else -> {
                        // Non-recommend rows number these items by num_question rather than by
                        // adapter position.
                        binding.wordText.text = "Q.${result.num_question}"
                    }
                }
            }
            getBackground?.let { binding.itemStudyResult.background = it(itemCount, position) }

            // Starts from the stored pronunciation accuracy. The block below may replace it with a
            // live recognition score.
            var score: Number? = result.pronounceResult?.accuracy
            // When grading is not awaited, the result equals allowShowAnswer. When grading is
            // awaited and progress is shown, it is false. When grading is awaited and progress is
            // hidden, recognitionViewData supplies a word accuracy that excludes
            // non_scorable_words and the result is allowShowAnswer; if recognitionViewData is
            // null, the result is false and score keeps its stored value.
            val shouldShowSpeakingAnswer = if (needWaitSpeakingGrading) {
                if (needShowSpeakingProgress.not()) {
                    recognitionViewData?.let {
                        score = it.getWordAccuracy(nonScorableWordList = result.detail.non_scorable_words)
                        allowShowAnswer
                    } ?: false
                } else {
                    false
                }
            } else {
                allowShowAnswer
            }

            // With a score, both icons are hidden and the donut chart is drawn instead. For
            // example, 0.72 is shown as "72%".
            score?.let {
                binding.ivQuestion.isGone = true
                binding.ivResult.isGone = true
                binding.resultGraph.isVisible = true
                val resultScore = it.toDouble() * 100f
                binding.resultGraphLabel.text = "${resultScore.toInt()}%"
                binding.resultGraph
                    .setDonutChartThickness(4f)
                    .setPiece(DonutChart.DonutChartPiece(resultScore.toFloat(), correctThreshold.toFloat(), itemView.context))
                    .draw()
            } ?: {
                binding.resultGraph.isGone = true
                binding.ivResult.isVisible = true
                binding.ivQuestion.isVisible = true
                when (result.getContentsTestType()) {
                    // These two types show only correctness. A latest_is_correct of exactly 1
                    // shows the correct icon, and any other value shows the incorrect one.
                    ContentsTestType.WORD_PHRASE, ContentsTestType.READING_ASSORT -> {
                        binding.frameResult.isVisible = true
                        if (result.latest_is_correct == 1) {
                            binding.ivResult.setImageResource(R.drawable.ic_correct)
                        } else {
                            binding.ivResult.setImageResource(R.drawable.ic_incorrect)
                        }
                    }
                    else -> {
                        binding.frameResult.isVisible = true
                        if (result.latest_is_correct == 1) {
                            binding.ivResult.setImageResource(R.drawable.ic_correct)
                        } else {
                            binding.ivResult.setImageResource(R.drawable.ic_incorrect)
                        }
                        if (result.latest_is_uneasy == 1) {
                            binding.ivQuestion.setImageResource(R.drawable.ic_uneasy_marked)
                        } else {
                            binding.ivQuestion.setImageResource(R.drawable.ic_uneasy_notmarked)
                        }
                        // The uneasy frame follows showUnEasyState, whatever the marker image is.
                        binding.frameQuestion.isVisible = showUnEasyState
                    }
                }
            }.invoke()
            // 正誤結果を表示しない場合
            if (!shouldShowSpeakingAnswer || result.detail.is_free_answer) {
                // This runs after the score branch, so it overrides the icon visibility set there.
                binding.ivResult.isGone = true

                // The uneasy icon is hidden as well, but only for WORDTEST or free-answer items.
                if (result.getContentsTestType() == ContentsTestType.WORDTEST || result.detail.is_free_answer) {
                    binding.ivQuestion.isGone = true
                }
            }
            // PRONOUNCE rows never show the uneasy icon, whatever the flags above.
            if (result.getContentsTestType() == ContentsTestType.PRONOUNCE
            ) {
                binding.ivQuestion.isGone = true
            }
            // The free-answer note appears only when answers may be shown and the item is a free
            // answer.
            binding.studyResultItemFreeAnswerAnnotationPnl.isVisible = allowShowAnswer && result.detail.is_free_answer
        }

        fun setBackgroundColor() {

        }
    }
}
