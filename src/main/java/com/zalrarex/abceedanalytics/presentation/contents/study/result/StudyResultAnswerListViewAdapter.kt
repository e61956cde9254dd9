/*
 * Fills a RecyclerView with one row per studied question, using one of three row layouts.
 * getItemViewType gives PhraseComposition items a simple row, or a pronunciation row when they
 * carry an accuracy score, and gives every other item the legacy row; onCreateViewHolder maps that
 * ordinal back to a holder and onBindViewHolder fills it. For legacy rows, the constructor flags
 * decide whether titles, correct and uneasy icons, or a donut chart of pronunciation accuracy are
 * shown. Taps go to every registered listener, and updateData swaps the list and rebinds all rows.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
 * correctThreshold is handed to every DonutChartPiece along with the score in percent; showDivider
 * applies to all three row layouts.
 */
class StudyResultAnswerListViewAdapter(
    private var results : List<ContentsStatusViewModel>,
    private val isRecommend : Boolean,
    private val isFromHistory : Boolean,
    private val allowShowAnswer : Boolean,
    private val needWaitSpeakingGrading: Boolean,
    private val needShowSpeakingProgress : Boolean,
    private val recognitionViewData : AudioRecognitionViewData?,
    private val correctThreshold: Int = 80,
    private val showUneasyState : Boolean = true,
    private val showDivider: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A fun interface, so the lambda overload of addItemClickListener can wrap a plain function
     * into it.
     */
    fun interface OnItemClickListener {
        fun onClick(vm : ContentsStatusViewModel, position: Int)
    }

    /**
     * The ordinal of each entry is the int that getItemViewType returns and onCreateViewHolder
     * indexes back into values(), so both methods depend on this order.
     */
    private enum class ViewType {
        SimpleTestResult, PronounceTestResult,
        LegacyTestResult
    }

    /**
     * The secondary constructor inflates without attaching to the parent, because RecyclerView
     * adds the row itself.
     */
    class SimpleTestResultItemViewHolder(val binding: ItemSimpleTestResultBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(ItemSimpleTestResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class PronounceTestResultItemViewHolder(val binding: ItemPronounceTestResultBinding) : RecyclerView.ViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(ItemPronounceTestResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Built for every LegacyTestResult row, whatever the content type.
     */
    class MockExamResultAnswerViewHolder(val binding: ItemStudyResultBinding) : RecyclerView.ViewHolder(binding.root) {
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
            position : Int,
            itemCount: Int
        ) {
            // Recommended rows build both title lines from the content type alone; the part name
            // is not used on this path.
            if (isRecommend) {
                when (result.getContentsTestType()) {
                    ContentsTestType.WORDTEST -> {
                        if (allowShowAnswer) {
                            binding.wordText.text = result.detail.word
                            binding.wordMeaningText.text = result.detail.word_ja
                        } else {
                            // Uses the quiz number when it is positive and otherwise the row's
                            // num_question; for example num_question_quiz 0 and num_question 7
                            // give "Q.7".
                            val questionNum = if (result.detail.num_question_quiz > 0) result.detail.num_question_quiz else result.num_question
                            binding.wordText.text = "Q.$questionNum"
                            binding.wordMeaningText.text = result.detail.word
                        }

                        binding.wordMeaningText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        binding.wordMeaningText.visibility = View.VISIBLE
                    }
                    ContentsTestType.PRONOUNCE,
                    ContentsTestType.SHADOWING,
                    ContentsTestType.DICTATION -> {
                        binding.wordText.text = result.detail.paragraph
                        binding.wordMeaningText.text = result.detail.name_book
                        binding.wordMeaningText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    }
                    else -> {
                        // Starts from the adapter position plus one, then takes num_question_base
                        // if it is positive; for example position 2 with base 0 shows "Q.3".
                        binding.wordText.text = "Q.${adapterPosition + 1}"
                        if(result.detail.num_question_base > 0)
                            binding.wordText.text = "Q.${result.detail.num_question_base}"
                        binding.wordMeaningText.text = result.detail.name_book
                        binding.wordMeaningText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
                    }
                }
            } else {
                // By default the subtitle is the part name, with " - " and the book name added
                // when opened from history and the book name is not empty.
                var title: String = result.part.name_part

                val book_name = result.detail.name_book
                if (isFromHistory && book_name.isNotEmpty()) {
                    title += " - $book_name"
                }

                binding.wordMeaningText.text = title
                binding.wordMeaningText.visibility = View.VISIBLE

                // Only WORDTEST replaces the subtitle set above; the other types change only
                // wordText.
                when (result.getContentsTestType()) {
                    ContentsTestType.WORDTEST -> {
                        if (allowShowAnswer) {
                            binding.wordText.text = result.detail.word
                            binding.wordMeaningText.text = result.detail.word_ja
                        } else {
                            val questionNum = if (result.detail.num_question_quiz > 0) result.detail.num_question_quiz else result.num_question

                            binding.wordText.text = "Q.$questionNum"
                            binding.wordMeaningText.text = result.detail.word
                        }

                        binding.wordMeaningText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        binding.wordMeaningText.visibility = View.VISIBLE
                    }
                    ContentsTestType.PRONOUNCE,
                    ContentsTestType.SHADOWING,
                    ContentsTestType.DICTATION -> {
                        binding.wordText.text = result.detail.paragraph
                    }

                    else -> {
                        binding.wordText.text = "Q.${result.num_question}"
                    }
                }
            }

            // The stored accuracy can be replaced below by live recognition data; whether the
            // score is null decides between the chart and the icons.
            var pronunciationScore: Number? =
                result.pronounceResult?.accuracy

            // While speaking grading is pending, results are shown only once recognition data is available
            val needShowResult = if (needWaitSpeakingGrading) {
                // While speaking progress is still showing, results stay hidden.
                if (needShowSpeakingProgress) {
                    false
                } else {
                    if(recognitionViewData != null) {
                        // This live word accuracy replaces the stored score for the chart drawn
                        // below.
                        pronunciationScore = recognitionViewData.getWordAccuracy(nonScorableWordList = null)
                        allowShowAnswer
                    }
                    else false
                }
            } else {
                allowShowAnswer
            }

            pronunciationScore?.let {pronunciationScore : Number ->
                val value = pronunciationScore.toDouble()

                binding.ivQuestion.visibility = View.GONE
                binding.ivResult.visibility = View.GONE
                binding.resultGraph.visibility = View.VISIBLE

                // Accuracy is a fraction: 0.856 gives the label "85%" (truncated) and a chart
                // value of 85.6, set against correctThreshold.
                binding.resultGraphLabel.text = "${(value * 100).toInt()}%"
                binding.resultGraph
                    .setDonutChartThickness(4f)
                    .setPiece(
                        DonutChart.DonutChartPiece(
                            (value * 100).toFloat(),
                            correctThreshold.toFloat(),
                            itemView.context
                        )
                    )
                    .draw()
            } ?: run {
                // With no score, the row shows icons instead; the checks after this block may hide
                // some of them again.
                binding.resultGraph.visibility = View.GONE
                binding.ivResult.visibility = View.VISIBLE
                binding.ivQuestion.visibility = View.VISIBLE

                when(result.getContentsTestType()) {
                    // These types show only the correct/incorrect icon and hide the uneasy
                    // mark.
                    ContentsTestType.WORD_PHRASE,
                    ContentsTestType.READING_ASSORT -> {
                        binding.frameResult.visibility = View.VISIBLE
                        binding.frameQuestion.visibility = View.GONE
                        binding.ivQuestion.visibility = View.GONE
                        // Only the value 1 counts as correct; any other value shows the incorrect
                        // icon.
                        if(result.latest_is_correct == 1) {
                            binding.ivResult.setImageResource(R.drawable.ic_test_correct)
                        } else {
                            binding.ivResult.setImageResource(R.drawable.ic_test_incorrect)
                        }
                    }
                    else -> {
                        binding.frameResult.visibility = View.VISIBLE
                        if(result.latest_is_correct == 1) {
                            binding.ivResult.setImageResource(R.drawable.ic_test_correct)
                        } else {
                            binding.ivResult.setImageResource(R.drawable.ic_test_incorrect)
                        }

                        if(result.latest_is_uneasy == 1) {
                            binding.ivQuestion.setImageResource(R.drawable.ic_question_mark)
                        } else {
                            binding.ivQuestion.setImageResource(R.drawable.ic_question_mark_gray)
                        }

                        // The uneasy frame is shown only when showUnEasyState is set.
                        binding.frameQuestion.visibility = if(showUnEasyState) View.VISIBLE else View.GONE
                    }
                }
            }

            // Hides the result icon while results must wait or for free-answer questions, and
            // hides the uneasy icon too for WORDTEST and free-answer rows.
            if (!needShowResult || result.detail.is_free_answer) {
                binding.ivResult.visibility = View.GONE
                if(result.getContentsTestType() == ContentsTestType.WORDTEST || result.detail.is_free_answer) {
                    binding.ivQuestion.visibility = View.GONE
                }
            }

            // PRONOUNCE rows never show the uneasy icon, whatever was set above.
            if(result.getContentsTestType() == ContentsTestType.PRONOUNCE) {
                binding.ivQuestion.visibility = View.GONE
            }

            // The free-answer note appears only when answers may be shown and the question is
            // free-answer.
            binding.studyResultItemFreeAnswerAnnotationPnl.visibility =
                (if (!allowShowAnswer || !result.detail.is_free_answer) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Duplicates are allowed, and on a tap each listener is called in the order it was added.
     */
    private val listeners = ArrayList<OnItemClickListener>()
    fun addItemClickListener(listener : (vm : ContentsStatusViewModel, position: Int) -> Unit) {
        addItemClickListener(OnItemClickListener { vm, position ->
            listener(vm, position)
        })
    }

    /**
     * Returns the result of ArrayList.add, which is true for every add.
     */
    fun addItemClickListener(listener : OnItemClickListener) = listeners.add(listener)

    override fun getItemCount(): Int = results.size

    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into null, and a null item falls through to
        // LegacyTestResult; a PhraseComposition item with null accuracy gets SimpleTestResult.
        val it = results.getOrNull(position)
        val viewType = if (it?.getContentsTestType() == ContentsTestType.PhraseComposition) {
            when (it.pronounceResult?.accuracy) {
                null -> ViewType.SimpleTestResult
                else -> ViewType.PronounceTestResult
            }
        } else {
            ViewType.LegacyTestResult
        }

        return viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = results[position]

        if(holder is SimpleTestResultItemViewHolder) {
            with (holder.binding) {
                // Title is the question number and the Japanese paragraph, for example "3. "
                // followed by paragraph_ja.
                questionTitleLbl.text = "${result.num_question}. ${result.detail.paragraph_ja}"
                questionSubtitleLbl.text = result.detail.name_part

                answeredResultStatusImg.apply {
                    visibility = View.VISIBLE
                    // Correctness is carried by the image's selected state rather than by a
                    // different image resource.
                    isSelected = result.latest_is_correct.toBoolean()
                }

                // Simple rows never show the uneasy icon, whatever showUneasyState is.
                uneasyResultStatusImg.visibility = View.GONE

                testResultDivider.visibility = if(showDivider) View.VISIBLE else View.GONE
            }
        } else if(holder is PronounceTestResultItemViewHolder) {
            with(holder.binding) {
                questionTitleLbl.text = "${result.num_question}. ${result.detail.paragraph_ja}"
                questionSubtitleLbl.text = result.detail.name_part

                // The fallback of 0.0 covers a null accuracy, although getItemViewType chooses
                // this holder only for a non-null one; for example 0.72 gives 72.0 and the label
                // "72%".
                val value = (result.pronounceResult?.accuracy ?: 0.0) * 100;

                resultGraph.apply {
                    visibility = View.VISIBLE
                }

                resultGraphLabel.text = "${value.toInt()}%";

                resultGraph
                    .setDonutChartThickness(4f)
                    .setPiece(
                        DonutChart.DonutChartPiece(
                            value.toFloat(),
                            correctThreshold.toFloat(),
                            holder.itemView.context
                        )
                    )
                    .draw()

                pronounceTestResultDivider.visibility = if(showDivider) View.VISIBLE else View.GONE
            }
        } else if(holder is MockExamResultAnswerViewHolder) {
            // Legacy rows pass every constructor flag on to the holder, which decides what each
            // row shows.
            holder.setupRowView(
                result,
                isRecommend,
                isFromHistory,
                allowShowAnswer,
                needWaitSpeakingGrading,
                needShowSpeakingProgress,
                recognitionViewData,
                correctThreshold,
                showUneasyState,
                position,
                itemCount
            )

            holder.binding.studyResultItemDivider.visibility = if(showDivider) View.VISIBLE else View.GONE
        }

        // The listener is set again on each bind so it captures this bind's result and position;
        // for a WORDTEST row with answers hidden, the check fails for every listener, so the tap
        // does nothing.
        holder.itemView.setOnClickListener {
            listeners.forEach { listener ->
                if (result.getContentsTestType() == ContentsTestType.WORDTEST && !allowShowAnswer) return@forEach
                listener.onClick(result, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Converts the ordinal from getItemViewType back to a ViewType; an int outside the enum's
        // range would throw.
        return when(ViewType.values()[viewType]) {
            ViewType.SimpleTestResult -> SimpleTestResultItemViewHolder(parent)
            ViewType.PronounceTestResult -> PronounceTestResultItemViewHolder(parent)
            else -> {
                val viewBinding = ItemStudyResultBinding.inflate(LayoutInflater.from(parent.context), parent,false)
                MockExamResultAnswerViewHolder(viewBinding)
            }
        }
    }

    /**
     * Replaces the list reference and rebinds every row, with no per-item change notifications.
     */
    fun updateData(results : List<ContentsStatusViewModel>) {
        this.results = results
        notifyDataSetChanged()
    }
}
