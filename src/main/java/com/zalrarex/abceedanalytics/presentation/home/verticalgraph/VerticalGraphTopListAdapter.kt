/*
 * Shows a list of rows, each with a left text and a right text that is tinted with one shared
 * color and gets a "＞" suffix when the list is a link list, and reports taps by row position.
 * onCreateViewHolder inflates a row binding and wraps it in the inner holder, and onBindViewHolder
 * hands the position to that holder. The holder then reads the adapter's items, isLink, rightColor
 * and listener directly.
 */
package com.zalrarex.abceedanalytics.presentation.home.verticalgraph

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemVerticalGraphTopRowBinding
import com.zalrarex.abceedanalytics.domain.entity.view.VerticalGraphTopRow

class VerticalGraphTopListAdapter(
    val items: List<VerticalGraphTopRow>,
    val rightColor : Int,
    val isLink : Boolean,
    val listener: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    // region override
    override fun getItemCount() : Int{
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int){
        // onCreateViewHolder only creates this holder type, so this check passes for every row as
        // the code stands.
        if (holder is VerticalGraphTopListViewHolder) {
            holder.bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // still passed so the row's layout params are resolved.
        val binding = ItemVerticalGraphTopRowBinding.inflate(inflater,parent,false)
        return VerticalGraphTopListViewHolder(binding)
    }
    // endregion

    // region viewholder
    inner class VerticalGraphTopListViewHolder(
        val binding : ItemVerticalGraphTopRowBinding
    ) : RecyclerView.ViewHolder(binding.root){

        fun bind(position: Int){
            val item = items[position]
            binding.leftText.text = item.leftText
            binding.rightText.text = if(isLink) {
                // In link mode a row whose right text is "12" shows "12＞"; in plain mode it shows
                // "12".
                item.rightText + "＞"
            }else{
                item.rightText
            }
            binding.rightText.setTextColor(rightColor)
            // The position captured at bind time is what the listener receives; with a null
            // listener the tap does nothing.
            binding.root.setOnClickListener{
                listener?.onClickItem(position)
            }
        }
    }
    // endregion

    // region interface
    interface Listener {
        fun onClickItem(position: Int)
    }
    // endregion
}
