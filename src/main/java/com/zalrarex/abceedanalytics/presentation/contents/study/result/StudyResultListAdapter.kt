/*
 * Builds one list row per study result, showing a question label, a second text line, and either
 * an accuracy donut chart or correct/wrong and uneasy icons. getView reuses recycled rows through
 * a holder kept in the view's tag. It fills the text by whether the list is a recommendation list
 * and by the row's test type, then chooses the chart or the icons from the pronounce score or the
 * recognition data. The speaking-grading flags given at construction can hide the result icon for
 * every row.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.audioRecognition.AudioRecognitionViewData
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import com.zalrarex.abceedanalytics.presentation.common.graph.DonutChart

class StudyResultListAdapter(private val results: List<ContentsStatusViewModel>,
                             private var contentsTestType: ContentsTestType? = null,
                             private val isRecommend: Boolean,
                             private val mIsFromHistory: Boolean,
                             private val mAllowShowAnswer: Boolean,
                             private val needWaitSpeakingGrading: Boolean,
                             private val needShowSpeakingProgress: Boolean,
                             private val recognitionViewData: AudioRecognitionViewData?,
                             private val context: Context) : BaseAdapter() {

    internal var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(i: Int): ContentsStatusViewModel {
        return results[i]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return results.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var wordHolder: AnalyticsViewHolder
        val result = getItem(position)
        // Each call overwrites the constructor value with this row's own type, so the checks near
        // the end of getView use the type of the row being drawn.
        contentsTestType = result.getContentsTestType()
        val view: View
        // A row is inflated only when no recycled view is given; a recycled row keeps its previous
        // texts, images and visibilities unless the code below overwrites them.
        if (convertView == null) {
            wordHolder = AnalyticsViewHolder()
            view = inflater.inflate(R.layout.row_view_result_item, parent, false)

            wordHolder.tvWord = view.findViewById<View>(R.id.tv_word) as TextView
            wordHolder.tvWordMeaning = view.findViewById<View>(R.id.tv_word_meaning) as TextView
            wordHolder.frameResult = view.findViewById<View>(R.id.frame_result_graph) as FrameLayout
            wordHolder.frameQuestion = view.findViewById<View>(R.id.frame_question_graph) as FrameLayout
            wordHolder.ivResult = view.findViewById<View>(R.id.result_iv) as ImageView
            wordHolder.ivQuestion = view.findViewById<View>(R.id.question_iv) as ImageView
            wordHolder.tvWordMeaning = view.findViewById<View>(R.id.tv_word_meaning) as TextView
            wordHolder.resultGraphLabel = view.findViewById<View>(R.id.result_graph_label) as TextView
            wordHolder.resultGraph = view.findViewById<View>(R.id.result_graph) as DonutChart

            view.tag = wordHolder
        } else {
            wordHolder = convertView.tag as AnalyticsViewHolder
            view = convertView
        }

        val testMode = result.getContentsTestType()

        if (isRecommend) {
            var tmpPosition = position + 1
            val qDefault = tmpPosition

            // The label is num_question_base when positive, otherwise the 1-based position:
            // position 2 with base 0 shows "Q.3", and with base 7 shows "Q.7".
            tmpPosition = result.detail.num_question_base

            if (tmpPosition > 0) {
                tmpPosition = result.detail.num_question_base
            } else {
                tmpPosition = qDefault
            }

            wordHolder.tvWord?.text = "Q." + tmpPosition
            wordHolder.tvWordMeaning?.text = result.detail.name_book
            // isRecommend is fixed for the adapter, so every row of a recommendation list gets the
            // 10dip second line.
            wordHolder.tvWordMeaning?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            if (testMode == ContentsTestType.WORDTEST) {
                // When answers may be shown, the row shows the word over its word_ja text.
                // Otherwise it shows "Q." with num_question_quiz, or the result's num_question
                // when that is not positive, over the word.
                if (mAllowShowAnswer) {
                    wordHolder.tvWord?.text = result.detail.word
                    wordHolder.tvWordMeaning?.text = result.detail.word_ja
                } else {

                    var num_question = result.detail.num_question_quiz
                    if (num_question > 0) {
                        num_question = result.detail.num_question_quiz
                    } else {
                        num_question = result.num_question
                    }
                    wordHolder.tvWord?.text = "Q." + num_question
                    wordHolder.tvWordMeaning?.text = result.detail.word
                }

                wordHolder.tvWordMeaning?.visibility = View.VISIBLE
            } else if (testMode == ContentsTestType.PRONOUNCE
                    || testMode == ContentsTestType.SHADOWING
                    || testMode == ContentsTestType.DICTATION) {
                // For these types only the first line changes; the book name set above stays in
                // the second line.
                wordHolder.tvWord?.text = result.detail.paragraph
            }
        } else {

            // The second line is the part name, with " - " and the book name added only for
            // history lists when the book name is non-empty.
            var title = result.part.name_part
            val book = result.detail.name_book
            if (mIsFromHistory) {
                if (book.length != 0) {
                    title = "$title - $book"
                }
            }
            wordHolder.tvWordMeaning?.text = title
            wordHolder.tvWordMeaning?.visibility = View.VISIBLE

            if (testMode == ContentsTestType.WORDTEST) {
                if (mAllowShowAnswer) {
                    wordHolder.tvWord?.text = result.detail.word
                    wordHolder.tvWordMeaning?.text = result.detail.word_ja
                } else {
                    var num_question = result.detail.num_question_quiz
                    if (num_question > 0) {
                        num_question = result.detail.num_question_quiz
                    } else {
                        num_question = result.num_question
                    }
                    wordHolder.tvWord?.text = "Q." + num_question
                    wordHolder.tvWordMeaning?.text = result.detail.word
                }
                wordHolder.tvWordMeaning?.visibility = View.VISIBLE
            } else if (testMode == ContentsTestType.PRONOUNCE) {
                wordHolder.tvWord?.text = result.detail.paragraph
            } else if (testMode == ContentsTestType.SHADOWING) {
                wordHolder.tvWord?.text = result.detail.paragraph
            } else if (testMode == ContentsTestType.DICTATION) {
                wordHolder.tvWord?.text = result.detail.paragraph
            } else {
                // Any other type falls back to the result's own question number.
                wordHolder.tvWord?.text = "Q." + result.num_question
            }
        }

        // draw graph
        var allowShowAnswer = mAllowShowAnswer
        // The score starts as the pronounce result's accuracy; a null score means icons are shown
        // instead of the chart.
        var score = if (result.pronounceResult != null) result.pronounceResult!!.accuracy else null
        // While speaking grading is pending, showing progress hides the result icon. Without
        // progress, recognition data replaces the score with its word accuracy, ignoring
        // non-scorable words. If there is no recognition data, the icon is hidden and the
        // pronounce score is kept.
        if (needWaitSpeakingGrading) {
            if (needShowSpeakingProgress) {
                allowShowAnswer = false
            } else {
                val data = recognitionViewData
                // let yields Unit when data exists and null when it does not, so this value only
                // records presence.
                val hasRecognitionViewData = data?.let {
                    score = data.getWordAccuracy(nonScorableWordList = result.detail.non_scorable_words)
                }
                if (hasRecognitionViewData == null) {
                    allowShowAnswer = false
                }
            }
        }

        score?.let {
            // The score is a fraction: 0.85 becomes 85.0 and is labelled "85%". toInt truncates,
            // so 0.999 shows "99%".
            val accuracy = it.toDouble() * 100f
            wordHolder.ivQuestion?.visibility = View.GONE
            wordHolder.ivResult?.visibility = View.GONE
            wordHolder.resultGraph?.visibility = View.VISIBLE
            wordHolder.resultGraphLabel?.text = "${accuracy.toInt()}%"
            // A single piece sized by the accuracy is drawn on a ring of thickness 4.
            wordHolder.resultGraph?.setDonutChartThickness(4f)?.setPiece(DonutChart.DonutChartPiece(accuracy.toFloat(), 80f, context))?.draw()
        } ?: run {
            wordHolder.resultGraph?.visibility = View.GONE
            wordHolder.ivQuestion?.visibility = View.VISIBLE
            wordHolder.ivResult?.visibility = View.VISIBLE
            // For WORD_PHRASE and READING_ASSORT, the result frame is hidden and the question icon
            // shows correct or wrong. Other types show correct or wrong in the result icon and the
            // uneasy mark in the question icon. Only a flag value of 1 counts as correct or
            // uneasy.
            if (contentsTestType == ContentsTestType.WORD_PHRASE || contentsTestType == ContentsTestType.READING_ASSORT) {
                wordHolder.frameResult?.visibility = View.GONE
                if (result.latest_is_correct == 1) {
                    wordHolder.ivQuestion?.setImageResource(R.drawable.icon_quest_correct)
                } else {
                    wordHolder.ivQuestion?.setImageResource(R.drawable.icon_quest_wrong)
                }
            } else {
                wordHolder.frameResult?.visibility = View.VISIBLE
                if (result.latest_is_correct == 1) {
                    wordHolder.ivResult?.setImageResource(R.drawable.icon_result_correct)
                } else {
                    wordHolder.ivResult?.setImageResource(R.drawable.icon_result_wrong)
                }

                if (result.latest_is_uneasy == 1) {
                    wordHolder.ivQuestion?.setImageResource(R.drawable.icon_quest_mark)
                } else {
                    wordHolder.ivQuestion?.setImageResource(R.drawable.icon_quest_blank)
                }
            }
        }

        // This runs after the icons are chosen, so it overrides the VISIBLE set in the no-score
        // branch.
        if (!allowShowAnswer) {
            wordHolder.ivResult?.visibility = View.GONE
        }

        // Pronounce rows never show the question icon, whichever branch ran above.
        if (contentsTestType == ContentsTestType.PRONOUNCE) {
            wordHolder.ivQuestion?.visibility = View.GONE
        }
        return view
    }

    /**
     * Caches a row's child views so recycled rows skip the lookups. The fields stay null until the
     * first inflate fills them, hence the safe calls in getView.
     */
    class AnalyticsViewHolder {
        var tvWord: TextView? = null
        var tvWordMeaning: TextView? = null
        var frameResult: FrameLayout? = null
        var frameQuestion: FrameLayout? = null
        var ivResult: ImageView? = null
        var ivQuestion: ImageView? = null
        var resultGraph: DonutChart? = null
        var resultGraphLabel: TextView? = null
    }
}
