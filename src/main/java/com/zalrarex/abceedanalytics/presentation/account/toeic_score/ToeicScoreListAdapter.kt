/*
 * Supplies ListView rows for a fixed list of score history entries, each showing a date and the
 * total score with its listening and reading parts. Every getView call inflates a fresh row,
 * whatever convertView holds, which is what lets the activity measure rows by calling getView with
 * null.
 */
package com.zalrarex.abceedanalytics.presentation.account.toeic_score

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserScoreHistory
import com.zalrarex.abceedanalytics.utils.CommonUtils

class ToeicScoreListAdapter(private val mDatas: List<UserScoreHistory>, private val mContext: Context): BaseAdapter() {

    override fun getItem(position: Int): UserScoreHistory {
        return mDatas[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is always 0; the activity's click handling goes by position, not by id.
        return 0
    }

    override fun getCount(): Int {
        return mDatas.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder = AccountInfoListViewHolder()
        val value = getItem(position)

        val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.list_day_score, parent, false)

        viewHolder.leftTextView = view.findViewById(R.id.left_text_view)
        viewHolder.rightTextView = view.findViewById(R.id.score_text_view)

        // If the day string does not convert to a date, the left text keeps whatever the layout
        // gives it.
        CommonUtils.convertDayStringToDate(value.create_day_str)?.let {
            viewHolder.leftTextView?.text = CommonUtils.convertDateToDaySlashString(it)
        }
        // For example, score 800 with listening 400 and reading 400 shows as "800(L:400/R:400)".
        viewHolder.rightTextView?.text = value.score.toString() + "(L:" + value.listening_score + "/R:" + value.reading_score + ")"

        return view
    }

    /**
     * A new holder is made in each getView and is not stored on the row view.
     */
    inner class AccountInfoListViewHolder {
        internal var leftTextView: TextView? = null
        internal var rightTextView: TextView? = null
    }
}
