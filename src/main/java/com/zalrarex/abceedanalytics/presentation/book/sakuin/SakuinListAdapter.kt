/*
 * ListView adapter that shows each BooksContentsTree as its name on the left and its user_count on
 * the right. Row views are recycled, and a holder stored in each view's tag keeps the two
 * TextViews. The rows are fixed when the adapter is built, so the activity creates a new adapter
 * whenever the tab changes.
 */
package com.zalrarex.abceedanalytics.presentation.book.sakuin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.tree.BooksContentsTree

class SakuinListAdapter(private val rows: List<BooksContentsTree>, private val context: Context) : BaseAdapter() {

    /**
     * Caches the two TextViews so findViewById runs only when a row view is first inflated.
     */
    class VerticalGraphTopListViewHolder {
        var tvLeft: TextView? = null
        var tvRight: TextView? = null
    }

    override fun getItem(position: Int): BooksContentsTree {
        return rows[position]
    }

    /**
     * Every row reports id 0. The activity's click handler relies on position, not id.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return rows.size
    }

    internal var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val tag: VerticalGraphTopListViewHolder
        var view = convertView
        val row = getItem(position)
        // The recycled branch casts the tag, which depends on every convertView having come from
        // this method.
        if (convertView == null) {
            tag = VerticalGraphTopListViewHolder()
            view = inflater.inflate(R.layout.sakuin_row_sakuin_item_list, parent, false)
            tag.tvLeft = view.findViewById<View>(R.id.list_left_item) as TextView
            tag.tvRight = view.findViewById<View>(R.id.list_right_item) as TextView
            view.tag = tag
        } else {
            tag = convertView.tag as VerticalGraphTopListViewHolder
        }
        tag.tvLeft?.text = row.name_tree
        // A count of 3 shows "3 ＞", while 0 or a negative count shows just the number with no
        // arrow.
        if (row.user_count > 0) {
            tag.tvRight?.text = "${row.user_count} ＞"
        } else {
            tag.tvRight?.text = "${row.user_count}"
        }
        // view is non-null in both branches: it is either convertView or the newly inflated row.
        return view!!
    }

}
