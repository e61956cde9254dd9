/*
 * Supplies a ListView with one row per SearchTrend, each row showing that entry's trend_text. The
 * adapter reads straight from the list it was given, so a caller that changes that list must then
 * call notifyDataSetChanged for the rows to update. getView reuses recycled rows by keeping a
 * holder in each view's tag.
 */
package com.zalrarex.abceedanalytics.presentation.book.search.trend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.book.trend.SearchTrend

class BookSearchTrendAdapter(private val mDatas: List<SearchTrend>, private val mContext: Context) :
    BaseAdapter() {

    override fun getItem(position: Int): SearchTrend {
        return mDatas[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return mDatas.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: BookSearchTrendViewHolder

        val data = getItem(position)

        // A new row is inflated against parent without attaching it, and its TextView lookup is
        // cached in the holder so recycled rows skip findViewById.
        if (convertView == null) {
            val layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.adapter_trend_list, parent, false)
            holder = BookSearchTrendViewHolder().apply {
                this.textView = view.findViewById(R.id.tv_trend)
            }
            view.tag = holder
        } else {
            view = convertView
            // Recycled rows came from the branch above, which stored the holder in the tag, so the
            // cast matches.
            holder = view.tag as BookSearchTrendViewHolder
        }
        holder.textView?.text = data.trend_text
        return view
    }

    inner class BookSearchTrendViewHolder {
        internal var textView: TextView? = null
    }
}
