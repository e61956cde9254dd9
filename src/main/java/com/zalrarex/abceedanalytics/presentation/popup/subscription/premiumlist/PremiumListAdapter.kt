/*
 * Binds a fixed list of PremiumListRow entries to row views for a list widget. Each row shows an
 * image, a header, main text and an optional clickable sub text. getView recycles row views
 * through a holder kept in the view's tag, so findViewById runs once per inflated row instead of
 * on every bind. The sub-text view is the exception: its holder slot is cleared or looked up again
 * depending on whether the current row has sub text.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.premiumlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.model.premium.PremiumListRow

class PremiumListAdapter(
    private val rows: List<PremiumListRow>,
    private val context: Context
) : BaseAdapter() {
    /**
     * Obtained once from the context passed in and reused for every row inflation.
     */
    internal var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getItem(position: Int): PremiumListRow {
        return rows[position]
    }

    override fun getCount(): Int {
        return rows.size
    }

    override fun getItemId(position: Int): Long {
        // Every row reports the same id, 0.
        return 0
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View? {
        val rowItem = getItem(position)
        val holder: AnalyticsViewHolder
        var rowView = view
        // A null view means there is nothing to recycle. The row is inflated with the parent so it
        // gets layout params, but it is not attached, because the list attaches the returned view
        // itself.
        if (rowView == null) {
            holder = AnalyticsViewHolder()
            rowView = inflater.inflate(R.layout.textview_list_layout, parent, false)

            holder.imgUnlimited = rowView.findViewById(R.id.img_unlimited)
            holder.tvMainText = rowView.findViewById(R.id.tv_main_text)
            holder.tvHeaderText = rowView.findViewById(R.id.tv_header_text)
            holder.tvSubText = rowView.findViewById(R.id.tv_sub_text)
            rowView.tag = holder
        } else {
            holder = rowView.tag as AnalyticsViewHolder
        }
        holder.imgUnlimited?.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources, rowItem.imgResourceId, null
            )
        )
        holder.tvMainText?.setText(rowItem.mainTextId)
        holder.tvHeaderText?.setText(rowItem.headerTextId)

        val subTextId = rowItem.subTextId
        if (subTextId != null) {
            // The slot is set to null for rows without sub text. A recycled view that last showed
            // such a row therefore needs the lookup again before it can be filled.
            if (holder.tvSubText == null) holder.tvSubText = rowView.findViewById(R.id.tv_sub_text)
            holder.tvSubText?.setText(subTextId)
            holder.tvSubText?.visibility = View.VISIBLE
        } else {
            // Hiding the view and then nulling the slot means the listener step below does nothing
            // for this row.
            holder.tvSubText?.visibility = View.GONE
            holder.tvSubText = null
        }
        val listener = rowItem.listener
        if (listener != null)
            holder.tvSubText?.setOnClickListener {
                listener()
            }
        else
            holder.tvSubText?.setOnClickListener(null)
        return rowView
    }

    class AnalyticsViewHolder {
        var imgUnlimited: ImageView? = null
        var tvMainText: TextView? = null
        var tvHeaderText: TextView? = null
        var tvSubText: TextView? = null
    }

}
