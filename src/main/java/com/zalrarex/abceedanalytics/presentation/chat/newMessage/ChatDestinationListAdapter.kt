/*
 * Turns a flat list of chat destination rows into list item views. Each row's infoType picks the
 * layout. A header row shows its text. A classroom or teacher row shows a rounded badge with the
 * name's first character, colored from the row's id, and the full name beside it. Every getView
 * call inflates a new view rather than reusing convertView.
 */
package com.zalrarex.abceedanalytics.presentation.chat.newMessage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.ChatDestinationRow
import com.zalrarex.abceedanalytics.domain.entity.view.ChatDestinationRowType
import com.zalrarex.abceedanalytics.utils.CommonUtils

class ChatDestinationListAdapter(
    private val mView: ChatDestinationFragment,
    private val mDatas: List<ChatDestinationRow>,
    private val mContext: Context
) : BaseAdapter() {

    /**
     * Indexes the backing list directly, so a position outside 0 until getCount throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): ChatDestinationRow {
        return mDatas[position]
    }

    override fun getCount(): Int {
        return mDatas.size
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val item = getItem(position)
        // Returned unchanged only when infoType matches none of the branches below.
        var returnView: View? = convertView

        // Built fresh on each call and never stored as a view tag, so it only groups the lookups
        // made in this call.
        val holder = ChatDestinationListViewHolder()
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        when (item.infoType) {
            ChatDestinationRowType.HEADERTEXT -> {
                // Passing parent gives the view the right layout params; attachToRoot is false
                // because the list adds the view itself.
                returnView = inflater.inflate(R.layout.list_header_chat_dest, parent, false)
                // If the header label is missing from the layout, the inflated view is returned
                // without text.
                holder.leftTextView = returnView!!.findViewById(R.id.list_header_chat_dest_left_label) as TextView?

                if(holder.leftTextView == null) {
                    return returnView
                }
                holder.leftTextView!!.text = item.text
            }
            ChatDestinationRowType.CLASSROOM -> {
                returnView = inflater.inflate(R.layout.list_classroom_chat_dest, parent, false)

                holder.leftFrame = returnView!!.findViewById(R.id.list_destination_left_view) as RelativeLayout?
                holder.leftTextView = returnView.findViewById(R.id.list_destination_left_title) as TextView
                holder.rightTextView = returnView.findViewById(R.id.list_destination_right_label) as TextView

                // A missing class_info or name gives an empty string, which shows "N" in the
                // badge; for "Math" the badge shows "M" and the label shows "Math".
                val classRoomName = item.class_info?.name_class ?: ""
                if (classRoomName.isEmpty()) {
                    holder.leftTextView?.text = "N"
                } else {
                    holder.leftTextView?.text = classRoomName.substring(0, 1)
                }
                holder.rightTextView?.text = classRoomName

                val states = StateListDrawable()
                val drawable = GradientDrawable()
                // The 18dp corner radius is converted to pixels for the current screen density.
                drawable.cornerRadius = CommonUtils.convertDpToPixel(mContext,18f).toFloat()
                // The hex string derived from the class id gets a "#" prefix for Color.parseColor,
                // which throws IllegalArgumentException if the result is not a valid color; a
                // missing id is passed as an empty string.
                drawable.setColor(Color.parseColor("#" + CommonUtils.getChatColorFromId(item.class_info?.id_class ?: "")))
                states.addState(intArrayOf(), drawable)
                // If the layout lacks the frame id, leftFrame is null and the safe call skips
                // setting the background.
                holder.leftFrame?.setBackgroundDrawable(drawable)
            }
            // Uses the same layout and badge logic as a classroom row, but takes the name and
            // color id from teacher_info.
            ChatDestinationRowType.TEACHER -> {
                returnView = inflater.inflate(R.layout.list_classroom_chat_dest, parent, false)

                holder.leftFrame = returnView!!.findViewById(R.id.list_destination_left_view) as RelativeLayout?
                holder.leftTextView = returnView.findViewById(R.id.list_destination_left_title) as TextView
                holder.rightTextView = returnView.findViewById(R.id.list_destination_right_label) as TextView

                // A missing teacher name falls back to "N" in the badge and an empty label.
                val teacherName = item.teacher_info?.name_teacher ?: ""
                if (teacherName.isEmpty()) {
                    holder.leftTextView?.text = "N"
                } else {
                    holder.leftTextView?.text = teacherName.substring(0, 1)
                }
                holder.rightTextView?.text = teacherName

                val states = StateListDrawable()
                val drawable = GradientDrawable()
                drawable.cornerRadius = CommonUtils.convertDpToPixel(mContext,18f).toFloat()
                // The badge color comes from the teacher id, so a given teacher keeps the same
                // color everywhere this helper is used.
                drawable.setColor(Color.parseColor("#" + CommonUtils.getChatColorFromId(item.teacher_info?.id_teacher ?: "")))
                states.addState(intArrayOf(), drawable)
                holder.leftFrame?.setBackgroundDrawable(drawable)
            }
        }

        // Non-null for header, classroom and teacher rows, since each of those branches inflates a
        // view.
        return returnView
    }

    /**
     * Holds the views one row binds: the badge frame, the badge or header text, and the name
     * label.
     */
    internal inner class ChatDestinationListViewHolder {
        internal var leftFrame: RelativeLayout? = null
        internal var leftTextView: TextView? = null
        internal var rightTextView: TextView? = null
    }
}
