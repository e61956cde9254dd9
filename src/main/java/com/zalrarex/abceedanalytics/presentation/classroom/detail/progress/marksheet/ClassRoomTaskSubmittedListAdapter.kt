/*
 * Lists submitted tasks in order, each with a 1-based number, the user name, the score over the
 * full score and, when it parses, the submission time. Rows are reused through convertView, with
 * their four TextViews cached in a holder on the view's tag. Every field is overwritten on each
 * bind, so a recycled row keeps nothing from the row it showed before.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.progress.marksheet

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.SubmittedTask
import com.zalrarex.abceedanalytics.utils.CommonUtils

class ClassRoomTaskSubmittedListAdapter(private val tasks : List<SubmittedTask>, private val context : Context): BaseAdapter() {
    internal var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(position: Int): SubmittedTask {
        return tasks[position]
    }

    override fun getCount(): Int {
        return tasks.size
    }

    /**
     * All rows report id 0, so items are identified by position only.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)

        val holder : AnalyticsViewHolder
        val view : View

        // A new row is inflated only when convertView is null. A recycled view must carry the
        // holder set in this branch as its tag, or the cast fails.
        if (convertView == null) {
            holder = AnalyticsViewHolder()
            view = inflater.inflate(R.layout.row_class_room_task_submitted_list, parent, false)

            val tvIndex = view.findViewById<View>(R.id.tv_index) as TextView
            holder.tvIndex = tvIndex

            val tvName = view.findViewById<View>(R.id.tv_name) as TextView
            holder.tvName = tvName

            val tvScore = view.findViewById<View>(R.id.tv_score) as TextView
            holder.tvScore = tvScore

            val tvDate = view.findViewById<View>(R.id.tv_date) as TextView
            holder.tvDate = tvDate

            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as AnalyticsViewHolder
        }

        // 1-based numbering: position 2 shows "3.".
        holder.tvIndex?.text = "${position + 1}."
        holder.tvName?.text = item.name_user
        // Both values are inserted as they are around a spaced slash, so a score of 18 out of 20
        // shows "18 / 20".
        holder.tvScore?.text = "${item.score} / ${ item.full_score }"
        // The date text is cleared first and filled only when submitted_at parses to a date. It uses a year-first,
        // 24-hour pattern wrapped in parentheses.
        holder.tvDate?.text = ""
        // Because rows are recycled, the blank text set just above stops a previous row's date
        // from staying visible when this submission's date does not parse.
        CommonUtils.convertStringToDate(item.submitted_at)?.run {
            holder.tvDate?.text = "(${ DateFormat.format("yyyy/MM/dd HH:mm", this)})"
        }

        return view
    }

    /**
     * The fields start null and are filled only when a row is inflated. That is why the binding
     * code reaches them through ?.
     */
    class AnalyticsViewHolder {
        var tvIndex: TextView? = null
        var tvName: TextView? = null
        var tvScore: TextView? = null
        var tvDate: TextView? = null
    }


}
