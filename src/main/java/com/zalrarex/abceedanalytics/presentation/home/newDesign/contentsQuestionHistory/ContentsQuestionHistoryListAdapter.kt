/*
 * A ListView adapter that renders each history row as a date plus two icons: one for correct and
 * one for uneasy. Row views are reused through a holder kept in each view's tag. The adapter reads
 * the caller's list directly, so later changes to that list show after a data-set change notice.
 */
package com.zalrarex.abceedanalytics.presentation.home.newDesign.contentsQuestionHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserQuestionHistory
import com.zalrarex.abceedanalytics.utils.CommonUtils
import java.util.Date

class ContentsQuestionHistoryListAdapter(
    private var histories: MutableList<UserQuestionHistory>,
    context: Context,

    ) : BaseAdapter() {

    private var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var isLoading: Boolean = false

    override fun getItem(position: Int): UserQuestionHistory {
        return histories[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getCount(): Int {
        return histories.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val userQuestionHistory = getItem(position)
        val viewHolder: HistoryViewHolder
        val view: View

        // A new view is inflated and its child views cached in a holder. A recycled view must
        // carry a HistoryViewHolder in its tag, or the cast fails.
        if (convertView == null) {
            viewHolder = HistoryViewHolder()
            view = inflater.inflate(R.layout.item_question_history, parent, false)
            // The separator is hidden only when a row is first inflated; no bind ever shows it
            // again.
            view.findViewById<View>(R.id.separator).visibility = View.GONE
            viewHolder.tvWord = view.findViewById<TextView>(R.id.tv_word)
            viewHolder.tvWordMeaning = view.findViewById<TextView>(R.id.tv_word_meaning)
            viewHolder.frameResult = view.findViewById<FrameLayout>(R.id.frame_result)
            viewHolder.frameQuestion = view.findViewById<FrameLayout>(R.id.frame_question)
            viewHolder.ivResult = view.findViewById<ImageView>(R.id.iv_result)
            viewHolder.ivQuestion = view.findViewById<ImageView>(R.id.iv_question)
            viewHolder.loading = view.findViewById<RelativeLayout>(R.id.loading)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as HistoryViewHolder
        }

        // The loading indicator shows only on the last row, and only while isLoading is true.
        if (position + 1 == histories.size && isLoading) {
            viewHolder.loading?.visibility = View.VISIBLE
        } else {
            viewHolder.loading?.visibility = View.GONE
        }

        // The meaning text is hidden on every bind, so the book name set below is not visible.
        viewHolder.tvWordMeaning?.visibility = View.GONE

        // A null create_at becomes an empty string. If parsing returns null, the date text stays
        // empty.
        val createAt = CommonUtils.convertStringToDate(userQuestionHistory.create_at ?: "")
        var createAtStr  = ""
        if (createAt != null) {
            createAtStr = CommonUtils.convertDateToDaySlashDetailRecordString(createAt)
        }
        viewHolder.tvWord?.text = createAtStr
        viewHolder.tvWordMeaning?.text = userQuestionHistory.name_book

        viewHolder.frameResult?.visibility = View.VISIBLE
        // Only a value of exactly 1 shows the filled check; any other value shows the off icon.
        if (userQuestionHistory.is_correct == 1) {
            viewHolder.ivResult?.setImageResource(R.drawable.icon_check_circle)
        } else {
            viewHolder.ivResult?.setImageResource(R.drawable.icon_check_circle_un_off)
        }

        // The uneasy flag follows the same rule: only 1 shows the done icon.
        if (userQuestionHistory.is_uneasy == 1) {
            viewHolder.ivQuestion?.setImageResource(R.drawable.icon_check_done)
        } else {
            viewHolder.ivQuestion?.setImageResource(R.drawable.icon_check_un_off)
        }

        return view
    }

    /**
     * The fields are nullable because they are filled in after the holder is created, once the row
     * is inflated.
     */
    class HistoryViewHolder {
        var tvWord: TextView? = null
        var tvWordMeaning: TextView? = null

        var frameResult: FrameLayout? = null
        var frameQuestion: FrameLayout? = null

        var ivResult: ImageView? = null
        var ivQuestion: ImageView? = null

        var loading: RelativeLayout? = null
    }
}
