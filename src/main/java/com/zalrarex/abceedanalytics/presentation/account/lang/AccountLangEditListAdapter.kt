/*
 * Renders AccountInfoRow items for the language screen. getView inflates a fresh layout on every
 * call, a text cell for header and text types or a frame cell for LANGINFO, and stores a holder as
 * the view's tag. For LANGINFO rows, the name and flag come from langType and the check icon from
 * isSelected. The list is held by reference, so the caller's edits appear after
 * notifyDataSetChanged.
 */
package com.zalrarex.abceedanalytics.presentation.account.lang

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.AccountInfoRow
import com.zalrarex.abceedanalytics.domain.value.AccountInfoRowType
import com.zalrarex.abceedanalytics.domain.value.ContentsLangType

class AccountLangEditListAdapter(private val mDatas: List<AccountInfoRow>, private val mContext: Context) : BaseAdapter() {

    override fun getCount(): Int {
        return mDatas.size
    }

    override fun getItem(position: Int): AccountInfoRow {
        return mDatas[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // Both branches replace the recycled view with a new inflation, so views are never reused.
        // For any other row type, the passed convertView is returned as is and may be null.
        var convertView = convertView
        val rowData = getItem(position)
        val holder = AccountLangEditListViewHolder()
        val layoutInflater: LayoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // AccountInfoRowTypeにより画面構成を変更する
        when (rowData.infoType) {
            AccountInfoRowType.HEADERTEXT, AccountInfoRowType.NONSELECT_LEFTTEXT, AccountInfoRowType.LEFTTEXT, AccountInfoRowType.CENTERTEXT -> {
                convertView = layoutInflater.inflate(R.layout.cell_account_lang_edit_text, parent, false)
                holder.leftTextView = convertView.findViewById<View>(R.id.account_lang_info_text_left) as TextView
            }

            AccountInfoRowType.LANGINFO -> {
                convertView = layoutInflater.inflate(R.layout.cell_account_lang_edit_frame, parent, false)
                holder.leftTextView = convertView.findViewById<View>(R.id.account_lang_cell_flag_name) as TextView
                holder.leftImageView = convertView.findViewById<View>(R.id.account_lang_cell_left_imagebutton) as ImageView
                holder.rightImageView = convertView.findViewById<View>(R.id.account_lang_cell_left_image) as ImageView
            }
            else -> {}
        }

        convertView?.tag = holder
        // For JP and TW rows this text is overwritten below with the localized name, so leftText
        // shows only on text rows or other languages.
        holder.leftTextView?.text = rowData.leftText

        // ROWデータの値を画面に反映
        if (rowData.infoType == AccountInfoRowType.LANGINFO) {
            // Other languages keep the layout's default image and the leftText set above.
            when (rowData.langType) {
                ContentsLangType.JP -> {
                    holder.leftImageView?.setImageResource(R.drawable.ic_ja_new)
                    holder.leftTextView?.text =  mContext.getString(R.string.global_contents_lang_japanese)
                }
                ContentsLangType.TW -> {
                    holder.leftImageView?.setImageResource(R.drawable.ic_tw_new)
                    holder.leftTextView?.text =  mContext.getString(R.string.global_contents_lang_taiwan)
                }
                else -> {}  // 何もしない
            }
            // Every LANGINFO row sets exactly one of the two icons, so the check mark always
            // matches isSelected.
            if (rowData.isSelected) {
                holder.rightImageView?.setImageResource(R.drawable.icon_checked_color)
            }
            else {
                holder.rightImageView?.setImageResource(R.drawable.icon_unchecked_color)
            }
        }
        return convertView
    }

    /**
     * leftImageView shows the flag and rightImageView shows the check mark; both stay null for
     * text rows.
     */
    inner class AccountLangEditListViewHolder {
        internal var leftTextView: TextView? = null
        internal var leftImageView: ImageView? = null
        internal var rightImageView: ImageView? = null
    }
}
