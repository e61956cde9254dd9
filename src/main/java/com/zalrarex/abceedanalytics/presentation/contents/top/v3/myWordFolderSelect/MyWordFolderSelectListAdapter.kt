/*
 * Turns the category rows into list item views and sends taps back to the activity. For each
 * position, getView builds a fresh row view. Main rows are bold with no indent, and subcategory
 * rows are plain and indented. Each row gets a click listener that forwards only subcategory rows
 * to onSelectFolder.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3.myWordFolderSelect

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.view.contents.MyWordCategoryRow

/**
 * mView receives selections and mContext supplies the layout inflater; the activity passes itself
 * for both.
 */
class MyWordFolderSelectListAdapter(
    private val mView: MyWordFolderSelectActivity,
    private val mDatas: List<MyWordCategoryRow>, private val mContext: Context
) :
    BaseAdapter() {

    override fun getCount(): Int {
        return mDatas.size
    }

    override fun getItem(position: Int): MyWordCategoryRow {
        return mDatas[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // convertView is ignored, so every call inflates a new view and no styling from an earlier
        // row carries over.
        val holder = MyWordFolderSelectViewHolder()

        val inflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(
            R.layout.view_my_word_folder_select_row,
            parent,
            false
        )

        holder.text = view.findViewById(R.id.item_txt_name) as TextView
        holder.leftMargin = view.findViewById(R.id.item_left_margin) as RelativeLayout

        val row = mDatas[position]

        holder.text?.text = row.name_category

        // Hiding the spacer keeps main rows flush left. Showing it indents subcategory rows under
        // the main row above them.
        if (row.isMain) {
            holder.leftMargin?.visibility = View.GONE
            holder.text?.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.leftMargin?.visibility = View.VISIBLE
            holder.text?.typeface = Typeface.DEFAULT
        }

        // Main rows still get a listener, but it does nothing, so tapping a heading leaves the
        // screen open.
        view.setOnClickListener {
            // 小カテゴリのみ選択許可
            if (!row.isMain) {
                mView.onSelectFolder(row.category_one_id, row.num_part)
            }
        }

        view.tag = holder

        return view
    }

    // 各行の要素
    inner class MyWordFolderSelectViewHolder {
        internal var text: TextView? = null
        internal var leftMargin: RelativeLayout? = null
    }
}
