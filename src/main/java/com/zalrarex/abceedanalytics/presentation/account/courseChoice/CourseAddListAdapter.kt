/*
 * Backs the course-add ListView with a fixed list of UserClassRoomInfo. Each row uses the
 * item_course layout and shows name_class in its left text view. Rows are recycled: a holder
 * stored in the row's tag keeps its text views, so a reused row skips findViewById. An empty list
 * gives a list with no rows.
 */
package com.zalrarex.abceedanalytics.presentation.account.courseChoice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.UserClassRoomInfo

class CourseAddListAdapter(
    private val mClasses: List<UserClassRoomInfo>,
    private val mContext: Context
) : BaseAdapter() {

    /**
     * The position must be in 0 until getCount(), otherwise the list access throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): UserClassRoomInfo {
        return mClasses[position]
    }

    override fun getCount(): Int {
        return mClasses.count()
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val classInfo = getItem(position)
        val holder: ClassListViewHolder
        val binding: View
        if (convertView == null) {
            holder = ClassListViewHolder()
            val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing parent with false gives the row the parent's layout params but leaves
            // attaching the row to the ListView.
            binding = inflater.inflate(R.layout.item_course, parent, false)
            holder.leftMainTextView = binding.findViewById<View>(R.id.item_course_left_main_text) as TextView
            holder.rightTextView = binding.findViewById<View>(R.id.item_course_right_text_view) as TextView

            // Storing the holder here is what lets the else branch below recover it from a
            // recycled convertView.
            binding.tag = holder
        } else {
            binding = convertView
            // This assumes convertView came from this adapter, so its tag is a
            // ClassListViewHolder; any other tag would make the cast throw.
            holder = convertView.tag as ClassListViewHolder
        }

        holder.leftMainTextView?.text = classInfo.name_class

        return binding
    }

    /**
     * Caches the row's two text views, found once when the row is inflated.
     */
    inner class ClassListViewHolder {
        internal var leftMainTextView: TextView? = null
        internal var rightTextView: TextView? = null
    }
}
