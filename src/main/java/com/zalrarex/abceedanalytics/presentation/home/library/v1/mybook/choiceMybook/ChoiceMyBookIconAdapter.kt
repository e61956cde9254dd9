/*
 * Binds a list of drawable resource IDs to grid cells. Each cell shows its icon, loaded through
 * Picasso, and forwards taps to a Listener with that cell's resource ID. The resource ID also
 * serves as the cell's item ID.
 */
package com.zalrarex.abceedanalytics.presentation.home.library.v1.mybook.choiceMybook

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalrarex.abceedanalytics.databinding.ItemMybookIconBinding
import com.squareup.picasso.Picasso

class ChoiceMyBookIconAdapter(
    private val mContext: Context,
    val items: List<Int>,                                                   // アイコンのリソースID
    private val mListener: Listener
) : RecyclerView.Adapter<ChoiceMyBookIconAdapter.ViewHolder>() {

    interface Listener {
        fun onClickIcon(resId: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMybookIconBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return items[position].toLong()
    }

    inner class ViewHolder(binding: ItemMybookIconBinding) : RecyclerView.ViewHolder(binding.root) {
        var imageView: ImageView = binding.imageMyBook
        var clickFrameView: FrameLayout = binding.clickFrame

        /**
         * bind runs on every bind, including for recycled holders, so the click listener is
         * replaced each time and reports the resource ID this cell currently shows.
         */
        fun bind(resId: Int) {
            with(Picasso.get()) {
                load(resId).apply {
                    // Picasso scales the image to 1.5 times 80 by 100, using integer math: w = 80
                    // * 3 / 2 = 120 and h = 100 * 3 / 2 = 150 pixels.
                    var w = 80
                    var h = 100
                    w = w * 3 / 2
                    h = h * 3 / 2
                    resize(w, h)
                }.into(imageView)
            }

            clickFrameView.setOnClickListener {
                mListener.onClickIcon(resId)
            }
        }
    }

}
