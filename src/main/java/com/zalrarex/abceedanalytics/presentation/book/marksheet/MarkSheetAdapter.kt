/*
 * Binds a list of MarkSheetQuestion entries to answer-sheet rows. Each row shows either a
 * three-choice word layout or a numbered layout of up to 26 choice marks, chosen by the question's
 * typeSheet. getView inflates a row once and caches its child views in a DataHandle kept in the
 * row's tag. It then shows one of the two layouts and attaches click listeners that pass the item,
 * a 1-based choice and the position to the optional ICallBackChoiceMarkSheet. Last, it calls
 * initViews, which paints the answer, label, padding cells and status. Only the cached views
 * outlive a bind, so each bind must repaint every view the row shows.
 */
package com.zalrarex.abceedanalytics.presentation.book.marksheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.shared.MarkSheetQuestion
import com.zalrarex.abceedanalytics.domain.value.MarkStatusType
import com.zalrarex.abceedanalytics.domain.value.SectionSeetType
import com.zalrarex.abceedanalytics.utils.LogUtils
import java.util.ArrayList

/**
 * mMarkSheetList is indexed directly by row position. When mCallBackChoiceMarkSheet is null, every
 * listener set in getView does nothing on a click.
 */
class MarkSheetAdapter(
    private val mContext: Context,
    private val mMarkSheetList: List<MarkSheetQuestion>,
    private val mCallBackChoiceMarkSheet: ICallBackChoiceMarkSheet?
) :
    BaseAdapter() {
    /**
     * Throws IndexOutOfBoundsException for a position outside the list. The click listeners call
     * it again at click time, using the position captured when the row was bound.
     */
    override fun getItem(position: Int): MarkSheetQuestion {
        return mMarkSheetList[position]
    }

    /**
     * The id is the row position, so it follows the slot in the list rather than the question
     * shown there.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Paints a normal row's choice marks. Mark i (0-based) stands for answer i + 1, so with answer
     * 3 only the third mark gets its show drawable and every other mark gets its hide drawable.
     * Marks at or past numberQuestion are GONE: numberQuestion 4 keeps marks 1–4 and removes 5–26.
     * A null markViews or qMarkView skips that part.
     */
    private fun drawMark(markViews: List<ImageMarkView>?, qMarkView: ImageMarkView?, question: MarkSheetQuestion) {
        markViews?.forEachIndexed { i, markView ->
            if (i >= question.numberQuestion) {
                markView.visibility = View.GONE
            } else {
                markView.visibility = View.VISIBLE
            }
            val isAnswer = question.answer == i + 1
            // Maps index 0..25 to its show/hide drawable pair. Any index past 25 falls back to the
            // first pair; the 26 views collected in getView never reach that case.
            val ids: Pair<Int, Int> = when (i) {
                0 -> Pair(R.drawable.ic_vocabulary_number_01_show, R.drawable.ic_vocabulary_number_01_hide)
                1 -> Pair(R.drawable.ic_vocabulary_number_02_show, R.drawable.ic_vocabulary_number_02_hide)
                2 -> Pair(R.drawable.ic_vocabulary_number_03_show, R.drawable.ic_vocabulary_number_03_hide)
                3 -> Pair(R.drawable.ic_vocabulary_number_04_show, R.drawable.ic_vocabulary_number_04_hide)
                4 -> Pair(R.drawable.ic_vocabulary_number_05_show, R.drawable.ic_vocabulary_number_05_hide)
                5 -> Pair(R.drawable.ic_vocabulary_number_06_show, R.drawable.ic_vocabulary_number_06_hide)
                6 -> Pair(R.drawable.ic_vocabulary_number_07_show, R.drawable.ic_vocabulary_number_07_hide)
                7 -> Pair(R.drawable.ic_vocabulary_number_08_show, R.drawable.ic_vocabulary_number_08_hide)
                8 -> Pair(R.drawable.ic_vocabulary_number_09_show, R.drawable.ic_vocabulary_number_09_hide)
                9 -> Pair(R.drawable.ic_vocabulary_number_10_show, R.drawable.ic_vocabulary_number_10_hide)
                10 -> Pair(R.drawable.ic_vocabulary_number_11_show, R.drawable.ic_vocabulary_number_11_hide)
                11 -> Pair(R.drawable.ic_vocabulary_number_12_show, R.drawable.ic_vocabulary_number_12_hide)
                12 -> Pair(R.drawable.ic_vocabulary_number_13_show, R.drawable.ic_vocabulary_number_13_hide)
                13 -> Pair(R.drawable.ic_vocabulary_number_14_show, R.drawable.ic_vocabulary_number_14_hide)
                14 -> Pair(R.drawable.ic_vocabulary_number_15_show, R.drawable.ic_vocabulary_number_15_hide)
                15 -> Pair(R.drawable.ic_vocabulary_number_16_show, R.drawable.ic_vocabulary_number_16_hide)
                16 -> Pair(R.drawable.ic_vocabulary_number_17_show, R.drawable.ic_vocabulary_number_17_hide)
                17 -> Pair(R.drawable.ic_vocabulary_number_18_show, R.drawable.ic_vocabulary_number_18_hide)
                18 -> Pair(R.drawable.ic_vocabulary_number_19_show, R.drawable.ic_vocabulary_number_19_hide)
                19 -> Pair(R.drawable.ic_vocabulary_number_20_show, R.drawable.ic_vocabulary_number_20_hide)
                20 -> Pair(R.drawable.ic_vocabulary_number_21_show, R.drawable.ic_vocabulary_number_21_hide)
                21 -> Pair(R.drawable.ic_vocabulary_number_22_show, R.drawable.ic_vocabulary_number_22_hide)
                22 -> Pair(R.drawable.ic_vocabulary_number_23_show, R.drawable.ic_vocabulary_number_23_hide)
                23 -> Pair(R.drawable.ic_vocabulary_number_24_show, R.drawable.ic_vocabulary_number_24_hide)
                24 -> Pair(R.drawable.ic_vocabulary_number_25_show, R.drawable.ic_vocabulary_number_25_hide)
                25 -> Pair(R.drawable.ic_vocabulary_number_26_show, R.drawable.ic_vocabulary_number_26_hide)
                else -> Pair(R.drawable.ic_vocabulary_number_01_show, R.drawable.ic_vocabulary_number_01_hide)
            }
            if (isAnswer) {
                markView.setImageResource(ids.first)
            } else {
                markView.setImageResource(ids.second)
            }
        }

        // The extra mark reflects isMarkQ: select_03 when the flag is set, select_02 when it is
        // not.
        qMarkView?.apply {
            if (question.isMarkQ) {
                setImageResource(R.drawable.ic_vocabulary_select_03)
            } else {
                setImageResource(R.drawable.ic_vocabulary_select_02)
            }
        }
    }

    /**
     * Repaints a bound row from its question. Rows are recycled, so each drawable and visibility a
     * branch relies on is set explicitly. A word row first resets all three choices to their
     * unselected images, so a previous row's selection cannot linger.
     */
    private fun initViews(position: Int, handle: DataHandle) {
        val markSheetQuestion = getItem(position)
        if (markSheetQuestion.typeSheet == SectionSeetType.WORD.rawValue) {
            handle.mWordImageO.setImageResource(R.drawable.ic_choice_01)
            handle.mWordImageX.setImageResource(R.drawable.ic_choice_x2)
            handle.mWordImageV.setImageResource(R.drawable.ic_choice_v2)
            handle.mNumb3.text = markSheetQuestion.question_position.toString()
            val answer = markSheetQuestion.answer
            // At most one of the three constants matches. Any other answer value leaves all three
            // choices unselected.
            if (answer == MarkSheetQuestion.ANSWER_O) {
                handle.mWordImageO.setImageResource(R.drawable.ic_choice_01_selected)
            } else if (answer == MarkSheetQuestion.ANSWER_X) {
                handle.mWordImageX.setImageResource(R.drawable.ic_choice_x)
            } else if (answer == MarkSheetQuestion.ANSWER_V) {
                handle.mWordImageV.setImageResource(R.drawable.ic_choice_v)
            }
        } else {
            drawMark(handle.mListMark, handle.mImageUnEasy, markSheetQuestion)
            // A null question, or an empty title, falls back to showing question_position as the
            // label.
            val mTitleQuestion = markSheetQuestion.question?.mTitleQuestion ?: ""
            if (mTitleQuestion.isEmpty()) {
                handle.mNumb.text = markSheetQuestion.question_position.toString()
            } else {
                handle.mNumb.text = mTitleQuestion
            }
            // Number of dummy cells that pad the last row of six
            var count = (markSheetQuestion.numberQuestion + 2) % 6
            // Worked numbers: numberQuestion 5 gives (5 + 2) % 6 = 1, so count becomes 5.
            // numberQuestion 3 gives 5, so count becomes 1. numberQuestion 4 gives 0, so there is
            // no padding. Count therefore stays within 0..5, matching the five dummy views.
            if (count > 0) count = 6 - count

            // The first count dummies are INVISIBLE, so they keep their space. The rest are GONE
            // and take none.
            handle.mListUnEasyDummy.forEachIndexed { i, imageMarkView ->
                if (count > i) {
                    imageMarkView.visibility = View.INVISIBLE
                } else {
                    imageMarkView.visibility = View.GONE
                }
            }
        }
        // Status styling touches only the views of the layout in use; the views with suffix 3
        // belong to word rows. PLAYING and FOCUSING show the status image with different
        // drawables, and UNFOCUSING hides it while keeping its space. PLAYING uses the select text
        // color, and the other two use the write color.
        when (markSheetQuestion.markStatusType) {
            MarkStatusType.PLAYING -> if (markSheetQuestion.typeSheet == SectionSeetType.WORD.rawValue) {
                handle.mImagePause3.visibility = View.VISIBLE
                handle.mImagePause3.setImageResource(R.drawable.ic_vocabulary_status_03)
                handle.mNumb3.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_status_select
                    )
                )
            } else {
                handle.mImagePause.visibility = View.VISIBLE
                handle.mImagePause.setImageResource(R.drawable.ic_vocabulary_status_03)
                handle.mNumb.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_status_select
                    )
                )
            }
            MarkStatusType.FOCUSING -> if (markSheetQuestion.typeSheet == SectionSeetType.WORD.rawValue) {
                handle.mImagePause3.visibility = View.VISIBLE
                handle.mImagePause3.setImageResource(R.drawable.ic_vocabulary_status_02)
                handle.mNumb3.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_status_write
                    )
                )
            } else {
                handle.mImagePause.visibility = View.VISIBLE
                handle.mImagePause.setImageResource(R.drawable.ic_vocabulary_status_02)
                handle.mNumb.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_status_write
                    )
                )
            }
            MarkStatusType.UNFOCUSING -> if (markSheetQuestion.typeSheet == SectionSeetType.WORD.rawValue) {
                handle.mImagePause3.visibility = View.INVISIBLE
                handle.mNumb3.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_status_write
                    )
                )
            } else {
                handle.mImagePause.visibility = View.INVISIBLE
                handle.mNumb.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_status_write
                    )
                )
            }
        }
    }

    override fun getCount(): Int {
        return mMarkSheetList.size
    }

    /**
     * View holder for one inflated row. It is built once per inflation and stored in the row's
     * tag, so a recycled row skips these lookups. Views under relayout serve normal rows, and
     * those under relayout3 serve word rows.
     */
    inner class DataHandle(convertView: View) {
        val mReLayout: RelativeLayout = convertView.findViewById(R.id.relayout)
        val mReLayout3: RelativeLayout = convertView.findViewById(R.id.relayout3)
        val mImagePause: ImageMarkView
        val mImagePause3: ImageMarkView
        val mNumb: TextView
        val mNumb3: TextView
        /**
         * Starts empty and is replaced in getView each time the row is bound as a normal row.
         * drawMark reads it, so that assignment must come before initViews.
         */
        var mListMark: List<ImageMarkView> = ArrayList()
        val mImageUnEasy: ImageMarkView
        val mImageUnEasyDummy: ImageMarkView
        val mImageUnEasyDummy2: ImageMarkView
        val mImageUnEasyDummy3: ImageMarkView
        val mImageUnEasyDummy4: ImageMarkView
        val mImageUnEasyDummy5: ImageMarkView
        var mListUnEasyDummy: List<ImageMarkView> = ArrayList()
        val mWordImageO: ImageMarkView
        val mWordImageX: ImageMarkView
        val mWordImageV: ImageMarkView
        var mListWordMark: List<ImageMarkView> = ArrayList()
        var currentNum = 0

        init {
            mImagePause = mReLayout.findViewById(R.id.img_pause)
            mImagePause3 = mReLayout3.findViewById(R.id.img_pause3)
            mNumb = mReLayout.findViewById(R.id.tv_num)
            mNumb3 = mReLayout3.findViewById(R.id.tv_num3)

            mImageUnEasy = convertView.findViewById(R.id.img_select)

            mImageUnEasyDummy = convertView.findViewById(R.id.img_select_dummy)
            mImageUnEasyDummy2 = convertView.findViewById(R.id.img_select_dummy2)
            mImageUnEasyDummy3 = convertView.findViewById(R.id.img_select_dummy3)
            mImageUnEasyDummy4 = convertView.findViewById(R.id.img_select_dummy4)
            mImageUnEasyDummy5 = convertView.findViewById(R.id.img_select_dummy5)

            mWordImageO = convertView.findViewById(R.id.ic_select_01)
            mWordImageX = convertView.findViewById(R.id.ic_select_02)
            mWordImageV = convertView.findViewById(R.id.ic_select_03)

            // The order O, X, V fixes the choice numbers that getView passes to onClickAnswer as
            // 1, 2 and 3.
            mListWordMark = listOf(
                mWordImageO,
                mWordImageX,
                mWordImageV
            )

            // The list order decides which dummies become visible padding first: with count 2,
            // only the first two entries are INVISIBLE.
            mListUnEasyDummy = listOf(
                mImageUnEasyDummy,
                mImageUnEasyDummy2,
                mImageUnEasyDummy3,
                mImageUnEasyDummy4,
                mImageUnEasyDummy5
            )
        }
    }

    /**
     * Reuses convertView when one is given and takes its DataHandle from the tag. A new row is
     * inflated only when convertView is null. Every row this adapter returns therefore carries a
     * DataHandle tag, and the cast relies on that.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val handle: DataHandle
        val row: View
        if (convertView == null) {
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            row = inflater.inflate(R.layout.item_mark_seeet, parent, false)
            handle = DataHandle(row)
            row.tag = handle
        } else {
            row = convertView
            handle = row.tag as DataHandle
        }

        // These two layouts are looked up on every bind because DataHandle does not cache them.
        // The hidden one is made INVISIBLE, not GONE, so it still takes layout space.
        val layNormal: LinearLayout = row.findViewById(R.id.layNormal)
        val layWord: LinearLayout = row.findViewById(R.id.layWord)
        handle.currentNum = position
        if (getItem(position).typeSheet == SectionSeetType.WORD.rawValue) {
            layWord.visibility = View.VISIBLE
            layNormal.visibility = View.INVISIBLE
            // Listeners are replaced on every bind, so they capture the current position. A
            // recycled row never reports the position it was first inflated for. Each choice
            // reports index + 1.
            handle.mListWordMark.forEachIndexed { index, markView ->
                markView.setOnClickListener {
                    mCallBackChoiceMarkSheet?.onClickAnswer(
                        getItem(position),
                        index + 1,
                        position
                    )
                }
            }
            // Tapping the word row's relayout3 area reports the question through onClickPlay.
            handle.mReLayout3.setOnClickListener {
                mCallBackChoiceMarkSheet?.onClickPlay(getItem(position))
            }
        } else {
            layWord.visibility = View.INVISIBLE
            layNormal.visibility = View.VISIBLE

            // The 26 mark views are collected on each bind in id order img_select_01 to
            // img_select_26. List index i thus matches drawable index i in drawMark and answer i +
            // 1 in the click callback.
            val markViews: MutableList<ImageMarkView> = ArrayList()
            repeat(26) { i ->
                when (i) {
                    0 -> {
                        markViews.add(row.findViewById(R.id.img_select_01))
                    }
                    1 -> {
                        markViews.add(row.findViewById(R.id.img_select_02))
                    }
                    2 -> {
                        markViews.add(row.findViewById(R.id.img_select_03))
                    }
                    3 -> {
                        markViews.add(row.findViewById(R.id.img_select_04))
                    }
                    4 -> {
                        markViews.add(row.findViewById(R.id.img_select_05))
                    }
                    5 -> {
                        markViews.add(row.findViewById(R.id.img_select_06))
                    }
                    6 -> {
                        markViews.add(row.findViewById(R.id.img_select_07))
                    }
                    7 -> {
                        markViews.add(row.findViewById(R.id.img_select_08))
                    }
                    8 -> {
                        markViews.add(row.findViewById(R.id.img_select_09))
                    }
                    9 -> {
                        markViews.add(row.findViewById(R.id.img_select_10))
                    }
                    10 -> {
                        markViews.add(row.findViewById(R.id.img_select_11))
                    }
                    11 -> {
                        markViews.add(row.findViewById(R.id.img_select_12))
                    }
                    12 -> {
                        markViews.add(row.findViewById(R.id.img_select_13))
                    }
                    13 -> {
                        markViews.add(row.findViewById(R.id.img_select_14))
                    }
                    14 -> {
                        markViews.add(row.findViewById(R.id.img_select_15))
                    }
                    15 -> {
                        markViews.add(row.findViewById(R.id.img_select_16))
                    }
                    16 -> {
                        markViews.add(row.findViewById(R.id.img_select_17))
                    }
                    17 -> {
                        markViews.add(row.findViewById(R.id.img_select_18))
                    }
                    18 -> {
                        markViews.add(row.findViewById(R.id.img_select_19))
                    }
                    19 -> {
                        markViews.add(row.findViewById(R.id.img_select_20))
                    }
                    20 -> {
                        markViews.add(row.findViewById(R.id.img_select_21))
                    }
                    21 -> {
                        markViews.add(row.findViewById(R.id.img_select_22))
                    }
                    22 -> {
                        markViews.add(row.findViewById(R.id.img_select_23))
                    }
                    23 -> {
                        markViews.add(row.findViewById(R.id.img_select_24))
                    }
                    24 -> {
                        markViews.add(row.findViewById(R.id.img_select_25))
                    }
                    25 -> {
                        markViews.add(row.findViewById(R.id.img_select_26))
                    }
                }
            }

            // Stored on the handle so that initViews, through drawMark, paints the same views that
            // carry these listeners.
            handle.mListMark = markViews

            handle.mListMark.forEachIndexed { index, markView ->
                markView.setOnClickListener {
                    mCallBackChoiceMarkSheet?.onClickAnswer(getItem(position), index + 1, position)
                }
            }

            // The extra mark reports through onClickUnEasy. Its image is chosen from isMarkQ in
            // drawMark.
            handle.mImageUnEasy.setOnClickListener {
                mCallBackChoiceMarkSheet?.onClickUnEasy(
                    getItem(
                        position
                    )
                )
            }

            // Tapping the normal row's relayout area reports the question through onClickPlay,
            // just as relayout3 does for word rows.
            handle.mReLayout.setOnClickListener {
                LogUtils.TAG(this)
                mCallBackChoiceMarkSheet?.onClickPlay(getItem(position))
            }
        }

        // Painting runs after the layout visibility and listeners are set. It reads the item again
        // by position.
        initViews(position, handle)
        // The row's view id is its current position, so the id changes whenever the row is rebound
        // to another slot.
        row.id = position
        return row
    }

    /**
     * Receives row taps. The adapter itself never changes a question, so any change to its answer,
     * isMarkQ or status must be made by the implementer and appears only after the rows are
     * redrawn.
     */
    interface ICallBackChoiceMarkSheet {
        /**
         * The answer is 1-based: 1 to 3 for word rows in O, X, V order, and 1 to 26 for normal
         * rows. The position is the list index of the tapped row.
         */
        fun onClickAnswer(question: MarkSheetQuestion, answer: Int, position: Int)
        fun onClickUnEasy(question: MarkSheetQuestion)
        fun onClickPlay(question: MarkSheetQuestion)
    }
}
