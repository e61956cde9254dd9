/*
 * Renders a mark-sheet list in a RecyclerView: an optional header row, then one row per
 * ContentsStatusViewModel with the question text, its choice texts, a row of tappable answer marks
 * and a separate "?" mark. Whether the header row exists is decided once from the first item's
 * header_text, and that flag shifts adapter positions by one across getItemCount, getItemViewType
 * and getContentItem. Tapping a mark writes the 1-based answer into the item, redraws the row and
 * passes the item to the fragment through onUpdateContent, while the "?" mark only flips
 * latest_is_uneasy and redraws. Because holders are recycled, ContentViewHolder.bind resets views
 * and listeners before deciding which marks are live.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.marksheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.presentation.book.marksheet.ImageMarkView
import com.zalrarex.abceedanalytics.presentation.contents.common.choice.ChoiceTextView
import com.zalrarex.abceedanalytics.presentation.contents.explanation.ContentsExplanationHeaderView
import com.zalrarex.abceedanalytics.utils.Constant
import com.zalrarex.abceedanalytics.utils.SelectableLabelUtils

/**
 * Items of contents are read by index on each bind and changed in place by the click listeners, so
 * the objects passed in here carry the chosen answers.
 */
class ContentsMarkSheetRecyclerAdapter(
    private val fragment: ContentsMarkSheetFragment,
    private val contents: List<ContentsStatusViewModel>,
    private val mTextViewListener: SelectableLabelUtils.SelectableLabelUtilsListener?,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Computed once at construction, so contents must hold at least one item because first()
     * throws on an empty list; later changes to the first item's header_text do not add or remove
     * the header row.
     */
    private val mIsHeaderExist = contents.first().detail.header_text.isNotEmpty()

    private fun getContentItem(position: Int): ContentsStatusViewModel {
        // With a header, adapter position 1 maps to list index 0; for example three items give
        // positions 1..3 and indices 0..2. Position 0 is left as 0 because content rows reach
        // position 0 only when there is no header.
        val adjustedPosition = if (mIsHeaderExist && position > 0) position - 1 else position
        // Clamps to the last index, so a position past the end reuses the final item instead of
        // throwing.
        return contents[adjustedPosition.coerceAtMost(contents.size - 1)]
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so three items with a header give a count of 4.
        return if (mIsHeaderExist) { contents.size + 1 } else { contents.size }
    }

    override fun getItemViewType(position: Int): Int {
        return if (mIsHeaderExist && position == 0) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The header row shows the first item's header_text, the same value that decided the
            // header exists.
            val headerItem = contents.first()
            holder.bind(headerItem)

        } else if (holder is ContentViewHolder) {
            // getContentItem removes the header offset before indexing contents.
            val contentItem = getContentItem(position)
            holder.bind(contentItem, fragment, mTextViewListener, context)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the returned view itself.
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = inflater.inflate(R.layout.fragment_challenge_header2, parent, false)
                HeaderViewHolder(view)
            }
            VIEW_TYPE_CONTENT -> {
                val view = inflater.inflate(R.layout.fragment_challenge_mark, parent, false)
                ContentViewHolder(view)
            }
            else -> {
                // getItemViewType returns only the two companion constants, so this branch is
                // reached only if the two methods get out of step.
                throw IllegalArgumentException("Unknown view type: $viewType")
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_CONTENT = 1
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textLabel: TextView = itemView.findViewById(R.id.mHeaderTextLabel)

        fun bind(content: ContentsStatusViewModel) {
            textLabel.text = content.detail.header_text
        }
    }

    /**
     * Views are looked up once per holder and reused for every item it is bound to.
     */
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val header: ContentsExplanationHeaderView = itemView.findViewById(R.id.mBottomHeader)
        private val tvMain: TextView = itemView.findViewById(R.id.mParaText)
        private val qMarkView: ImageMarkView = itemView.findViewById(R.id.mQMark)

        /**
         * Index i here pairs with index i in allMarkViews for the fixed choices; bind only ever
         * shows the first four, the rest stay hidden.
         */
        private val choiceViews = listOf(
            itemView.findViewById<ChoiceTextView>(R.id.mChoice01),
            itemView.findViewById<ChoiceTextView>(R.id.mChoice02),
            itemView.findViewById<ChoiceTextView>(R.id.mChoice03),
            itemView.findViewById<ChoiceTextView>(R.id.mChoice04),
            itemView.findViewById<ChoiceTextView>(R.id.mChoice05),
            itemView.findViewById<ChoiceTextView>(R.id.mChoice06),
            itemView.findViewById<ChoiceTextView>(R.id.mChoice07),
            itemView.findViewById<ChoiceTextView>(R.id.mChoice08),
            itemView.findViewById<ChoiceTextView>(R.id.mChoice09)
        )

        /**
         * 26 marks in one list, indices 0 to 8 for the numbered marks and 9 to 25 for the lettered
         * ones, which is the range getMarkResourcePair maps; a mark's position here is its answer
         * number minus one.
         */
        private val allMarkViews = listOf(
            // 1 - 9の選択肢
            itemView.findViewById<ImageMarkView>(R.id.m01QanA),
            itemView.findViewById<ImageMarkView>(R.id.m02QanA),
            itemView.findViewById<ImageMarkView>(R.id.m03QanA),
            itemView.findViewById<ImageMarkView>(R.id.m04QanA),
            itemView.findViewById<ImageMarkView>(R.id.m05QanA),
            itemView.findViewById<ImageMarkView>(R.id.m06QanA),
            itemView.findViewById<ImageMarkView>(R.id.m07QanA),
            itemView.findViewById<ImageMarkView>(R.id.m08QanA),
            itemView.findViewById<ImageMarkView>(R.id.m09QanA),

            //Alphabets
            itemView.findViewById<ImageMarkView>(R.id.mAQanA),
            itemView.findViewById<ImageMarkView>(R.id.mBQanA),
            itemView.findViewById<ImageMarkView>(R.id.mCQanA),
            itemView.findViewById<ImageMarkView>(R.id.mDQanA),
            itemView.findViewById<ImageMarkView>(R.id.mEQanA),
            itemView.findViewById<ImageMarkView>(R.id.mFQanA),
            itemView.findViewById<ImageMarkView>(R.id.mGQanA),
            itemView.findViewById<ImageMarkView>(R.id.mHQanA),
            itemView.findViewById<ImageMarkView>(R.id.mIQanA),
            itemView.findViewById<ImageMarkView>(R.id.mJQanA),
            itemView.findViewById<ImageMarkView>(R.id.mKQanA),
            itemView.findViewById<ImageMarkView>(R.id.mLQanA),
            itemView.findViewById<ImageMarkView>(R.id.mMQanA),
            itemView.findViewById<ImageMarkView>(R.id.mNQanA),
            itemView.findViewById<ImageMarkView>(R.id.mOQanA),
            itemView.findViewById<ImageMarkView>(R.id.mPQanA),
            itemView.findViewById<ImageMarkView>(R.id.mQQanA)
        )

        /**
         * Order matters: text first, then the reset, then listeners, then drawMark, since drawMark
         * decides each mark's visibility from whether this same call attached a listener.
         */
        fun bind(
            content: ContentsStatusViewModel,
            fragment: ContentsMarkSheetFragment,
            textViewListener: SelectableLabelUtils.SelectableLabelUtilsListener?,
            context: Context
        ) {
            //問題文
            header.drawContent(content, false)
            tvMain.text = content.detail.paragraph
            // Selection on the main paragraph is set up only when a listener is supplied; choice
            // texts get the same nullable listener through drawChoice.
            if (textViewListener != null) {
                SelectableLabelUtils.setSelectable(tvMain, textViewListener, content, context)
            }

            //GONEを初期化
            choiceViews.forEach { it.visibility = View.GONE }
            // Clearing listeners matters as much as hiding, because drawMark shows any mark that
            // still has one, so a listener left from a previous item in a recycled holder would
            // bring its mark back.
            allMarkViews.forEach { it.visibility = View.GONE; it.setOnClickListener(null) }

            //使用するものだけを残すリスト
            val activeMarks = mutableListOf<ImageMarkView>()
            // With multiChoices, one mark per entry is used and no choice text views are shown;
            // take stops at the 26 available marks, so entries beyond that get no mark.
            val choices = if (content.multiChoices.isNotEmpty()) {
                activeMarks.addAll(allMarkViews.take(content.multiChoices.size))
                content.multiChoices
            } else {
                // Used when multiChoices is empty: four choices from detail, with marks 0 to 3
                // added even for empty texts so list positions keep matching answer numbers.
                val choices01 = arrayOf(
                    content.detail.choices_1,
                    content.detail.choices_2,
                    content.detail.choices_3,
                    content.detail.choices_4
                )
                // Only the four fixed choices are checked. An empty one keeps its text view hidden
                // and its mark gets no listener below.
                for (i in 0..3) {
                    val choiceText = choices01[i]
                    activeMarks.add(allMarkViews[i])
                    if (choiceText.isEmpty()) continue
                    choiceViews[i].drawChoice(
                        Constant.choice_prefix.getOrElse(i){""},
                        choiceText, 17f, textViewListener, content
                    )
                    choiceViews[i].visibility = View.VISIBLE
                }
                choices01
            }

            // index is both the position in choices and the answer number minus one, so the mark
            // at index 2 writes choiced_answer 3.
            activeMarks.forEachIndexed { index, imageMarkView ->
                //有効な選択肢のみマークしていく
                val charCount = choices.getOrNull(index)
                // A missing entry or empty text leaves the mark without a listener and hidden, and
                // drawMark keeps it hidden on every later redraw.
                if (charCount != null && charCount.isNotEmpty()) {
                    imageMarkView.setOnClickListener {
                        // Answer numbers are 1-based; 0 or any value outside 1 to activeMarks.size
                        // highlights no mark in drawMark.
                        content.choiced_answer = index + 1
                        drawMark(activeMarks, qMarkView, content)// マークを更新
                        // Called after the redraw, with the item already holding the new answer.
                        fragment.onUpdateContent(content)
                    }
                } else {
                    imageMarkView.visibility = View.GONE
                }
            }

            //？マークも
            qMarkView.setOnClickListener {
                // Toggles between 1 and 0, and any value other than 1 becomes 1; unlike a choice
                // tap, this does not call fragment.onUpdateContent.
                content.latest_is_uneasy = if(content.latest_is_uneasy==1){ 0 } else { 1 }
                drawMark(activeMarks, qMarkView, content)
            }

            // First draw for the bound item, showing whatever answer and "?" state it already
            // carries.
            drawMark(activeMarks, qMarkView, content)

        }


        /**
         * Each passed mark with a click listener is shown, the rest are hidden. The one at index choiced_answer - 1 gets the selected
         * drawable and the rest get the unselected one.
         */
        private fun drawMark(markViews: List<ImageMarkView>, qMarkView: ImageMarkView, content: ContentsStatusViewModel) {
            markViews.forEachIndexed { index, imageMarkView ->
                imageMarkView.visibility = if (imageMarkView.hasOnClickListeners()) View.VISIBLE else View.GONE
                val choiceNumber = index + 1
                val isChoice = content.choiced_answer == choiceNumber // 選択された回答をハイライト
                // For example, choiced_answer 3 makes index 2 show challenge_q_mark_5, while index
                // 3 shows challenge_q_mark_7.
                val resourceId = getMarkResourcePair(index)
                imageMarkView.setImageResource(if (isChoice) resourceId.first else resourceId.second)
            }
            // The "?" mark has its own two drawables, picked only by whether latest_is_uneasy
            // equals 1.
            qMarkView.setImageResource(if (content.latest_is_uneasy==1) R.drawable.challenge_q_mark_tr else R.drawable.challenge_q_mark_t)
        }

        /**
         * Returns the selected drawable first and the unselected one second for a mark's position
         * in allMarkViews; drawMark picks first when the mark matches choiced_answer.
         */
        private fun getMarkResourcePair(index: Int): Pair<Int, Int> {
            val noChoiceId = R.drawable.challenge_q_mark_22
            val yesChoiceId = R.drawable.challenge_q_mark_21
            // Indices 0 to 25 cover every mark in allMarkViews; any other index falls back to the
            // same pair as index 0.
            return when (index) {
                0 -> Pair(yesChoiceId, noChoiceId)  // 01
                1 -> Pair(R.drawable.challenge_q_mark_2, R.drawable.challenge_q_mark_1)
                2 -> Pair(R.drawable.challenge_q_mark_5, R.drawable.challenge_q_mark_4)
                3 -> Pair(R.drawable.challenge_q_mark_8, R.drawable.challenge_q_mark_7)
                4 -> Pair(R.drawable.challenge_q_mark_11, R.drawable.challenge_q_mark_10)
                5 -> Pair(R.drawable.challenge_q_mark_14, R.drawable.challenge_q_mark_13)
                6 -> Pair(R.drawable.challenge_q_mark_17, R.drawable.challenge_q_mark_16)
                7 -> Pair(R.drawable.challenge_q_mark_20, R.drawable.challenge_q_mark_19)
                8 -> Pair(R.drawable.challenge_q_mark_23, R.drawable.challenge_q_mark_24)

                9 -> Pair(R.drawable.challenge_q_mark_31, R.drawable.challenge_q_mark_32)
                10 -> Pair(R.drawable.challenge_q_mark_33, R.drawable.challenge_q_mark_34)
                11 -> Pair(R.drawable.challenge_q_mark_35, R.drawable.challenge_q_mark_36)
                12 -> Pair(R.drawable.challenge_q_mark_37, R.drawable.challenge_q_mark_38)
                13 -> Pair(R.drawable.challenge_q_mark_39, R.drawable.challenge_q_mark_40)
                14 -> Pair(R.drawable.challenge_q_mark_41, R.drawable.challenge_q_mark_42)
                15 -> Pair(R.drawable.challenge_q_mark_43, R.drawable.challenge_q_mark_44)
                16 -> Pair(R.drawable.challenge_q_mark_45, R.drawable.challenge_q_mark_46)
                17 -> Pair(R.drawable.challenge_q_mark_47, R.drawable.challenge_q_mark_48)
                18 -> Pair(R.drawable.challenge_q_mark_49, R.drawable.challenge_q_mark_50)

                19 -> Pair(R.drawable.challenge_q_mark_53, R.drawable.challenge_q_mark_54)
                20 -> Pair(R.drawable.challenge_q_mark_55, R.drawable.challenge_q_mark_56)
                21 -> Pair(R.drawable.challenge_q_mark_57, R.drawable.challenge_q_mark_58)
                22 -> Pair(R.drawable.challenge_q_mark_59, R.drawable.challenge_q_mark_60)
                23 -> Pair(R.drawable.challenge_q_mark_61, R.drawable.challenge_q_mark_62)
                24 -> Pair(R.drawable.challenge_q_mark_63, R.drawable.challenge_q_mark_64)
                25 -> Pair(R.drawable.challenge_q_mark_65, R.drawable.challenge_q_mark_66)
                else -> Pair(yesChoiceId, noChoiceId)   // 01
            }
        }
    }
}
