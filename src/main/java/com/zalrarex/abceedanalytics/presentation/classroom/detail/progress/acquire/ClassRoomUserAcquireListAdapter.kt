/*
 * Lists users in order with a 1-based number, their name and their acquire ratio as a whole
 * percentage. The adapter is a BaseAdapter over a fixed list. getView inflates a row only when no
 * recycled view is given and caches its three TextViews in a holder kept on the view's tag.
 * Recycled rows therefore skip the findViewById lookups, and all three texts are rewritten on each
 * call.
 */
package com.zalrarex.abceedanalytics.presentation.classroom.detail.progress.acquire

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.UserAcquire

class ClassRoomUserAcquireListAdapter(private val acquires : List<UserAcquire>, private val context : Context): BaseAdapter() {
    internal var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(position: Int): UserAcquire {
        return acquires[position]
    }

    override fun getCount(): Int {
        return acquires.size
    }

    /**
     * Every row reports the same id 0, so items are told apart only by position.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)

        val holder : AnalyticsViewHolder
        val view : View

        // A null convertView means a new row is inflated. Otherwise the tag must be the holder set
        // in this branch, or the cast below throws.
        if (convertView == null) {
            holder = AnalyticsViewHolder()
            view = inflater.inflate(R.layout.row_class_room_user_acquire_list, parent, false)

            val tvIndex = view.findViewById<View>(R.id.tv_index) as TextView
            holder.tvIndex = tvIndex

            val tvName = view.findViewById<View>(R.id.tv_name) as TextView
            holder.tvName = tvName

            val tvAcquire = view.findViewById<View>(R.id.tv_acquire) as TextView
            holder.tvAcquire = tvAcquire

            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as AnalyticsViewHolder
        }

        // Position 0 shows "1.", position 4 shows "5.".
        holder.tvIndex?.text = "${position + 1}."
        holder.tvName?.text = item.name_user
        // The ratio is scaled to a percent and truncated, not rounded: 0.756 becomes 75.6, which
        // shows as "75%".
        holder.tvAcquire?.text = "${(item.acquire_ratio * 100).toInt()}%"

        return view
    }

    class AnalyticsViewHolder {
        var tvIndex: TextView? = null
        var tvName: TextView? = null
        var tvAcquire: TextView? = null
    }


}
