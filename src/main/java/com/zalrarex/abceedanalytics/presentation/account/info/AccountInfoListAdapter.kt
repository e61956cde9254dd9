/*
 * Binds a list of account-info rows to Android list item views, picking a row layout from each
 * row's type and filling it from the row's data and, for the profile row, from the held user
 * record. On every getView call a fresh layout is inflated, its child views are looked up into a
 * throwaway holder, the arrow is hidden when the row type asks for it, and the texts are set. The
 * userBasic field can be replaced from outside at any time; only the PROFILE branch reads it, so a
 * new value appears the next time that row is drawn.
 */
package com.zalrarex.abceedanalytics.presentation.account.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserBasicResponse
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowTypeV2
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowV2

/**
 * Row order follows mDatas; userBasic may be null, in which case the profile row shows no initial
 * and an empty name.
 */
class AccountInfoListAdapter(var userBasic: UserBasicResponse?, private val mDatas: List<AccountInfoRowV2>, private val mContext: Context) : BaseAdapter() {

    override fun getItem(position: Int): AccountInfoRowV2 {
        return mDatas[position]
    }

    override fun getCount(): Int {
        return mDatas.size
    }

    /**
     * Returns 0 for every position, so ids do not tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val viewHolder: AccountInfoListViewHolder
        val dto = getItem(position)
        // The inflater is fetched from the context anew on each call.
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The local copy shadows the parameter so each branch can assign its freshly inflated
        // view; the incoming recycled view is never reused, and the holder is never stored as a
        // view tag.
        var convertView = convertView

        // The row type picks the layout; any type not named below takes the else branch and the
        // basic two-text layout with an arrow.
        when (dto.infoType) {
            // Send-all row: one centred text drawn in colorPrimary2, with no right text or arrow.
            AccountInfoRowTypeV2.SENDALLDATA -> {
                viewHolder = AccountInfoListViewHolder()

                // attachToRoot is false because the list attaches the returned view itself.
                convertView = inflater.inflate(R.layout.row_account_info_center, parent, false)
                viewHolder.leftTextView = convertView!!.findViewById(R.id.row_left_text)

                if (viewHolder.leftTextView != null) {
                    viewHolder.leftTextView!!.setText( dto.infoType.getDisplayText(mContext) )
                }
                if (viewHolder.leftTextView != null) {
                    viewHolder.leftTextView!!.setTextColor( ContextCompat.getColor(mContext, R.color.colorPrimary2) )
                }
            }
            AccountInfoRowTypeV2.COURCE_CHOICE -> {
                viewHolder = AccountInfoListViewHolder()

                convertView = inflater.inflate(R.layout.row_course_choice, parent, false)
                viewHolder.leftTextView = convertView!!.findViewById(R.id.row_left_text)
                viewHolder.rightTextView = convertView!!.findViewById(R.id.row_right_text)
                viewHolder.arrow = convertView!!.findViewById(R.id.row_arrow)

                // GONE rather than INVISIBLE, so the hidden arrow takes no space in the row.
                if (!dto.infoType.isShowArrow()) {
                    if (viewHolder.arrow != null) {
                        viewHolder.arrow!!.visibility = View.GONE
                    }
                }

                if (viewHolder.leftTextView != null) {
                    viewHolder.leftTextView!!.setText( dto.infoType.getDisplayText(mContext) )
                }
                // If the layout has no right text view, the row is returned early with only its
                // left text set.
                if (viewHolder.rightTextView == null) {
                    return convertView
                }
                viewHolder.rightTextView!!.setText(dto.rightText)
            }
            AccountInfoRowTypeV2.ACCOUNTREGISTERINTRO -> {
                viewHolder = AccountInfoListViewHolder()

                convertView = inflater.inflate(R.layout.row_account_info_basic_intro, parent, false)
                viewHolder.leftTextView = convertView!!.findViewById(R.id.row_text)

                // Without the text view the inflated intro row is returned empty.
                if (viewHolder.leftTextView == null) {
                    return convertView
                }
                viewHolder.leftTextView!!.setText( dto.infoType.getDisplayText(mContext) )
            }
            AccountInfoRowTypeV2.PROFILE -> {
                viewHolder = AccountInfoListViewHolder()

                convertView = inflater.inflate(R.layout.row_account_info_name_icon, parent, false)
                viewHolder.nameIcon = convertView!!.findViewById(R.id.row_name_icon)
                viewHolder.leftTextView = convertView!!.findViewById(R.id.row_left_text)
                viewHolder.rightTextView = convertView!!.findViewById(R.id.row_right_text)

                // The icon shows the first letter of the user's name
                if (userBasic != null && userBasic?.name != null && userBasic?.name!!.isNotBlank()) {
                    if (viewHolder.nameIcon != null) {
                        viewHolder.nameIcon!!.text = userBasic?.name?.substring(0, 1)
                    }
                }

                if (viewHolder.leftTextView != null) {
                    // Set even when userBasic is null, which leaves the TextView empty.
                    viewHolder.leftTextView!!.text = userBasic?.name
                }
                if (viewHolder.rightTextView == null) {
                    return convertView
                }
                // Unlike the left side, the right text comes from the row data, not from
                // userBasic.
                viewHolder.rightTextView!!.setText(dto.rightText)
            }
            else -> {
                viewHolder = AccountInfoListViewHolder()

                convertView = inflater.inflate(R.layout.row_account_info_basic, parent, false)
                viewHolder.leftTextView = convertView!!.findViewById(R.id.row_left_text)
                viewHolder.rightTextView = convertView!!.findViewById(R.id.row_right_text)
                viewHolder.arrow = convertView!!.findViewById(R.id.row_arrow)

                if (!dto.infoType.isShowArrow()) {
                    if (viewHolder.arrow != null) {
                        viewHolder.arrow!!.visibility = View.GONE
                    }
                }

                if (viewHolder.leftTextView != null) {
                    viewHolder.leftTextView!!.setText( dto.infoType.getDisplayText(mContext) )
                }
                if (viewHolder.rightTextView == null) {
                    return convertView
                }
                viewHolder.rightTextView!!.setText(dto.rightText)
            }
        }

        // Every branch assigns convertView, so the inflated row is returned here.
        return convertView
    }

    /**
     * Built per call and discarded after getView returns; it only groups the looked-up views.
     */
    inner class AccountInfoListViewHolder {
        internal var leftTextView: TextView? = null
        internal var rightTextView: TextView? = null
        internal var arrow: ImageView? = null
        internal var nameIcon: TextView? = null
    }
}
