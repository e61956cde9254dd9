/*
 * Feeds the word links to the activity's ListView, inflating one row per link that shows only its
 * word text. Row order follows the list, so the activity can map a click index back to its link.
 */
package com.zalrarex.abceedanalytics.presentation.dict.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.presentation.common.webview.DictWordLink

class BookDictListAdapter(
    private val mView: BookDictListActivity,
    private val mRows: List<DictWordLink>,
    private val mContext: Context
) : BaseAdapter() {

    override fun getCount(): Int {
        return mRows.size
    }

    override fun getItem(position: Int): DictWordLink {
        return mRows[position]
    }

    /**
     * Every row reports id 0, so the ListView's id argument carries nothing and clicks go by
     * position.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dictItem = getItem(position)
        // The inflater comes from the context passed in, which the activity supplies as itself.
        val layoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = layoutInflater.inflate(R.layout.con_book_dict_list_row, parent, false)
        val wordText = v.findViewById(R.id.word_text) as TextView
        wordText.text = dictItem.word

        return v
    }
}
