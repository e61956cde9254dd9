/*
 * Binds a list of per-question test results to list rows, one row per question of a single test
 * part. getView reuses a recycled row when one is passed in, and otherwise inflates
 * test_detail_list_layout and caches its child views in ListTestDetaiViewHolder through the view
 * tag. It then fills the row: the question label, the correct and chosen answers as letters, the
 * answer time, the status icon, the play marker and an average accuracy percent taken from
 * mAvgScore for the part named by mDetailPartDb. Clicks go back to the fragment mView: a status
 * tap changes the item in place and calls onUpdateAcquireStatus, and row taps call
 * onClickGoExplanation or onClickPlay.
 */
package com.zalrarex.abceedanalytics.presentation.record.result.detail.part

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.avgscore.BookDetailAvgScoreResponse
import com.zalrarex.abceedanalytics.domain.model.sqlite.DetailPartResultDB
import com.zalrarex.abceedanalytics.domain.model.sqlite.TestResultDetailDB
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.MarkStatusType

/**
 * Items in mDatas are not copied, so status changes made by taps are written into the caller's
 * list. Explanation navigation is offered only when hasContens and the item's own has_contents
 * flag are both true; hasContens defaults to false.
 */
class TestResultDetailListAdapter(
    private val mView: TestResultDetailPartFragment,
    private val mDatas: List<TestResultDetailDB>,
    private val mContext: Context,
    private val mDetailPartDb: DetailPartResultDB,
    private val mAvgScore: BookDetailAvgScoreResponse,
    private val hasContens: Boolean = false
) : BaseAdapter() {

    /**
     * Indexes mDatas directly, so a position outside 0 until count throws.
     */
    override fun getItem(position: Int): TestResultDetailDB = mDatas[position]

    override fun getCount(): Int {
        return mDatas.size
    }

    /**
     * Every row reports id 0, so rows can only be told apart by position.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Rebinding a recycled row overwrites each listener, and the branches below set visibilities
     * and texts on both sides so a reused row does not keep the previous row's state.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view: View
        val holder: ListTestDetaiViewHolder
        // The view is inflated with parent but not attached, so the parent's layout params apply
        // while the list attaches the row itself.
        if (convertView == null) {
            holder = ListTestDetaiViewHolder()
            val vi =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = vi.inflate(R.layout.test_detail_list_layout, parent, false)
            holder.frameBase = view.findViewById(R.id.frame_base) as FrameLayout
            holder.tvNo =
                view.findViewById(R.id.tvNo) as TextView
            holder.tvTrueAnswer = view.findViewById(
                R.id.tv_true_answer
            ) as TextView
            holder.tvYourAnswer = view.findViewById(
                R.id.tv_your_answer
            ) as TextView
            holder.tvtimeAnswer = view
                .findViewById(R.id.tv_time_answer) as TextView
            holder.tvExplanation = view
                .findViewById(R.id.tv_exprnation) as TextView
            holder.tvPercent = view.findViewById(R.id.tv_percent) as TextView
            holder.mBtnPause = view
                .findViewById(R.id.v_pause) as ImageView
            holder.mLayoutNumb = view
                .findViewById(R.id.layout_numb) as RelativeLayout
            holder.frameStatus = view
                .findViewById(R.id.frame_status) as FrameLayout
            holder.ivStatus = view
                .findViewById(R.id.iv_status) as ImageView
            holder.question = view.findViewById(R.id.question) as ImageView
            holder.arrow = view.findViewById(R.id.iv_arrow) as ImageView
            view.tag = holder
        } else {
            view = convertView
            // This cast assumes convertView was created by this adapter, since only those views
            // carry a holder tag.
            holder = convertView.tag as ListTestDetaiViewHolder
        }


        val item = getItem(position)

        /**
         * Toggle the acquire status when the status frame is clicked
         */
        holder.frameStatus?.setOnClickListener {
            // Tapping cycles ACQUIRED to NEED_REVIEW and back, while UNANSWERED goes to ACQUIRED.
            // Once a row is tapped, it never returns to UNANSWERED this way.
            val statusType =
                when (item.status) {
                    AcquiredStatusType.ACQUIRED -> AcquiredStatusType.NEED_REVIEW
                    AcquiredStatusType.NEED_REVIEW, AcquiredStatusType.UNANSWERED -> AcquiredStatusType.ACQUIRED
                }

            // The item is updated before the redraw and the callback, so the fragment receives the
            // new status and a later rebind draws the same icon.
            item.status = statusType
            drawAcquireStatus(statusType, holder)
            mView.onUpdateAcquireStatus(item)
        }

        // A null title becomes empty, and the row then shows the question number instead.
        val title: CharSequence = item.getmTitleQuestion() ?: ""

        if (title.isEmpty()) {
            holder.tvNo?.text = item.getmNumberQuestion()
        } else {
            holder.tvNo?.text = title
        }


        /**
         * Set position as tag to get the question when clicked
         */
        holder.mLayoutNumb?.tag = position
        // Only the chosen answer's colour reflects correctness. The correct answer keeps its
        // layout colour.
        if (item.isCorrect()) {
            holder.tvYourAnswer?.setTextColor(ContextCompat.getColor(mContext, R.color.test_detail_true))
        } else {
            holder.tvYourAnswer?.setTextColor(ContextCompat.getColor(mContext, R.color.test_detail_false))
        }
        // With explanation content, frameBase gets layout weight 6 (5 otherwise) and opens the
        // explanation. These params assume the row's parent is a LinearLayout.
        if (item.has_contents && hasContens) {
            holder.frameBase?.setLayoutParams(
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 6.0f
                )
            )
            holder.frameBase?.setOnClickListener { mView.onClickGoExplanation(item) }
            holder.tvExplanation?.visibility = View.VISIBLE
            holder.arrow?.visibility = View.VISIBLE
            // Playback from the number area is offered only when a sound file name exists.
            // Otherwise the old listener is cleared so a recycled row cannot play another
            // question.
            if (!item.soundFileName.isNullOrEmpty()) {
                holder.mLayoutNumb?.setOnClickListener { mView.onClickPlay(item) }
            } else {
                holder.mLayoutNumb?.setOnClickListener(null)
            }
        } else {
            // Without explanation content, the number area is inert and a tap anywhere on
            // frameBase starts playback instead.
            holder.mLayoutNumb?.setOnClickListener(null)
            holder.frameBase?.layoutParams =
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 5.0f
                )
            holder.tvExplanation?.visibility = View.GONE
            holder.frameBase?.setOnClickListener { mView.onClickPlay(item) }
            holder.arrow?.visibility = View.GONE
        }
        // The correct answer is stored 1-based: "1" shows A and "26" shows Z. A null value or any
        // other string leaves tvTrueAnswer's text as it was.
        item.getmTrueAnswer()?.let { mTrueAnswer ->
            when (mTrueAnswer) {
                "1" -> holder.tvTrueAnswer?.text = "A"
                "2" -> holder.tvTrueAnswer?.text = "B"
                "3" -> holder.tvTrueAnswer?.text = "C"
                "4" -> holder.tvTrueAnswer?.text = "D"
                "5" -> holder.tvTrueAnswer?.text = "E"
                "6" -> holder.tvTrueAnswer?.text = "F"
                "7" -> holder.tvTrueAnswer?.text = "G"
                "8" -> holder.tvTrueAnswer?.text = "H"
                "9" -> holder.tvTrueAnswer?.text = "I"
                "10" -> holder.tvTrueAnswer?.text = "J"
                "11" -> holder.tvTrueAnswer?.text = "K"
                "12" -> holder.tvTrueAnswer?.text = "L"
                "13" -> holder.tvTrueAnswer?.text = "M"
                "14" -> holder.tvTrueAnswer?.text = "N"
                "15" -> holder.tvTrueAnswer?.text = "O"
                "16" -> holder.tvTrueAnswer?.text = "P"
                "17" -> holder.tvTrueAnswer?.text = "Q"
                "18" -> holder.tvTrueAnswer?.text = "R"
                "19" -> holder.tvTrueAnswer?.text = "S"
                "20" -> holder.tvTrueAnswer?.text = "T"
                "21" -> holder.tvTrueAnswer?.text = "U"
                "22" -> holder.tvTrueAnswer?.text = "V"
                "23" -> holder.tvTrueAnswer?.text = "W"
                "24" -> holder.tvTrueAnswer?.text = "X"
                "25" -> holder.tvTrueAnswer?.text = "Y"
                "26" -> holder.tvTrueAnswer?.text = "Z"
            }
        }

        // convert the chosen answer index to a letter
        val mYourAnswerSpanned = SpannableStringBuilder()
        // The chosen answer is 0-based, unlike the correct answer, so chosen "1" and correct "2"
        // both read B. "-1" shows a dash, and any other value leaves the span empty, which blanks
        // tvYourAnswer below.
        item.getmYourAnswer()?.let { mYourAnswer ->
            when (mYourAnswer) {
                "0" -> mYourAnswerSpanned.append("A")
                "1" -> mYourAnswerSpanned.append("B")
                "2" -> mYourAnswerSpanned.append("C")
                "3" -> mYourAnswerSpanned.append("D")
                "4" -> mYourAnswerSpanned.append("E")
                "5" -> mYourAnswerSpanned.append("F")
                "6" -> mYourAnswerSpanned.append("G")
                "7" -> mYourAnswerSpanned.append("H")
                "8" -> mYourAnswerSpanned.append("I")
                "9" -> mYourAnswerSpanned.append("J")
                "10" -> mYourAnswerSpanned.append("K")
                "11" -> mYourAnswerSpanned.append("L")
                "12" -> mYourAnswerSpanned.append("M")
                "13" -> mYourAnswerSpanned.append("N")
                "14" -> mYourAnswerSpanned.append("O")
                "15" -> mYourAnswerSpanned.append("P")
                "16" -> mYourAnswerSpanned.append("Q")
                "17" -> mYourAnswerSpanned.append("R")
                "18" -> mYourAnswerSpanned.append("S")
                "19" -> mYourAnswerSpanned.append("T")
                "20" -> mYourAnswerSpanned.append("U")
                "21" -> mYourAnswerSpanned.append("V")
                "22" -> mYourAnswerSpanned.append("W")
                "23" -> mYourAnswerSpanned.append("X")
                "24" -> mYourAnswerSpanned.append("Y")
                "25" -> mYourAnswerSpanned.append("Z")
                "-1" -> mYourAnswerSpanned.append("-")
            }
        }

        // The question icon marks items for which isUnEasy() returns true.
        if (item.isUnEasy()) {
            holder.question?.visibility = View.VISIBLE
        } else {
            holder.question?.visibility = View.GONE
        }
        holder.tvYourAnswer?.text = mYourAnswerSpanned

        // The status icon is redrawn on every bind, so a recycled row shows the current item's
        // status and not the previous one's.
        drawAcquireStatus(item.status, holder)

        // PLAYING shows the pause image, FOCUSING shows the play image, and UNFOCUSING hides the
        // button. Only PLAYING uses text_color_1 for the label.
        when (item.markStatus) {
            MarkStatusType.PLAYING -> {
                holder.mBtnPause?.visibility = View.VISIBLE
                holder.mBtnPause?.setImageResource(R.drawable.ic_pause)
                holder.tvNo?.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_1))
            }
            MarkStatusType.FOCUSING -> {
                holder.mBtnPause?.visibility = View.VISIBLE
                holder.mBtnPause?.setImageResource(R.drawable.ic_play)
                holder.tvNo?.setTextColor(ContextCompat.getColor(mContext, R.color.text_no_focuing))
            }
            MarkStatusType.UNFOCUSING -> {
                holder.mBtnPause?.visibility = View.GONE
                holder.tvNo?.setTextColor(ContextCompat.getColor(mContext, R.color.text_no_focuing))
            }
        }

        // answer time in milliseconds, shown in seconds with one decimal
        val timeRate = item.getmTimeAnswer()?.toDoubleOrNull() ?: 0.0
        // Rounding to tenths: "1234" ms gives 1.234 s, then 12.34, rounds to 12 and shows "1.2". A
        // missing or unparseable time shows "0.0".
        val timeTenths = Math.round(timeRate / 1000 * 10).toDouble()
        holder.tvtimeAnswer?.text = (timeTenths / 10).toString()

        // The row's question is found by part name and then by question number compared as
        // integers, so "05" and "5" match. If nothing matches, the percent text is left empty.
        holder.tvPercent?.text = ""
        // Every matching question overwrites the text, so if a part lists the same number twice,
        // the last one wins.
        mAvgScore.part_list.forEach { detailPart ->
            if (detailPart.name_part == mDetailPartDb.titlePart) {
                detailPart.question_list.forEach {
                    if (it.num_question.toIntOrNull() == item.getmNumberQuestion()?.toIntOrNull()) {
                        // accuracy_rate is a fraction: 0.456 becomes 45.6, rounds to 46 and shows
                        // "46%". A null rate shows "0%".
                        val percent = Math.round((it.accuracy_rate ?: 0.0) * 100).toInt()
                        holder.tvPercent?.text = "$percent%"
                    }

                }
            }
        }
        return view
    }


    /**
     * Maps each status to its icon. Both binding and the status tap use it, so the icon and the
     * stored status stay in step.
     */
    private fun drawAcquireStatus(
        statusType: AcquiredStatusType,
        viewHolder: ListTestDetaiViewHolder
    ) {

        when (statusType) {
            AcquiredStatusType.ACQUIRED -> viewHolder.ivStatus?.setImageResource(R.drawable.ic_color_red)
            AcquiredStatusType.NEED_REVIEW -> viewHolder.ivStatus?.setImageResource(R.drawable.ic_color_yellow)
            AcquiredStatusType.UNANSWERED -> viewHolder.ivStatus?.setImageResource(R.drawable.ic_color_white)
        }
    }

    /**
     * Fields are filled once when a row is inflated and reused for every later bind of that row.
     * They are nullable, so each use goes through a safe call.
     */
    inner class ListTestDetaiViewHolder {
        internal var tvNo: TextView? = null
        internal var tvTrueAnswer: TextView? = null
        internal var tvYourAnswer: TextView? = null
        internal var tvExplanation: TextView? = null
        internal var tvPercent: TextView? = null
        internal var tvtimeAnswer: TextView? = null
        internal var mBtnPause: ImageView? = null
        internal var mLayoutNumb: RelativeLayout? = null
        internal var ivStatus: ImageView? = null
        internal var frameStatus: FrameLayout? = null
        internal var question: ImageView? = null
        internal var frameBase: FrameLayout? = null
        internal var arrow: ImageView? = null
    }
}
